/*
 * Top of the picker's three levels: a province holds CityEntity items, and each city holds
 * CountEntity items. Every level shows its name through IPickerViewData.
 */
package com.android.base.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the address picker, with its cities.
 */
public class ProvinceEntity implements Serializable, IPickerViewData {
    private String id;
    private String name;
    private List<CityEntity> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }

    /**
     * Returns the name unchanged, so the label is whatever name was set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
