/*
 * Forwards a click to pickPhoto with the pick button, which sends the activity down the
 * multiple-selection path from the gallery.
 */
package com.android.base.app.activity;

import android.view.View;

class PickMultipleClickListener implements View.OnClickListener {
    final TakePhotoMainActivity activity;

    PickMultipleClickListener(TakePhotoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickPhoto(activity.pickButton, activity.getTakePhoto());
    }
}
