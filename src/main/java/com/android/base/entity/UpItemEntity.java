/*
 * Serializable bean whose eight fields share names and types with ShopEntity's price, countdown,
 * nickname, id and status fields, each behind a get/set pair. It carries those values without the
 * deal, image or naming data.
 */
package com.android.base.entity;

import java.io.Serializable;

public class UpItemEntity implements Serializable{

    private String bid_countdown;
    /**
     * countdown is an int while bid_countdown and start_countdown stay strings, so only countdown
     * can be used in arithmetic without parsing.
     */
    private int countdown;
    private double current_price;
    private String current_user_nick_name;
    private int id;
    /**
     * A long holds values past the int range, such as 3000000000, without overflow.
     */
    private long last_reset_countdown_time;
    private String start_countdown;
    private String status;

    public String getBid_countdown() {
        return bid_countdown;
    }

    public int getCountdown() {
        return countdown;
    }

    public double getCurrent_price() {
        return current_price;
    }

    public String getCurrent_user_nick_name() {
        return current_user_nick_name;
    }

    public int getId() {
        return id;
    }

    public long getLast_reset_countdown_time() {
        return last_reset_countdown_time;
    }

    public String getStart_countdown() {
        return start_countdown;
    }

    public String getStatus() {
        return status;
    }

    public void setBid_countdown(String bid_countdown) {
        this.bid_countdown = bid_countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCurrent_price(double current_price) {
        this.current_price = current_price;
    }

    public void setCurrent_user_nick_name(String current_user_nick_name) {
        this.current_user_nick_name = current_user_nick_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_reset_countdown_time(long last_reset_countdown_time) {
        this.last_reset_countdown_time = last_reset_countdown_time;
    }

    public void setStart_countdown(String start_countdown) {
        this.start_countdown = start_countdown;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
