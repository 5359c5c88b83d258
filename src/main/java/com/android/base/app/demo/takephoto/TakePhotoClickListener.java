/*
 * Click listener for the demo's take-photo button: it opens TakePhotoMainActivity, using the demo
 * activity both as the intent context and as the caller.
 */
package com.android.base.app.demo.takephoto;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.TakePhotoMainActivity;

class TakePhotoClickListener implements View.OnClickListener {
    final TakePhotoDemoActivity activity;

    TakePhotoClickListener(TakePhotoDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, TakePhotoMainActivity.class));
    }
}
