/*
 * Handles the reply to saving the user's info from the address screen. On code 200 it dismisses
 * loading, posts an event tagged refresh_user_info so subscribers reload the user, and closes the
 * screen. Code 40020 clears the session and restarts at WelcomeActivity. Any other code keeps the
 * screen open and shows the server's message.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.simple.eventbus.EventBus;

import okhttp3.Call;

/**
 * Answer to saving the shipping address: the user is reloaded and the screen closes.
 */
class AddressSaveCallback extends StringCallback {
    final AddressActivity activity;

    AddressSaveCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("保存失败");
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            activity.dismissLoading();
            // The payload is a bare Object; only the tag matters to subscribers.
            EventBus.getDefault().post(new Object(), "refresh_user_info");
            activity.finish();
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The flagged intent leads back to WelcomeActivity, and finish() closes this screen
            // after the session is cleared.
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.dismissLoading();
            ToastUtils.show(base.getMsg());
        }
    }
}
