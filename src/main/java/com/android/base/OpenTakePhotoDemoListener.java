/*
 * Click handler that opens the take-photo demo screen through the main activity's navigateTo,
 * passing false as the second argument.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.demo.takephoto.TakePhotoDemoActivity;

class OpenTakePhotoDemoListener implements View.OnClickListener {

    final MainActivity activity;

    OpenTakePhotoDemoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(TakePhotoDemoActivity.class, false);
    }
}
