/*
 * Top-bar return button of the my-assets screen; it only finishes MyMoneyMainActivity.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of my assets.
 */
class ReturnClickListener implements View.OnClickListener {
    final MyMoneyMainActivity activity;

    ReturnClickListener(MyMoneyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
