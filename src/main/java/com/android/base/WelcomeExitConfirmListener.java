/*
 * Dialog button handler that finishes the welcome activity first and then dismisses the shared
 * exit dialog.
 */
package com.android.base;

import com.flyco.dialog.listener.OnBtnClickL;

class WelcomeExitConfirmListener implements OnBtnClickL {

    final WelcomeActivity activity;

    WelcomeExitConfirmListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBtnClick() {
        activity.finish();
        activity.exitDialog.dismiss();
    }
}
