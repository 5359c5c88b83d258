/*
 * Turns a payment-result message into feedback for the user. A message with what 1 carries a
 * string map that PayResult reads, and one status value also posts an event on the default
 * EventBus.
 */
package com.android.base.app.activity.common;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

import com.android.base.utils.PayResult;
import com.frame.base.utils.ToastUtils;

class ChongZhiPayHandler extends Handler {
    final ChongZhiMainActivity activity;

    ChongZhiPayHandler(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj must be a Map, and anything else fails this cast with a ClassCastException.
            // Messages with any other what value fall through to default and are ignored.
            case 1: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                // resultStatus 为 9000 时刷新用户信息
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.show("");
                    // The payload is a plain Object and the tag is refresh_user_info, so only
                    // subscribers registered under that tag receive it.
                    EventBus.getDefault().post(new Object(), "refresh_user_info");
                } else {
                    ToastUtils.show("");
                }
                break;
            }
            default:
                break;
        }
    }
}
