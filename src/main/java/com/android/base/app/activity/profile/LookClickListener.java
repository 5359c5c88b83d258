/*
 * Shown on the empty view of my share posts; a tap finishes MyShaiDanMainActivity, returning to
 * the screen below it.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * "Look around" on the empty list of my share posts: back to where the user came from.
 */
class LookClickListener implements View.OnClickListener {
    final MyShaiDanMainActivity activity;

    LookClickListener(MyShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
