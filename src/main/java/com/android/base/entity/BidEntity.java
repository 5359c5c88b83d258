/*
 * Holds one auction record's values as private fields behind plain getters and setters, with no
 * checks, conversion or derived values, so each getter returns exactly what its matching setter
 * last stored. Unset String fields read as null and unset numbers as 0. Being Serializable, an
 * instance can be written and read with Java object serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field makes earlier serialized copies unreadable.
 */
package com.android.base.entity;

import java.io.Serializable;

public class BidEntity implements Serializable {
    //竞拍次数
    private String all_num;
    /**
     * The counts in this class, all_num, bid_num and now_num, are kept as text. Any arithmetic or
     * comparison needs them parsed to numbers first, and a null or non-numeric value must be
     * handled before that.
     */
    private String bid_num;
    //目前支付价格
    private double current_price;
    //目前付款用户id
    private String current_user_id;
    //目前支付用户昵称
    private String current_user_nick_name;
    //配送方式
    private String deliver_type;
    //拍卖成交时间
    private String good_deal_time;
    private String good_header;
    //商品名称
    private String good_name;
    //商品价格
    private int good_price;
    //竞拍id
    private int id;
    /**
     * is_get, status and order_status are strings, so compare them with equals, not ==, and never
     * as booleans or numbers.
     */
    private String is_get;
    //竞拍次数
    private String now_num;
    //拍卖状态
    private String order_status;
    //返还比例
    private String return_rate;
    //返还金额
    private int return_send_money;
    //折扣
    private double save_rate;
    /**
     * status and status_show are stored independently; setting one never updates the other.
     */
    private String status;
    private String status_show;

    public String getAll_num() {
        return all_num;
    }

    public String getBid_num() {
        return bid_num;
    }

    /**
     * current_price is a double while good_price is an int, so mixing them widens the int to
     * double. For example, 100 - 68.5 gives 31.5. Exact equality on double prices can fail for
     * sums such as 0.1 + 0.2.
     */
    public double getCurrent_price() {
        return current_price;
    }

    public String getCurrent_user_id() {
        return current_user_id;
    }

    public String getCurrent_user_nick_name() {
        return current_user_nick_name;
    }

    public String getDeliver_type() {
        return deliver_type;
    }

    public String getGood_deal_time() {
        return good_deal_time;
    }

    public String getGood_header() {
        return good_header;
    }

    public String getGood_name() {
        return good_name;
    }

    public int getGood_price() {
        return good_price;
    }

    public int getId() {
        return id;
    }

    public String getIs_get() {
        return is_get;
    }

    public String getNow_num() {
        return now_num;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getReturn_rate() {
        return return_rate;
    }

    public int getReturn_send_money() {
        return return_send_money;
    }

    /**
     * save_rate is a double but return_rate is text, so the two rates need different handling
     * before they can be combined.
     */
    public double getSave_rate() {
        return save_rate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_show() {
        return status_show;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public void setBid_num(String bid_num) {
        this.bid_num = bid_num;
    }

    public void setCurrent_price(double current_price) {
        this.current_price = current_price;
    }

    public void setCurrent_user_id(String current_user_id) {
        this.current_user_id = current_user_id;
    }

    public void setCurrent_user_nick_name(String current_user_nick_name) {
        this.current_user_nick_name = current_user_nick_name;
    }

    public void setDeliver_type(String deliver_type) {
        this.deliver_type = deliver_type;
    }

    public void setGood_deal_time(String good_deal_time) {
        this.good_deal_time = good_deal_time;
    }

    public void setGood_header(String good_header) {
        this.good_header = good_header;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setGood_price(int good_price) {
        this.good_price = good_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_get(String is_get) {
        this.is_get = is_get;
    }

    public void setNow_num(String now_num) {
        this.now_num = now_num;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setReturn_rate(String return_rate) {
        this.return_rate = return_rate;
    }

    /**
     * Takes a whole-number int; a fractional amount must be rounded by the caller before it is
     * stored here.
     */
    public void setReturn_send_money(int return_send_money) {
        this.return_send_money = return_send_money;
    }

    public void setSave_rate(double save_rate) {
        this.save_rate = save_rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }
}
