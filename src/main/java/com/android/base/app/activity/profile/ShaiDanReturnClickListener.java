/*
 * Top-bar return of the publish screen finishes PublishShaiDanActivity; this code keeps neither
 * the typed text nor the picked pictures.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of the publish screen.
 */
class ShaiDanReturnClickListener implements View.OnClickListener {
    final PublishShaiDanActivity activity;

    ShaiDanReturnClickListener(PublishShaiDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
