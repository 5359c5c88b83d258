/*
 * Top-bar return button of the pay screen finishes PayGoodActivity; no payment state is kept here.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of the pay screen.
 */
class PayReturnClickListener implements View.OnClickListener {
    final PayGoodActivity activity;

    PayReturnClickListener(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
