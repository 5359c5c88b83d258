package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Click listener that does nothing.
 */
class NoOpClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    NoOpClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Attaching this listener makes the view clickable, but every click has no effect.
     */
    @Override
    public void onClick(View v) {
        // No-op: nothing should happen
    }
}
