/*
 * The checks run in order and each one can stop the click: an order not yet loaded returns
 * silently, while a visible no-address hint or no chosen channel each shows a toast. Only then is
 * the trimmed remark stored and loading shown. Finally createOrder is sent with orderId and the
 * deal price as strings, and GoodOrderCallback also receives the channel.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.app.activity.common.PayChannels;
import com.android.base.http.ApiRequests;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Pay button of a won good: needs the address and a channel, then has the server make the
 * payment order for the deal price.
 */
class PayButtonClickListener implements View.OnClickListener {
    final PayGoodActivity activity;

    PayButtonClickListener(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // orderEntity is filled by OrderLoadCallback; taps before it arrives do nothing.
        if (activity.orderEntity == null) {
            return;
        }
        if (activity.noAddressTv.getVisibility() == View.VISIBLE) {
            ToastUtils.show("请先完善收货信息");
            return;
        }
        String payType = PayChannels.chosen(activity.aipayCheckIv, activity.wxCheckIv, activity.ytfCheckIv, activity.skbCheckIv);
        if (StringUtils.isEmpty(payType)) {
            ToastUtils.show("请选择支付方式");
            return;
        }
        // The remark is read once, at the moment of paying.
        activity.remark = activity.beizhuEt.getText().toString().trim();
        activity.showLoading("");
        ApiRequests.createOrder(activity.context, "good", payType, "" + activity.orderId,
                "" + activity.orderEntity.getOrderMap().getGood_deal_price(), new GoodOrderCallback(activity, payType));
    }
}
