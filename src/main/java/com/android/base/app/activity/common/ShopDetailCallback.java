/*
 * Handles the shop-detail response for ShopDetailActivity. On code 200 it stores the parsed
 * ShopDetailEntity in activity.detail and calls refreshBidState. Code 40020 clears the user
 * session, opens WelcomeActivity and finishes the screen. Any other code, and any network error,
 * restarts bidTimer instead. isRefreshing is cleared first on every path.
 */
package com.android.base.app.activity.common;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.ShopDetailEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShopDetailCallback extends StringCallback {
    final ShopDetailActivity activity;

    ShopDetailCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int id) {
        // The flag is cleared before parsing, so it is reset whichever branch the code takes.
        activity.isRefreshing = false;
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            activity.detail = JSONObject.parseObject(base.getData(), ShopDetailEntity.class);
            activity.refreshBidState();
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent it = new Intent(activity.context, WelcomeActivity.class);
            // CLEAR_TOP removes any activities above an existing WelcomeActivity in the task.
            // NEW_TASK goes with starting the intent through activity.context rather than through
            // the activity itself.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.context.startActivity(it);

            activity.finish();
        } else {
            // Reusing the existing timer with cancel and then start restarts its countdown without
            // creating a second timer. A new timer, with 1000 ms values, is built only when none
            // exists yet.
            if (activity.bidTimer != null) {
                activity.bidTimer.cancel();
                activity.bidTimer.start();
            } else {
                activity.bidTimer = new BidCountDownTimer(activity, 1000L, 1000L);
                activity.bidTimer.start();
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.isRefreshing = false;
        if (activity.bidTimer != null) {
            activity.bidTimer.cancel();
            activity.bidTimer.start();
        } else {
            activity.bidTimer = new BidCountDownTimer(activity, 1000L, 1000L);
            activity.bidTimer.start();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
