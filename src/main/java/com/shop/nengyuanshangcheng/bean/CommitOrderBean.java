/*
 * Holds the reply to an order submission: a status code, a message and a nested DataBean with the
 * payable amount and the payment methods offered. Field names equal the JSON keys of the sample
 * response, snake_case included, so a name-based mapper such as Gson fills them only while the two
 * stay identical. There is no logic; every method is a plain getter or setter.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 提交订单返回
 */
public class CommitOrderBean {

    /**
     * status : 200
     * msg : 提交成功
     * data : {"ali_pay_status":false,"wechat_pay_status":true,"offline_pay_status":true,"friend_pay_status":false,"yue_pay_status":true,"order_id":"wx2021060311092902970380666","pay_price":"0.01","now_money":"1098500.00","pay_postage":"0.00","offline_postage":0,"invalid_time":1800,"oid":0}
     */

    private int status;
    /**
     * Nothing here checks status, so data is left null when a reply lacks the data key.
     */
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payment flags and amounts for the submitted order; each field keeps its Java default (false,
     * null or 0) when its key is missing from the response.
     */
    public static class DataBean {
        /**
         * ali_pay_status : false
         * wechat_pay_status : true
         * offline_pay_status : true
         * friend_pay_status : false
         * yue_pay_status : true
         * order_id : wx2021060311092902970380666
         * pay_price : 0.01
         * now_money : 1098500.00
         * pay_postage : 0.00
         * offline_postage : 0
         * invalid_time : 1800
         * oid : 0
         */

        private boolean ali_pay_status;
        private boolean wechat_pay_status;
        private boolean offline_pay_status;
        private boolean friend_pay_status;
        private boolean yue_pay_status;
        /**
         * order_id is an alphanumeric text key, while oid below is a separate int that is 0 in the
         * sample.
         */
        private String order_id;
        /**
         * pay_price, now_money and pay_postage are decimal text such as "0.01" or "1098500.00";
         * they must be parsed, for example with BigDecimal, before arithmetic, and
         * Integer.parseInt would fail on the decimal point.
         */
        private String pay_price;
        private String now_money;
        private String pay_postage;
        /**
         * Unlike pay_postage, offline_postage is numeric, so a fractional value in the response
         * could not be stored in this int field.
         */
        private int offline_postage;
        /**
         * invalid_time arrives as a plain integer, 1800 in the sample, and the response gives no
         * unit for it.
         */
        private int invalid_time;
        private int oid;

        public boolean isAli_pay_status() {
            return ali_pay_status;
        }

        public void setAli_pay_status(boolean ali_pay_status) {
            this.ali_pay_status = ali_pay_status;
        }

        public boolean isWechat_pay_status() {
            return wechat_pay_status;
        }

        public void setWechat_pay_status(boolean wechat_pay_status) {
            this.wechat_pay_status = wechat_pay_status;
        }

        public boolean isOffline_pay_status() {
            return offline_pay_status;
        }

        public void setOffline_pay_status(boolean offline_pay_status) {
            this.offline_pay_status = offline_pay_status;
        }

        public boolean isFriend_pay_status() {
            return friend_pay_status;
        }

        public void setFriend_pay_status(boolean friend_pay_status) {
            this.friend_pay_status = friend_pay_status;
        }

        public boolean isYue_pay_status() {
            return yue_pay_status;
        }

        public void setYue_pay_status(boolean yue_pay_status) {
            this.yue_pay_status = yue_pay_status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getNow_money() {
            return now_money;
        }

        public void setNow_money(String now_money) {
            this.now_money = now_money;
        }

        public String getPay_postage() {
            return pay_postage;
        }

        public void setPay_postage(String pay_postage) {
            this.pay_postage = pay_postage;
        }

        public int getOffline_postage() {
            return offline_postage;
        }

        public void setOffline_postage(int offline_postage) {
            this.offline_postage = offline_postage;
        }

        public int getInvalid_time() {
            return invalid_time;
        }

        public void setInvalid_time(int invalid_time) {
            this.invalid_time = invalid_time;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }
    }
}
