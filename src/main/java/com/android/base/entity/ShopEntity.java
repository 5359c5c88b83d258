/*
 * Mutable serializable bean for one good's listing: prices, countdown values, deal record, user
 * nicknames and a collection flag. Each field sits behind a plain get/set pair that neither checks
 * nor converts values. Accessor names repeat the field names verbatim, underscores included, so a
 * property-based mapper sees the same names as the fields. UpItemEntity declares eight of these
 * fields with identical names and types: bid_countdown, countdown, current_price,
 * current_user_nick_name, id, last_reset_countdown_time, start_countdown and status.
 */
package com.android.base.entity;

import java.io.Serializable;

public class ShopEntity implements Serializable{

    /**
     * Countdowns come in three types here: bid_countdown and start_countdown are strings,
     * countdown is an int and last_reset_countdown_time is a long, so they are stored as given and
     * never parsed or compared by this class.
     */
    private String bid_countdown;
    private int countdown;
    /**
     * Prices and save_rate are doubles, so a value such as 0.1 is held in binary floating point
     * and may not sum or compare exactly.
     */
    private double current_price;
    private String current_user_nick_name;
    /**
     * deal_user_id and good_info_id are strings while id is an int, so the two kinds of identifier
     * cannot be compared without conversion.
     */
    private String deal_user_id;
    private double good_deal_price;
    private String good_deal_time;
    private String good_header;
    private String good_info_id;
    private String good_info_type_watermark;
    private String good_name;
    private String header;
    private int id;
    /**
     * isCollection is an int, not a boolean; the class gives its values no meaning and a fresh
     * object holds 0.
     */
    private int isCollection;
    private long last_reset_countdown_time;
    private String nick_name;
    private double save_rate;
    private String start_countdown;
    /**
     * status is free text; a fresh object leaves it and every other reference field null, and
     * numeric fields 0.
     */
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

    public String getDeal_user_id() {
        return deal_user_id;
    }

    public double getGood_deal_price() {
        return good_deal_price;
    }

    public String getGood_deal_time() {
        return good_deal_time;
    }

    public String getGood_header() {
        return good_header;
    }

    public String getGood_info_id() {
        return good_info_id;
    }

    public String getGood_info_type_watermark() {
        return good_info_type_watermark;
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

    public int getIsCollection() {
        return isCollection;
    }

    public long getLast_reset_countdown_time() {
        return last_reset_countdown_time;
    }

    public String getNick_name() {
        return nick_name;
    }

    public double getSave_rate() {
        return save_rate;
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

    public void setDeal_user_id(String deal_user_id) {
        this.deal_user_id = deal_user_id;
    }

    public void setGood_deal_price(double good_deal_price) {
        this.good_deal_price = good_deal_price;
    }

    public void setGood_deal_time(String good_deal_time) {
        this.good_deal_time = good_deal_time;
    }

    public void setGood_header(String good_header) {
        this.good_header = good_header;
    }

    public void setGood_info_id(String good_info_id) {
        this.good_info_id = good_info_id;
    }

    public void setGood_info_type_watermark(String good_info_type_watermark) {
        this.good_info_type_watermark = good_info_type_watermark;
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

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setLast_reset_countdown_time(long last_reset_countdown_time) {
        this.last_reset_countdown_time = last_reset_countdown_time;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSave_rate(double save_rate) {
        this.save_rate = save_rate;
    }

    public void setStart_countdown(String start_countdown) {
        this.start_countdown = start_countdown;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
