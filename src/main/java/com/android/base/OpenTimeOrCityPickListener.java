/*
 * Click handler that opens the time or city picker demo screen through the main activity's
 * navigateTo, passing false as the second argument.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.demo.picker.TimeOrCityPickActivity;

class OpenTimeOrCityPickListener implements View.OnClickListener {

    final MainActivity activity;

    OpenTimeOrCityPickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(TimeOrCityPickActivity.class, false);
    }
}
