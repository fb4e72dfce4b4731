/*
 * Holds the home-screen statistics reply: status, msg and a DataBean of payment flags, a total
 * price and order counts by state. Its DataBean has the same sixteen keys as
 * DetailedStatisticsBean's, without the six int totals, yet is a separate type, so data cannot be
 * passed between them without copying. Field names equal the JSON keys, so renaming one breaks
 * name-based mapping.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 首页统计数据
 */
public class OrderMsgBean {

    /**
     * status : 200
     * msg : 查询成功
     * data : {"pc_order_count":0,"pay_weixin_open":false,"ali_pay_status":false,"friend_pay_status":0,"yue_pay_status":0,"sum_price":"0","order_count":"0","unpaid_count":"0","unshipped_count":"0","received_count":"1","evaluated_count":"0","complete_count":"0","refunding_count":"0","no_refund_count":"0","refunded_count":"0","refund_count":"0"}
     */

    private int status;
    /**
     * msg and data are left null when their keys are absent, and nothing here checks status before
     * data is read.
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
     * Flags mix boolean and int, and every count is text, as in the sample where received_count is
     * "1" and the rest are "0".
     */
    public static class DataBean {
        /**
         * pc_order_count : 0
         * pay_weixin_open : false
         * ali_pay_status : false
         * friend_pay_status : 0
         * yue_pay_status : 0
         * sum_price : 0
         * order_count : 0
         * unpaid_count : 0
         * unshipped_count : 0
         * received_count : 1
         * evaluated_count : 0
         * complete_count : 0
         * refunding_count : 0
         * no_refund_count : 0
         * refunded_count : 0
         * refund_count : 0
         */

        private int pc_order_count;
        /**
         * pay_weixin_open and ali_pay_status are boolean; friend_pay_status and yue_pay_status are
         * int, so a true/false value in the response would not fit those two.
         */
        private boolean pay_weixin_open;
        private boolean ali_pay_status;
        private int friend_pay_status;
        private int yue_pay_status;
        /**
         * sum_price and all counts are strings; Integer.parseInt fails on null, empty or decimal
         * text, and comparing them as strings puts "10" before "9".
         */
        private String sum_price;
        private String order_count;
        private String unpaid_count;
        private String unshipped_count;
        private String received_count;
        private String evaluated_count;
        private String complete_count;
        private String refunding_count;
        private String no_refund_count;
        private String refunded_count;
        private String refund_count;

        /**
         * Getters are ordered differently from the fields; each returns its own field unchanged.
         */
        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getSum_price() {
            return sum_price;
        }

        public void setSum_price(String sum_price) {
            this.sum_price = sum_price;
        }

        public String getUnpaid_count() {
            return unpaid_count;
        }

        public void setUnpaid_count(String unpaid_count) {
            this.unpaid_count = unpaid_count;
        }

        public String getUnshipped_count() {
            return unshipped_count;
        }

        public void setUnshipped_count(String unshipped_count) {
            this.unshipped_count = unshipped_count;
        }

        /**
         * received_count is the only nonzero count in the sample ("1"); a non-numeric value would
         * pass through here untouched.
         */
        public String getReceived_count() {
            return received_count;
        }

        public void setReceived_count(String received_count) {
            this.received_count = received_count;
        }

        public String getEvaluated_count() {
            return evaluated_count;
        }

        public void setEvaluated_count(String evaluated_count) {
            this.evaluated_count = evaluated_count;
        }

        public String getComplete_count() {
            return complete_count;
        }

        public void setComplete_count(String complete_count) {
            this.complete_count = complete_count;
        }

        public String getRefunding_count() {
            return refunding_count;
        }

        public void setRefunding_count(String refunding_count) {
            this.refunding_count = refunding_count;
        }

        public String getNo_refund_count() {
            return no_refund_count;
        }

        public void setNo_refund_count(String no_refund_count) {
            this.no_refund_count = no_refund_count;
        }

        public String getRefunded_count() {
            return refunded_count;
        }

        public void setRefunded_count(String refunded_count) {
            this.refunded_count = refunded_count;
        }

        public String getRefund_count() {
            return refund_count;
        }

        public void setRefund_count(String refund_count) {
            this.refund_count = refund_count;
        }

        /**
         * The int-typed flags use get getters and the boolean ones use is getters, matching their
         * field types.
         */
        public int getYue_pay_status() {
            return yue_pay_status;
        }

        public void setYue_pay_status(int yue_pay_status) {
            this.yue_pay_status = yue_pay_status;
        }

        /**
         * pc_order_count keeps the int type it has in the sample, unlike the text counts above.
         */
        public int getPc_order_count() {
            return pc_order_count;
        }

        public void setPc_order_count(int pc_order_count) {
            this.pc_order_count = pc_order_count;
        }

        public boolean isPay_weixin_open() {
            return pay_weixin_open;
        }

        public void setPay_weixin_open(boolean pay_weixin_open) {
            this.pay_weixin_open = pay_weixin_open;
        }

        public boolean isAli_pay_status() {
            return ali_pay_status;
        }

        public void setAli_pay_status(boolean ali_pay_status) {
            this.ali_pay_status = ali_pay_status;
        }

        public int getFriend_pay_status() {
            return friend_pay_status;
        }

        public void setFriend_pay_status(int friend_pay_status) {
            this.friend_pay_status = friend_pay_status;
        }
    }
}
