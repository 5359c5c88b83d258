package com.android.base;

import com.flyco.dialog.listener.OnBtnClickL;

class WelcomeRetryListener implements OnBtnClickL {

    final WelcomeActivity activity;

    WelcomeRetryListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows loading and re-runs the network check before closing the dialog.
     */
    @Override
    public void onBtnClick() {
        activity.showDefaultLoading();
        activity.checkNetwork();
        activity.exitDialog.dismiss();
    }
}
