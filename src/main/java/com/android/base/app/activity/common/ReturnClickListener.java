/*
 * Back-button handler that finishes the ShaiDanMainActivity it holds, closing that screen.
 */
package com.android.base.app.activity.common;

import android.view.View;

class ReturnClickListener implements View.OnClickListener {
    final ShaiDanMainActivity activity;

    ReturnClickListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
