/*
 * Dialog button handler that dismisses the welcome screen's shared exit dialog and then finishes
 * the activity.
 */
package com.android.base;

import com.flyco.dialog.listener.OnBtnClickL;

class WelcomeCancelExitListener implements OnBtnClickL {

    final WelcomeActivity activity;

    WelcomeCancelExitListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBtnClick() {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
