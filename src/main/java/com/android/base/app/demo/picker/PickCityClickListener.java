/*
 * Opens the two-level picker with provinces and their city lists. On a choice, options1 picks the
 * province and the same index selects that province's list in cities, from which options2 picks
 * the city. options3 is unused.
 */
package com.android.base.app.demo.picker;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * Opens the city picker; the chosen province and city are shown.
 */
class PickCityClickListener implements View.OnClickListener, OptionsPickerView.OnOptionsSelectListener {
    final TimeOrCityPickActivity activity;

    PickCityClickListener(TimeOrCityPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPicker(this, activity.provinces, activity.cities, "城市选择");
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        activity.resultTv.setText(activity.provinces.get(options1).getPickerViewText() + " "
                + activity.cities.get(options1).get(options2).getPickerViewText());
    }
}
