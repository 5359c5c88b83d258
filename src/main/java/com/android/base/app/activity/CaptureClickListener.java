/*
 * Forwards a click to the activity's pickPhoto with the capture button, so the activity takes the
 * camera path.
 */
package com.android.base.app.activity;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {
    final TakePhotoMainActivity activity;

    CaptureClickListener(TakePhotoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickPhoto(activity.captureButton, activity.getTakePhoto());
    }
}
