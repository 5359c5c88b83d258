/*
 * Finishes the activity it was built with on any received broadcast; BaseActivity registers it for
 * the exit action and unregisters it in onDestroy.
 */
package com.android.base.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseActivityExitReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    BaseActivityExitReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
