/*
 * Click handler that finishes the ShaiDanMainActivity it was built with, closing that screen.
 */
package com.android.base.app.activity.common;

import android.view.View;

class LookClickListener implements View.OnClickListener {
    final ShaiDanMainActivity activity;

    LookClickListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
