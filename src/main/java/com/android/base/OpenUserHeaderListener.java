/*
 * Click handler that opens the user header demo screen through the main activity's navigateTo,
 * passing false.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.demo.userheader.UserHeaderActivity;

class OpenUserHeaderListener implements View.OnClickListener {

    final MainActivity activity;

    OpenUserHeaderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(UserHeaderActivity.class, false);
    }
}
