/*
 * Skip button handler that stops any running countdown and goes straight to the home screen,
 * passing true to navigateTo.
 */
package com.android.base;

import android.view.View;

class WelcomeSkipClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeSkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The countdown is null if skip is pressed before any timer was created. Cancelling an
        // active one stops its onFinish from navigating a second time.
        if (activity.countdownTask != null) {
            activity.countdownTask.cancel();
        }
        activity.navigateTo(HomeActivity.class, true);
    }
}
