package com.android.base;

import android.view.View;

import com.android.base.app.activity.PhotoBrowseActivity;

/**
 * Opens the photo browser, passing false to navigateTo, unlike the welcome skip.
 */
class OpenPhotoBrowseListener implements View.OnClickListener {

    final MainActivity activity;

    OpenPhotoBrowseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(PhotoBrowseActivity.class, false);
    }
}
