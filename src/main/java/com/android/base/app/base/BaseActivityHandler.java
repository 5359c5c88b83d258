/*
 * Delivers messages to a BaseActivity through a weak reference, so queued messages don't keep the
 * activity reachable; messages arriving after it is collected or while it is finishing are only
 * logged.
 */
package com.android.base.app.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class BaseActivityHandler extends Handler {

    WeakReference<BaseActivity> activityRef = null;

    BaseActivityHandler(BaseActivity outer) {
        this.activityRef = new WeakReference<BaseActivity>(outer);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseActivity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            activity.handleMessage(msg);
        } else {
            com.apkfuns.logutils.LogUtils.e("outer is null");
        }
    }
}
