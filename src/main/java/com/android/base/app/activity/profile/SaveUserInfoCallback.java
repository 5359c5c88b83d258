/*
 * Handles the response to the user info update sent by SaveUserInfoClickListener. If token_timeout
 * is flagged, the new token is saved. Then code 200 posts refresh_user_info and closes the user
 * center, code 40020 clears the session and restarts at WelcomeActivity, and any other code shows
 * the server message.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * Callback for user info update requests.
 */
class SaveUserInfoCallback extends StringCallback {

    final UserCenterActivity activity;

    SaveUserInfoCallback(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("保存失败");

        // Only the exception message is logged; the toast has already told the user.
        LogUtils.logError("android", "修改用户信息：" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("android", "修改用户信息：" + response);
        // Unlike PublishShaiDanCallback, this callback dismisses loading up front for every
        // response.
        activity.dismissLoading();

        CaiJianBaseResp data = JSONObject.parseObject(response, CaiJianBaseResp.class);
        // Example: token_timeout "y" with token "t2" stores t2 before the code is read.
        if (!StringUtils.isEmpty(data.getToken_timeout()) && data.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(activity.context, data.getToken());
        }

        if (data.getCode().equals("200")) {
            ToastUtils.show("保存成功");

            EventBus.getDefault().post(new Object(), "refresh_user_info");
            activity.finish();
        } else if (data.getCode().equals("40020")) {
            ToastUtils.show(data.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.context.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
