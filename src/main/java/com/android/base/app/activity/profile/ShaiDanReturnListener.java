/*
 * Top-bar return of my share posts finishes MyShaiDanMainActivity, leaving the loaded pages
 * behind.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of my share posts.
 */
class ShaiDanReturnListener implements View.OnClickListener {
    final MyShaiDanMainActivity activity;

    ShaiDanReturnListener(MyShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
