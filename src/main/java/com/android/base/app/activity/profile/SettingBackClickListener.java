/*
 * Closes the settings screen when the back button is tapped, returning to the previous activity in
 * the task.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Click listener for back/finish button.
 */
class SettingBackClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    SettingBackClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
