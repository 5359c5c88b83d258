/*
 * Starts a version check. It shows the default loading indicator, then sends the request with a
 * CheckVersionCallback, which dismisses that indicator on both success and error.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.http.ApiRequests;

/**
 * Click listener to check the latest version from the server.
 */
class CheckVersionClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    CheckVersionClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        ApiRequests.checkVersion(activity.context, new CheckVersionCallback(activity));
    }
}
