/*
 * Groups one auction item's data into three parts: a bid-info object, a list of bid records and
 * the newest deal. The outer getters return those parts as held, so a caller walks down the
 * nesting, as in getBidInfoMap().getUserBidMap().getNow_num(). Each level may be null if never
 * set. All nested classes are static and Serializable, so each can be built or serialized on its
 * own, and serializing the outer object also writes every nested part it references.
 */
package com.android.base.entity;

import java.io.Serializable;
import java.util.List;

public class ShopDetailEntity implements Serializable {

    private BidInfoMapEntity bidInfoMap;
    /**
     * Declared as List, so Java serialization of the outer object succeeds only if the list
     * assigned through setBidRecordList is itself serializable, as ArrayList is. An unset list is
     * null, not empty, so iteration needs a null check.
     */
    private List<BidRecordListEntity> bidRecordList;
    private NewDealMap newDealMap;

    public BidInfoMapEntity getBidInfoMap() {
        return bidInfoMap;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * entity's data.
     */
    public List<BidRecordListEntity> getBidRecordList() {
        return bidRecordList;
    }

    public NewDealMap getNewDealMap() {
        return newDealMap;
    }

    public void setBidInfoMap(BidInfoMapEntity bidInfoMap) {
        this.bidInfoMap = bidInfoMap;
    }

    public void setBidRecordList(List<BidRecordListEntity> bidRecordList) {
        this.bidRecordList = bidRecordList;
    }

    public void setNewDealMap(NewDealMap newDealMap) {
        this.newDealMap = newDealMap;
    }

    /**
     * Holds the item's auction state, including prices, countdown values, images and flags, plus a
     * nested UserBidMapEntity.
     */
    public static class BidInfoMapEntity implements Serializable {
        /**
         * Starts as an empty string rather than null, unlike the other String fields here.
         * getGood_info_id therefore returns a non-null value unless a setter passes null.
         */
        private String good_info_id = "";
        /**
         * Countdown data comes in several types: bid_countdown and start_countdown are text,
         * countdown is an int and last_reset_countdown_time is a long. Each needs its own
         * conversion before they can be compared.
         */
        private String bid_countdown;
        /**
         * bid_record_num is an int count kept apart from bidRecordList. Nothing here keeps the two
         * in step, so the count can differ from the list size.
         */
        private int bid_record_num;
        private int countdown;
        private double current_price;
        private String current_user_nick_name;
        private String good_header;
        /**
         * good_imgs is one String, not a list; a caller that needs single images must split it
         * itself.
         */
        private String good_imgs;
        /**
         * Typed String here, while ServiceEntity keeps a field of the same name as Object, so
         * values cannot be passed between them without conversion.
         */
        private String good_info_type_watermark;
        private String good_name;
        /**
         * good_price and good_single_offer_price are ints, while good_single_price and
         * current_price are doubles. Mixed arithmetic widens the ints, so 100 - 68.0 gives 32.0.
         */
        private int good_price;
        private int good_single_offer_price;
        private double good_single_price;
        /**
         * good_start_price is text although good_price is numeric, so it must be parsed before
         * comparing it with the int or double prices.
         */
        private String good_start_bid_time;
        private String good_start_price;
        private int id;
        /**
         * is_only_recharge is a text flag, so compare it with equals, not ==.
         */
        private String is_only_recharge;
        /**
         * A long, so it holds values wider than the int countdown field.
         */
        private long last_reset_countdown_time;
        private String memory_table;
        private double return_rate;
        private String start_countdown;
        private String status;
        /**
         * Null until setUserBidMap is called, so readers of its fields must check it first.
         */
        private UserBidMapEntity userBidMap;
        //收藏
        private int isCollection;

        public String getBid_countdown() {
            return bid_countdown;
        }

        public int getBid_record_num() {
            return bid_record_num;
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

        public String getGood_header() {
            return good_header;
        }

        public String getGood_imgs() {
            return good_imgs;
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

        public int getGood_price() {
            return good_price;
        }

        public int getGood_single_offer_price() {
            return good_single_offer_price;
        }

        public double getGood_single_price() {
            return good_single_price;
        }

        public String getGood_start_bid_time() {
            return good_start_bid_time;
        }

        public String getGood_start_price() {
            return good_start_price;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns an int flag, so an unset value reads 0.
         */
        public int getIsCollection() {
            return isCollection;
        }

        public String getIs_only_recharge() {
            return is_only_recharge;
        }

        public long getLast_reset_countdown_time() {
            return last_reset_countdown_time;
        }

        public String getMemory_table() {
            return memory_table;
        }

        public double getReturn_rate() {
            return return_rate;
        }

        public String getStart_countdown() {
            return start_countdown;
        }

        public String getStatus() {
            return status;
        }

        public UserBidMapEntity getUserBidMap() {
            return userBidMap;
        }

        public void setBid_countdown(String bid_countdown) {
            this.bid_countdown = bid_countdown;
        }

        public void setBid_record_num(int bid_record_num) {
            this.bid_record_num = bid_record_num;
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

        public void setGood_header(String good_header) {
            this.good_header = good_header;
        }

        public void setGood_imgs(String good_imgs) {
            this.good_imgs = good_imgs;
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

        public void setGood_price(int good_price) {
            this.good_price = good_price;
        }

        public void setGood_single_offer_price(int good_single_offer_price) {
            this.good_single_offer_price = good_single_offer_price;
        }

        public void setGood_single_price(double good_single_price) {
            this.good_single_price = good_single_price;
        }

        public void setGood_start_bid_time(String good_start_bid_time) {
            this.good_start_bid_time = good_start_bid_time;
        }

        public void setGood_start_price(String good_start_price) {
            this.good_start_price = good_start_price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setIs_only_recharge(String is_only_recharge) {
            this.is_only_recharge = is_only_recharge;
        }

        public void setLast_reset_countdown_time(long last_reset_countdown_time) {
            this.last_reset_countdown_time = last_reset_countdown_time;
        }

        public void setMemory_table(String memory_table) {
            this.memory_table = memory_table;
        }

        public void setReturn_rate(double return_rate) {
            this.return_rate = return_rate;
        }

        public void setStart_countdown(String start_countdown) {
            this.start_countdown = start_countdown;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserBidMap(UserBidMapEntity userBidMap) {
            this.userBidMap = userBidMap;
        }

        /**
         * Holds per-user bid values, all as strings, including ids and counts. Numeric checks such
         * as comparing now_num with last_num need parsing first. Compared as text, they order
         * character by character, putting "10" before "9".
         */
        public static class UserBidMapEntity implements Serializable {
            /**
             * bid_id : 24
             * bid_num : 0
             * is_bid_over : 0
             * last_num : 0
             * now_num : 0
             * user_id : 0
             */

            private String bid_id;
            private String bid_num;
            /**
             * is_bid_over is a text flag; test it with equals, since == compares references.
             */
            private String is_bid_over;
            private String last_num;
            private String now_num;
            private String user_id;

            public String getBid_id() {
                return bid_id;
            }

            public String getBid_num() {
                return bid_num;
            }

            public String getIs_bid_over() {
                return is_bid_over;
            }

            public String getLast_num() {
                return last_num;
            }

            public String getNow_num() {
                return now_num;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setBid_id(String bid_id) {
                this.bid_id = bid_id;
            }

            public void setBid_num(String bid_num) {
                this.bid_num = bid_num;
            }

            public void setIs_bid_over(String is_bid_over) {
                this.is_bid_over = is_bid_over;
            }

            public void setLast_num(String last_num) {
                this.last_num = last_num;
            }

            public void setNow_num(String now_num) {
                this.now_num = now_num;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }

    /**
     * One entry of bidRecordList, holding an address, a nickname, the offer price as a double and
     * a status string.
     */
    public static class BidRecordListEntity implements Serializable {
        /**
         * address : 各色人等
         * nick_name :
         * status : 1
         * offer_price : 68.0
         */

        private String address;
        private String nick_name;
        /**
         * offer_price is a double, so a value such as 68.0 prints with a trailing .0 unless
         * formatted.
         */
        private double offer_price;
        /**
         * Compare status with equals, as it is a String.
         */
        private String status;

        public String getAddress() {
            return address;
        }

        public String getNick_name() {
            return nick_name;
        }

        public double getOffer_price() {
            return offer_price;
        }

        public String getStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOffer_price(double offer_price) {
            this.offer_price = offer_price;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Holds the newest deal as four fields: price as a double, product name, and a user header and
     * nickname. It has no id field, so deals of this type cannot be told apart by id.
     */
    public static class NewDealMap implements Serializable {

        /**
         * good_deal_price defaults to 0.0 until set, so a caller cannot tell an unset price from a
         * real zero price.
         */
        private double good_deal_price;
        private String good_name;
        private String header;
        private String nick_name;

        public double getGood_deal_price() {
            return good_deal_price;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getHeader() {
            return header;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setGood_deal_price(double good_deal_price) {
            this.good_deal_price = good_deal_price;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
