/*
 * Handles the response to the publish request from PublishShaiDanActivity. If the response flags
 * token_timeout, the refreshed token is saved first. Then code 200 posts a refresh_my_jing_pai
 * event and closes the screen, code 40020 clears the session and restarts at WelcomeActivity, and
 * any other code shows the server message.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.widget.Toast;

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
 * Callback for the shai dan publish request.
 */
class PublishShaiDanCallback extends StringCallback {

    final PublishShaiDanActivity activity;

    PublishShaiDanCallback(PublishShaiDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        Toast.makeText(activity.context, "晒单失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("android", "晒单回调：：" + response);

        CaiJianBaseResp data = JSONObject.parseObject(response, CaiJianBaseResp.class);
        // The token is saved before the code is checked, so it is kept even when the publish
        // itself fails.
        if (!StringUtils.isEmpty(data.getToken_timeout()) && data.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(activity.context, data.getToken());
        }

        if (data.getCode().equals("200")) {
            Toast.makeText(activity.context, "晒单成功", Toast.LENGTH_SHORT).show();

            // The posted object carries no data; only the refresh_my_jing_pai tag identifies the
            // event.
            EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
            activity.finish();
        } else if (data.getCode().equals("40020")) {
            ToastUtils.show(data.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            // CLEAR_TOP removes any activities above an existing WelcomeActivity in the task
            // before it is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.context.startActivity(intent);
            activity.finish();
        } else {
            // Loading is dismissed only on this path; the success and 40020 paths finish the
            // screen instead.
            activity.dismissLoading();
            Toast.makeText(activity.context, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
