/*
 * Holds one record of five text values, create_time, operate, operate_value, sketch and unit, with
 * pass-through accessors. Even the amount in operate_value is a String, so callers parse it before
 * any arithmetic and must handle null when it was never set.
 */
package com.android.base.entity;

import java.io.Serializable;

public class PayOrEarnEntity implements Serializable {

    private String create_time;
    private String operate;
    private String operate_value;
    private String sketch;
    private String unit;

    public String getCreate_time() {
        return create_time;
    }

    public String getOperate() {
        return operate;
    }

    public String getOperate_value() {
        return operate_value;
    }

    public String getSketch() {
        return sketch;
    }

    public String getUnit() {
        return unit;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setOperate_value(String operate_value) {
        this.operate_value = operate_value;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
