/*
 * Receives the payment result that PayRunnable sends as a what=1 message carrying the SDK result
 * map in obj. The message is handled on the thread of the Looper this handler was created with. A
 * resultStatus of 9000 counts as success: it shows a toast, posts an event tagged
 * refresh_my_jing_pai on the default EventBus and closes PayGoodActivity. Any other status only
 * shows a failure toast.
 */
package com.android.base.app.activity.profile;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.android.base.utils.PayResult;
import com.frame.base.utils.ToastUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

class PayResultHandler extends Handler {
    final PayGoodActivity activity;

    PayResultHandler(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The unchecked cast depends on PayRunnable putting the payV2 result map into obj.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功");
                    // A plain new Object is posted, so the event carries nothing beyond its tag.
                    EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
                    activity.finish();
                } else {
                    ToastUtils.show("支付失败");
                }

                break;
            }
        }
    }
}
