/*
 * Serves two construction paths. One fills a record field by field through setters; the other is
 * the two-argument constructor, which sets only menuName and drawable. Fields not set by the
 * chosen path keep their defaults, null for objects and 0 for numbers, so an instance built with
 * the two-argument constructor reports id 0 and create_time 0.
 */
package com.android.base.entity;

import java.io.Serializable;

public class ServiceEntity implements Serializable {
    /**
     * create_time is a long, so it can hold values beyond the int range.
     */
    private long create_time;
    private String good_info_type_header;
    private String good_info_type_name;
    /**
     * Typed as Object, so it accepts any value. For Java serialization to succeed, the stored
     * value must itself be Serializable; otherwise writing the entity throws
     * NotSerializableException.
     */
    private Object good_info_type_watermark;
    private int id;
    private String remark;
    private int sort_num;

    private String menuName;
    private int drawable;

    public ServiceEntity(String menuName, int drawable) {
        this.menuName = menuName;
        this.drawable = drawable;
    }

    public ServiceEntity() {
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getDrawable() {
        return drawable;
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

    public String getMenuName() {
        return menuName;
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

    public void setDrawable(int drawable) {
        this.drawable = drawable;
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

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }
}
