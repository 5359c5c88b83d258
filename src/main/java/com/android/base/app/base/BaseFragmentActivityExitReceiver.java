/*
 * Finishes the BaseFragmentActivity it holds on any received broadcast; that activity registers it
 * for the exit action in onCreate and unregisters it in onDestroy.
 */
package com.android.base.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseFragmentActivityExitReceiver extends BroadcastReceiver {
    final BaseFragmentActivity activity;

    BaseFragmentActivityExitReceiver(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
