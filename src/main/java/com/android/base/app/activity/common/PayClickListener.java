/*
 * Checks the recharge form in a fixed order (amount chosen, amount positive, agreement accepted,
 * channel picked) and stops at the first failure with a toast. Only when all four pass does it
 * show loading and ask the server to create a recharge order, whose reply goes to
 * RechargeOrderCallback.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Pay button of the recharge screen: needs an amount, the agreement and a channel, then has the
 * server make the recharge order.
 */
class PayClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    PayClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedIndex == -1) {
            ToastUtils.show("请选择充值金额");
            return;
        }
        String amount = activity.entities.get(activity.selectedIndex).getPrice();
        // A price of "0" marks the free-entry cell, so the amount typed in the adapter's EditText
        // replaces it; e.g. choosing that cell and typing 50 sends "50".
        if (amount.equals("0")) {
            amount = activity.adapter.otherAmountEt.getText().toString().trim();
        }
        if (StringUtils.isEmpty(amount) || Integer.parseInt(amount) <= 0) {
            ToastUtils.show("请输入充值金额");
            return;
        }
        if (!activity.defaultChecked) {
            ToastUtils.show("请阅读并同意服务协议");
            return;
        }
        // The chosen channel's constant comes back from PayChannels.chosen; an empty result means
        // no channel is marked.
        String payType = PayChannels.chosen(activity.aipayCheckIv, activity.wxCheckIv, activity.ytfCheckIv, activity.skbCheckIv);
        if (StringUtils.isEmpty(payType)) {
            ToastUtils.show("请选择支付方式");
            return;
        }
        activity.showLoading("");
        // The same amount fills both amount arguments. The loading dialog shown here is dismissed
        // by RechargeOrderCallback on every outcome.
        ApiRequests.createOrder(activity.context, "recharge", payType, amount, amount, new RechargeOrderCallback(activity, payType));
    }
}
