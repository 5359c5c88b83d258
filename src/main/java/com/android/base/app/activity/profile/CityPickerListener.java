/*
 * Maps the three picked indices back through the aligned lists built by AreaListCallback to a
 * province, city and county. It stores their ids for AddressSaveListener to send and shows their
 * names, joined by spaces, in the zone field.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.entity.CityEntity;
import com.android.base.entity.CountEntity;
import com.android.base.entity.ProvinceEntity;
import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The chosen province, city and county: their ids are kept for saving and their names shown.
 */
class CityPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final AddressActivity activity;

    CityPickerListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        ProvinceEntity province = activity.provinceList.get(options1);
        // options2 indexes the chosen province's cities and options3 that city's counties, so each
        // lookup depends on the index before it.
        CityEntity city = activity.cityList.get(options1).get(options2);
        CountEntity county = activity.countyList.get(options1).get(options2).get(options3);
        activity.provinceId = province.getId();
        activity.cityId = city.getId();
        activity.countyId = county.getId();
        // E.g. province A, city B and county C give the text "A B C".
        activity.zoneText = province.getName() + " " + city.getName() + " " + county.getName();
        activity.zoneEt.setText(activity.zoneText);
    }
}
