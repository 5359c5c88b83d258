/*
 * Finishes the user center screen without sending any update, so edits not yet sent through the
 * save button are not submitted.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Click listener for back/finish button.
 */
class UserCenterBackClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    UserCenterBackClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
