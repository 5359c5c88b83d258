/*
 * Runs Alipay's payV2 call for an order string on whatever thread executes this Runnable, then
 * posts the resulting map to the activity's handler as a message with what = 1.
 */
package com.android.base.app.activity.common;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs Alipay's pay flow for a recharge order off the main thread and hands the result to the
 * screen's pay handler.
 */
class PayRunnable implements Runnable {
    final ChongZhiMainActivity activity;
    final String orderInfo;

    PayRunnable(ChongZhiMainActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 blocks until the pay flow ends, so this must not run on the main thread; true asks
        // the SDK to show its loading UI.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
