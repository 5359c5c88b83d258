/*
 * Click handler that finishes the photo activity it was built with, closing the picker without a
 * result.
 */
package com.android.base.app.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TakePhotoMainActivity activity;

    CloseClickListener(TakePhotoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
