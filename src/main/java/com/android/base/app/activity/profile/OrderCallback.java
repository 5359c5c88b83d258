/*
 * Receives the order requested by the order-detail screen. On a "200" reply it hides the loading,
 * stores the parsed OrderEntity in activity.order, lets bindOrderData fill the screen and shows
 * the content. A network error switches the empty view to its error state, and code 40020 ends the
 * session.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.android.base.entity.OrderEntity;
import com.android.base.widget.EmptyView;

import okhttp3.Call;

/**
 * The order of the order-detail screen.
 */
class OrderCallback extends StringCallback {
    final OrderDetailActivity activity;

    OrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        // The error state is used here, not a toast, since the screen has no order to show.
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            activity.dismissLoading();
            // Stored before bindOrderData runs.
            activity.order = JSONObject.parseObject(base.getData(), OrderEntity.class);
            activity.bindOrderData();
            activity.emptyView.setState(EmptyView.STATE_CONTENT);
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.dismissLoading();
            ToastUtils.show(base.getMsg());
        }
    }
}
