/*
 * Click handler that opens the common web view screen through the main activity's navigateTo,
 * passing false as the second argument.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.activity.CommonWebViewActivity;

class OpenCommonWebViewListener implements View.OnClickListener {

    final MainActivity activity;

    OpenCommonWebViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(CommonWebViewActivity.class, false);
    }
}
