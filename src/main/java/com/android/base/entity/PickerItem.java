/*
 * Pairs an int id with a text label for a pickerview wheel, and the wheel shows only the text.
 */
package com.android.base.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PickerItem implements IPickerViewData {
    int id;
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    String text;

    public PickerItem(int id,String text){
        this.id= id;
        this.text = text;
    }
    /**
     * The wheel label and getText both read the same field, so setText changes what the picker
     * displays.
     */
    @Override
    public String getPickerViewText() {
        return this.text;
    }
}
