package com.android.base;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.PhotoBrowseActivity;
import com.android.base.config.ApiUrls;

/**
 * Opens the photo browser on the app's logo, the one picture address the demo has.
 */
class OpenPhotoBrowseListener implements View.OnClickListener {

    final MainActivity activity;

    OpenPhotoBrowseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        intent.putExtra("browser_imgs", new String[]{ApiUrls.logoUrl});
        activity.startActivity(intent);
    }
}
