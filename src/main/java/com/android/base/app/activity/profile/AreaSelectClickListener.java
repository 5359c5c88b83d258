package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.http.ApiRequests;

/**
 * Click listener for region selection. Shows the picker if data is already
 * loaded, otherwise kicks off the area-list fetch.
 */
class AreaSelectClickListener implements View.OnClickListener {

    final AddressActivity activity;

    AreaSelectClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-empty provinceList means the area data is already loaded, so the picker opens
        // without a request. Otherwise, AreaListCallback handles the fetch.
        if (activity.provinceList.size() > 0) {
            activity.showCityPicker();
        } else {
            activity.showLoading("获取区域数据...");
            ApiRequests.fetchCityData(activity.context, new AreaListCallback(activity));
        }
    }
}
