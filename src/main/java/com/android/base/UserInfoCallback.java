/*
 * Handles the user-info reply for HomeActivity by parsing it into CaiJianBaseResp. Depending on
 * the code, it either stores the user and posts "refresh_user_ui", or clears the session and
 * returns to WelcomeActivity. Errors are only logged.
 */
package com.android.base;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

class UserInfoCallback extends StringCallback {

    /**
     * Provides the context for session storage and the screen to finish.
     */
    final HomeActivity activity;

    UserInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", "" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("")) {
            // The data field is itself a JSON string; the user record sits under "userInfoMap" as
            // another JSON string, which is parsed into UserEntity.
            JSONObject data = JSONObject.parseObject(resp.getData());
            String userInfo = data.getString("userInfoMap");
            UserEntity user = JSONObject.parseObject(userInfo, UserEntity.class);
            UserSession.getInstance().saveUser(activity.context, user);
            EventBus.getDefault().post(new Object(), "refresh_user_ui");
        } else if (resp.getCode().equals("")) {
            ToastUtils.show(resp.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            // CLEAR_TOP with NEW_TASK starts the welcome screen from the activity's context, and
            // the home screen is finished right after.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.context.startActivity(intent);
            activity.finish();
        }
        // This check runs after either branch, so a token can be saved whatever the response code
        // was.
        if (!StringUtils.isEmpty(resp.getToken_timeout())) {
            if (resp.getToken_timeout().equals("")) {
                UserSession.getInstance().saveToken(activity.context, resp.getToken());
            }
        }

    }
}
