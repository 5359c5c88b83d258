/*
 * Handles the server reply to the confirm-receipt request sent from the order detail screen.
 * onResponse hands the body to handleResponse. That method hides the loading indicator, parses the
 * body as CaiJianBaseResp and saves a new token when the reply flags one. It then branches on the
 * code: 200 reloads the order, 40020 clears the session and restarts at WelcomeActivity, and any
 * other code shows a failure toast. onError only hides the indicator and shows the same failure
 * toast.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ConfirmReceiptCallback extends StringCallback {

    /**
     * Screen whose loading indicator, context, finish() and loadOrder() this callback drives.
     */
    final OrderDetailActivity activity;

    ConfirmReceiptCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("操作失败");
    }

    public void handleResponse(String response, int id) {

        activity.dismissLoading();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

        // A token_timeout of "y" means the reply carries a fresh token, which is saved before the
        // code is examined so later requests use it.
        if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(activity.context, resp.getToken());
        }

        // getCode() is compared with equals, so the reply must carry a code; 200 triggers
        // loadOrder so the order is fetched again after receipt is confirmed.
        if (resp.getCode().equals("200")) {
            ToastUtils.show("确认成功");
            activity.loadOrder();
        } else if (resp.getCode().equals("40020")) {
            ToastUtils.show(resp.getMsg());
            // Code 40020 drops the stored session and opens WelcomeActivity with NEW_TASK and
            // CLEAR_TOP from the activity's context, then finishes the detail screen.
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.context.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show("操作失败");
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
