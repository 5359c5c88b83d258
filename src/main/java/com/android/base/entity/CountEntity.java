/*
 * Serializable bean whose name is also the text the picker shows through IPickerViewData; the id
 * is carried along unchanged.
 */
package com.android.base.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * A county of the address picker.
 */
public class CountEntity implements Serializable, IPickerViewData {
    private String id;
    private String name;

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

    /**
     * Returns the name alone, with no id or prefix.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
