/*
 * Finishes the recharge activity on tap; nothing is saved or reported before it closes.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Top-bar return of the recharge screen.
 */
class BackClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    BackClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
