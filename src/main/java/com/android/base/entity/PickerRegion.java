/*
 * Region choice for a pickerview wheel, built once from id, text, code and extra, with no setters.
 */
package com.android.base.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PickerRegion implements IPickerViewData {
    private long id;
    private String text;
    private String code;
    private String extra;

    public PickerRegion(long id, String text, String code, String extra){
        this.id = id;
        this.text = text;
        this.code = code;
        this.extra = extra;
    }

    /**
     * The wheel shows text alone; id, code and extra are held with no accessor in this class.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
