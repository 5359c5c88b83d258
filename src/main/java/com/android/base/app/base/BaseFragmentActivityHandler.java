/*
 * Routes each message to BaseFragmentActivity.handleMessage through a weak reference, so a pending
 * message never keeps the activity reachable; if the activity is gone or finishing, the message is
 * dropped and an error is logged.
 */
package com.android.base.app.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BaseFragmentActivityHandler extends Handler {

    WeakReference<BaseFragmentActivity> activityRef = null;

    BaseFragmentActivityHandler(BaseFragmentActivity outer) {
        this.activityRef = new WeakReference<BaseFragmentActivity>(outer);
    }

    @Override
    public void handleMessage(Message msg) {

        BaseFragmentActivity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            activity.handleMessage(msg);
        } else {
            com.apkfuns.logutils.LogUtils.e("outer is null");
        }
    }
}
