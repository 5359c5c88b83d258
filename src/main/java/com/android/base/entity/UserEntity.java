/*
 * Serializable bean of a user's account and consignee details: id, phone, avatar header, nickname,
 * region names and ids, address, remark, two further consignee account fields and two money
 * counters. UserSession writes it to JSON and reads it back through fastjson, which goes through
 * the get/set pairs, and every property here has both. String fields start as "" rather than null,
 * so a blank instance from UserSession.getUser can be read without null checks; ints start at 0,
 * and keys absent from stored JSON keep these defaults.
 */
package com.android.base.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {
    /**
     * id is the only int identifier; consignee_province_id, consignee_city_id and
     * consignee_county_id are strings and compare as text, so "07" and "7" differ.
     */
    private int id;
    private String tel="";
    private String header="";
    private String city_name="";
    private String consignee_name="";

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getConsignee_alipay_id() {
        return consignee_alipay_id;
    }

    public void setConsignee_alipay_id(String consignee_alipay_id) {
        this.consignee_alipay_id = consignee_alipay_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    /**
     * Fields are declared between accessors rather than grouped, which the JVM ignores. fastjson
     * takes property names from accessor names, so renaming the getProvince_name/setProvince_name
     * pair changes the stored key from province_name and leaves data saved under the old key
     * unread.
     */
    private String province_name ="";
    private String consignee_alipay_id ="";
    private String consignee_province_id ="";
    private String consignee_qq ="";

    public String getConsignee_county_id() {
        return consignee_county_id;
    }

    public void setConsignee_county_id(String consignee_county_id) {
        this.consignee_county_id = consignee_county_id;
    }

    private String consignee_county_id ="";
    private String consignee_tel ="";

    public String getTel() {
        return tel;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    private String consignee_remark ="";
    /**
     * The spelling consignee_detaile_address is part of its accessor names, so it is also the key
     * under which saved JSON holds the address.
     */
    private String consignee_detaile_address ="";
    private String consignee_city_id ="";
    private String consignee_alipay_name ="";
    public String getConsignee_alipay_name() {
        return consignee_alipay_name;
    }

    public void setConsignee_alipay_name(String consignee_alipay_name) {
        this.consignee_alipay_name = consignee_alipay_name;
    }

    public String getConsignee_city_id() {
        return consignee_city_id;
    }

    public void setConsignee_city_id(String consignee_city_id) {
        this.consignee_city_id = consignee_city_id;
    }

    public String getConsignee_detaile_address() {
        return consignee_detaile_address;
    }

    public void setConsignee_detaile_address(String consignee_detaile_address) {
        this.consignee_detaile_address = consignee_detaile_address;
    }

    public String getConsignee_remark() {
        return consignee_remark;
    }

    public void setConsignee_remark(String consignee_remark) {
        this.consignee_remark = consignee_remark;
    }

    public String getConsignee_tel() {
        return consignee_tel;
    }

    public void setConsignee_tel(String consignee_tel) {
        this.consignee_tel = consignee_tel;
    }

    public String getConsignee_qq() {
        return consignee_qq;
    }

    public void setConsignee_qq(String consignee_qq) {
        this.consignee_qq = consignee_qq;
    }

    private String county_name= "";

    public String getConsignee_province_id() {
        return consignee_province_id;
    }

    public void setConsignee_province_id(String consignee_province_id) {
        this.consignee_province_id = consignee_province_id;
    }

    public int getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(int recharge_money) {
        this.recharge_money = recharge_money;
    }

    /**
     * recharge_money and send_money are ints, so amounts are whole units and a missing value reads
     * as 0, the same as a real zero.
     */
    private int recharge_money;

    public int getSend_money() {
        return send_money;
    }

    public void setSend_money(int send_money) {
        this.send_money = send_money;
    }

    private int send_money;

    private String nick_name="";

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
