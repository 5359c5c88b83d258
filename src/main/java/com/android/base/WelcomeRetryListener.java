package com.android.base;

import com.flyco.dialog.listener.OnBtnClickL;

class WelcomeRetryListener implements OnBtnClickL {

    final WelcomeActivity activity;

    WelcomeRetryListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog, then shows loading and re-runs the network check.
     */
    @Override
    public void onBtnClick() {
        activity.exitDialog.dismiss();
        activity.showDefaultLoading();
        activity.checkNetwork();
    }
}
