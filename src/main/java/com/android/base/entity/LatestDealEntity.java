/*
 * Holds the values of one completed deal as private fields with pass-through getters and setters.
 * Nothing is validated or derived; unset Strings read as null and numbers as 0.
 */
package com.android.base.entity;

import java.io.Serializable;

public class LatestDealEntity implements Serializable {
    private String deal_user_id;
    /**
     * good_deal_price and save_rate are doubles, so exact equality checks on them can fail for
     * values such as 0.1 + 0.2; compare with a tolerance instead.
     */
    private double good_deal_price;
    private String good_deal_time;
    private String header;
    /**
     * id is a primitive int, so an unset record reads 0 rather than null.
     */
    private int id;
    private String nick_name;
    private double save_rate;

    public String getDeal_user_id() {
        return deal_user_id;
    }

    public double getGood_deal_price() {
        return good_deal_price;
    }

    public String getGood_deal_time() {
        return good_deal_time;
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

    public double getSave_rate() {
        return save_rate;
    }

    public void setDeal_user_id(String deal_user_id) {
        this.deal_user_id = deal_user_id;
    }

    public void setGood_deal_price(double good_deal_price) {
        this.good_deal_price = good_deal_price;
    }

    public void setGood_deal_time(String good_deal_time) {
        this.good_deal_time = good_deal_time;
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

    public void setSave_rate(double save_rate) {
        this.save_rate = save_rate;
    }
}
