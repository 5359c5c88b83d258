/*
 * Turns the region tree reply into the three parallel lists the options picker needs: provinces;
 * then, per province, its cities; then, per province and city, its counties. The lists are indexed
 * so that cityList.get(p).get(c) and countyList.get(p).get(c).get(k) match picker positions, and
 * the picker opens once they are filled.
 */
package com.android.base.app.activity.profile;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.CityEntity;
import com.android.base.entity.CountEntity;
import com.android.base.entity.ProvinceEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The region tree (provinceList, each with its cityList, each with its countyList): fills the
 * picker's three linked lists and shows it.
 */
class AreaListCallback extends StringCallback {
    final AddressActivity activity;

    AreaListCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("获取区域数据失败");
    }

    @Override
    public void onResponse(String response, int id) {
        activity.dismissLoading();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!base.getCode().equals("200")) {
            ToastUtils.show(base.getMsg());
            return;
        }
        // All three lists are cleared together, so a repeated load never mixes old and new
        // indices.
        activity.provinceList.clear();
        activity.cityList.clear();
        activity.countyList.clear();
        activity.provinceList.addAll(JSONArray.parseArray(JSONObject.parseObject(base.getData()).getString("provinceList"), ProvinceEntity.class));
        for (ProvinceEntity province : activity.provinceList) {
            // Each province adds exactly one city list and one county list, which keeps all three
            // aligned; e.g. province 0 with 2 cities gives cityList[0] of size 2 and countyList[0]
            // holding two county lists.
            activity.cityList.add(new ArrayList<>(province.getCityList()));
            ArrayList<ArrayList<CountEntity>> counties = new ArrayList<>();
            for (CityEntity city : province.getCityList()) {
                counties.add(new ArrayList<>(city.getCountyList()));
            }
            activity.countyList.add(counties);
        }
        // Opened only after every list is filled, because CityPickerListener reads them by the
        // picked indices.
        activity.showCityPicker();
    }
}
