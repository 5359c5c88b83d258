/*
 * Serializable bean that the picker reads through IPickerViewData. Its name is also the label
 * shown, and its county list holds the entries below it.
 */
package com.android.base.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the address picker, with its counties.
 */
public class CityEntity implements Serializable, IPickerViewData {
    private String id;
    private String name;
    private List<CountEntity> countyList;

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

    public List<CountEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountEntity> countyList) {
        this.countyList = countyList;
    }

    /**
     * Returns name as is, so renaming a city changes its picker label too.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
