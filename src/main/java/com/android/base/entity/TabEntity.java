/*
 * Serializable bean for one good-type entry: id, name, header, remark, sort number, creation time
 * and watermark, exposed through get/set pairs with no checks.
 */
package com.android.base.entity;

import java.io.Serializable;

public class TabEntity implements Serializable {

    private long create_time;
    private String good_info_type_header;
    private String good_info_type_name;
    /**
     * The watermark is typed Object, unlike ShopEntity's String field of the same name, so callers
     * must cast or test its runtime type before use.
     */
    private Object good_info_type_watermark;
    private int id;
    private String remark;
    /**
     * sort_num is only stored; this class does not order entries by it, so sorting is left to
     * whoever holds a list of them.
     */
    private int sort_num;

    public long getCreate_time() {
        return create_time;
    }

    public String getGood_info_type_header() {
        return good_info_type_header;
    }

    public String getGood_info_type_name() {
        return good_info_type_name;
    }

    public Object getGood_info_type_watermark() {
        return good_info_type_watermark;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGood_info_type_header(String good_info_type_header) {
        this.good_info_type_header = good_info_type_header;
    }

    public void setGood_info_type_name(String good_info_type_name) {
        this.good_info_type_name = good_info_type_name;
    }

    public void setGood_info_type_watermark(Object good_info_type_watermark) {
        this.good_info_type_watermark = good_info_type_watermark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }
}
