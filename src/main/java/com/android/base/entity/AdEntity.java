/*
 * Plain serializable bean for one banner item. Every field is private and is read and written only
 * through its getter and setter, with no checks on the values.
 */
package com.android.base.entity;

import java.io.Serializable;

/**
 * Home banner item: its image, and where a tap goes (a web page when target_type is "url", else the good target_id).
 */
public class AdEntity implements Serializable {
    private String img;
    /**
     * Kept as the text it arrives as; nothing in this class gives its value a meaning.
     */
    private String is_jump;
    private String target_type;
    /**
     * A primitive int, so an item whose id was never set reads back 0, not null.
     */
    private int target_id;
    private String title;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_jump() {
        return is_jump;
    }

    public void setIs_jump(String is_jump) {
        this.is_jump = is_jump;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
