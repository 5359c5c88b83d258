/*
 * Opens the picker with hours and minutes. Every entry of minutes is the same 60-item list, so
 * options1 does not change which minute is read; options1 9 with options2 5 shows 09:05.
 */
package com.android.base.app.demo.picker;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * Opens the time picker; the chosen time is shown as HH:MM.
 */
class PickTimeClickListener implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
    final TimeOrCityPickActivity activity;

    PickTimeClickListener(TimeOrCityPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPicker(this, activity.hours, activity.minutes, "时间选择");
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.resultTv.setText(activity.hours.get(options1).getPickerViewText() + ":"
                + activity.minutes.get(options1).get(options2).getPickerViewText());
    }
}
