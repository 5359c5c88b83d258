/*
 * Holds one record with three bask_ values, a product name and header, a user header and nickname,
 * and an int id. All fields sit behind pass-through accessors; unset Strings read as null and id
 * as 0.
 */
package com.android.base.entity;

import java.io.Serializable;

public class ShaiDanEntity implements Serializable {

    private String bask_content;
    /**
     * bask_imgs is a single String rather than a list, so a caller needing separate images must
     * split it itself.
     */
    private String bask_imgs;
    private String bask_time;
    private String good_header;
    private String good_name;
    private String header;
    /**
     * id is a primitive int, so it cannot signal absence; an unset id is 0.
     */
    private int id;
    private String nick_name;

    public String getBask_content() {
        return bask_content;
    }

    public String getBask_imgs() {
        return bask_imgs;
    }

    public String getBask_time() {
        return bask_time;
    }

    public String getGood_header() {
        return good_header;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setBask_content(String bask_content) {
        this.bask_content = bask_content;
    }

    public void setBask_imgs(String bask_imgs) {
        this.bask_imgs = bask_imgs;
    }

    public void setBask_time(String bask_time) {
        this.bask_time = bask_time;
    }

    public void setGood_header(String good_header) {
        this.good_header = good_header;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
