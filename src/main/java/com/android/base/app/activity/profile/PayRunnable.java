/*
 * Runs the Alipay PayTask for an order string and passes the result map to the activity's handler
 * as a what=1 message. payV2 waits until the payment flow ends, so run() belongs on a worker
 * thread.
 */
package com.android.base.app.activity.profile;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayRunnable implements Runnable {
    final PayGoodActivity activity;
    final String orderInfo;

    PayRunnable(PayGoodActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {

        // The second argument asks the SDK to show its own loading view while paying.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // With no handler on the activity, the result is only logged and then dropped.
        if (activity.handler != null) {
            activity.handler.sendMessage(msg);
        }
    }
}
