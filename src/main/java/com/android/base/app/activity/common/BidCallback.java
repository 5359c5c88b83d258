/*
 * Handles the server's answer to a bid placed from the good detail. A 200 shows the message, posts
 * a "refresh_user_info" event and reloads the round's bid records. 40020 clears the session and
 * restarts at the welcome screen. Any other code, or a network failure, only shows a toast.
 */
package com.android.base.app.activity.common;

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
 * Answer to a bid of num times: the coins are reloaded and the round shows its new price and the
 * auto-bid progress.
 */
class BidCallback extends StringCallback {
    final ShopDetailActivity activity;
    final String num;

    BidCallback(ShopDetailActivity activity, String num) {
        this.activity = activity;
        this.num = num;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.show("网络异常");
    }

    @Override
    public void onResponse(String response, int id) {
        // The whole response is parsed, but only code and msg are read here.
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            ToastUtils.show(base.getMsg());
            // The payload is a bare Object; only the tag tells subscribers what to refresh.
            EventBus.getDefault().post(new Object(), "refresh_user_info");
            activity.loadBidRecords();
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            // NEW_TASK with CLEAR_TOP starts the welcome screen, and finish then closes this
            // screen behind it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show(base.getMsg());
        }
    }
}
