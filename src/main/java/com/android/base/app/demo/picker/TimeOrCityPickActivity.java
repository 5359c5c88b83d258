/*
 * Builds the picker data once in initData: 24 hours, each paired with one shared minute list, and
 * provinces, each with its own city list. The two click listeners hand a pair of lists to
 * showPicker and write the chosen values into resultTv.
 */
package com.android.base.app.demo.picker;

import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.PickerItem;
import com.android.base.entity.PickerRegion;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker demo: a time (hour and minute) or a city (province and city) is chosen with the options
 * picker and shown.
 */
public class TimeOrCityPickActivity extends BaseActivity {
    TextView resultTv;
    final List<PickerItem> hours = new ArrayList<>();
    /**
     * One entry per hour, all pointing at the same minute list.
     */
    final List<List<PickerItem>> minutes = new ArrayList<>();
    final List<PickerRegion> provinces = new ArrayList<>();
    final List<List<PickerRegion>> cities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_city_pick;
    }

    @Override
    protected void initViews() {
        resultTv = (TextView) findViewById(R.id.pick_result_tv);
        findViewById(R.id.pick_time_btn).setOnClickListener(new PickTimeClickListener(this));
        findViewById(R.id.pick_city_btn).setOnClickListener(new PickCityClickListener(this));
    }

    @Override
    protected void initData() {
        List<PickerItem> minuteItems = new ArrayList<>();
        for (int m = 0; m < 60; m++) {
            minuteItems.add(new PickerItem(m, String.format("%02d", m)));
        }
        for (int h = 0; h < 24; h++) {
            hours.add(new PickerItem(h, String.format("%02d", h)));
            minutes.add(minuteItems);
        }
        // Each row is a province name followed by its cities; the first element is never used as a
        // city.
        String[][] regions = {{"北京", "北京"}, {"上海", "上海"}, {"广东", "广州", "深圳", "珠海"}, {"浙江", "杭州", "宁波"}};
        for (int p = 0; p < regions.length; p++) {
            provinces.add(new PickerRegion(p, regions[p][0], "", ""));
            List<PickerRegion> list = new ArrayList<>();
            for (int c = 1; c < regions[p].length; c++) {
                // City id is the province index times 100 plus the city's place in the row, so the
                // third row's second city gets 2*100+2 = 202. Ids stay distinct while a province
                // has fewer than 100 cities.
                list.add(new PickerRegion(p * 100 + c, regions[p][c], "", ""));
            }
            cities.add(list);
        }
    }

    void showPicker(OptionsPickerView.OnOptionsSelectListener listener, List<?> first, List<?> second, String title) {
        OptionsPickerView picker = new OptionsPickerView.Builder(this, listener).setTitleText(title).build();
        // No third list is given, so only two levels are filled.
        picker.setPicker(first, second, null);
        picker.show();
    }
}
