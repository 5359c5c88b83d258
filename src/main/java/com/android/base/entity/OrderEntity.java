/*
 * Wraps a single order whose values live in the nested OrderMapEntity, so readers call
 * getOrderMap() and then that object's getters. The outer field is null until setOrderMap is
 * called, and code chaining getOrderMap().getX() must check for that. Both classes are
 * Serializable. Because the nested class is static, it can be created and serialized without an
 * outer instance. Since OrderEntity's only field is that nested type, serializing the wrapper
 * carries the whole order.
 */
package com.android.base.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    /**
     * Holds a reference, not a copy, so changes made through the returned object are seen by every
     * holder of this OrderEntity.
     */
    private OrderMapEntity orderMap;

    public OrderMapEntity getOrderMap() {
        return orderMap;
    }

    public void setOrderMap(OrderMapEntity orderMap) {
        this.orderMap = orderMap;
    }

    /**
     * Static nested class with its own fields only; it shares no state with OrderEntity beyond
     * being referenced from it.
     */
    public static class OrderMapEntity implements Serializable{
        /**
         * The consignee fields (address, alipay id and name, name, qq, remark, tel) are
         * independent strings with no format checks. A phone number or id is stored as whatever
         * text was set.
         */
        private String consignee_address;
        private String consignee_alipay_id;
        private String consignee_alipay_name;
        private String consignee_name;
        private String consignee_qq;
        private String consignee_remark;
        private String consignee_tel;
        /**
         * courier_id is text like courier_name; both stay null until set.
         */
        private String courier_id;
        private String courier_name;
        private String deliver_type;
        /**
         * good_deal_price and save_rate are doubles while good_price is an int. A ratio of the two
         * prices therefore uses double division, for example 68.0 / 100 gives 0.68 rather than the
         * 0 that int division would give.
         */
        private double good_deal_price;
        private String good_deal_time;
        private String good_header;
        private String good_name;
        private int good_price;
        /**
         * header is separate from good_header; setting one leaves the other untouched.
         */
        private String header;
        private int id;
        private String nick_name;
        /**
         * order_status is a String, so status comparisons must use equals rather than ==.
         */
        private String order_status;
        private double save_rate;

        public String getConsignee_address() {
            return consignee_address;
        }

        public String getConsignee_alipay_id() {
            return consignee_alipay_id;
        }

        public String getConsignee_alipay_name() {
            return consignee_alipay_name;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getConsignee_qq() {
            return consignee_qq;
        }

        public String getConsignee_remark() {
            return consignee_remark;
        }

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public String getCourier_id() {
            return courier_id;
        }

        public String getCourier_name() {
            return courier_name;
        }

        public String getDeliver_type() {
            return deliver_type;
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

        public String getGood_name() {
            return good_name;
        }

        public int getGood_price() {
            return good_price;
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

        public String getOrder_status() {
            return order_status;
        }

        public double getSave_rate() {
            return save_rate;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public void setConsignee_alipay_id(String consignee_alipay_id) {
            this.consignee_alipay_id = consignee_alipay_id;
        }

        public void setConsignee_alipay_name(String consignee_alipay_name) {
            this.consignee_alipay_name = consignee_alipay_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public void setConsignee_qq(String consignee_qq) {
            this.consignee_qq = consignee_qq;
        }

        public void setConsignee_remark(String consignee_remark) {
            this.consignee_remark = consignee_remark;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public void setCourier_id(String courier_id) {
            this.courier_id = courier_id;
        }

        public void setCourier_name(String courier_name) {
            this.courier_name = courier_name;
        }

        public void setDeliver_type(String deliver_type) {
            this.deliver_type = deliver_type;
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

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public void setGood_price(int good_price) {
            this.good_price = good_price;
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

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setSave_rate(double save_rate) {
            this.save_rate = save_rate;
        }
    }
}
