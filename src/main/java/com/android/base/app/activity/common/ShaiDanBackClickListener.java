/*
 * Closes the share post detail activity when its top-bar back control is tapped, going back to the
 * screen before it.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Top-bar return of a share post.
 */
class ShaiDanBackClickListener implements View.OnClickListener {
    final ShaiDanDetailActivity activity;

    ShaiDanBackClickListener(ShaiDanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
