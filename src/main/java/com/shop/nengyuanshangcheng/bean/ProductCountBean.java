/*
 * Holds a product review summary reply: status, msg and a DataBean with review counts plus a rate
 * and a score sent as text. Plain getters and setters only; field names equal the JSON keys.
 */
package com.shop.nengyuanshangcheng.bean;

public class ProductCountBean {

    /**
     * status : 200
     * msg : 查询成功
     * data : {"sum_count":1,"good_count":1,"in_count":0,"poor_count":0,"reply_chance":"0%","reply_star":"Infinity"}
     */

    private int status;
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

    public static class DataBean {
        /**
         * sum_count : 1
         * good_count : 1
         * in_count : 0
         * poor_count : 0
         * reply_chance : 0%
         * reply_star : Infinity
         */

        private int sum_count;
        /**
         * In the sample sum_count is 1 with good_count 1 and in_count and poor_count 0; nothing
         * here checks that the parts add up to sum_count.
         */
        private int good_count;
        private int in_count;
        private int poor_count;
        /**
         * reply_chance carries its percent sign ("0%"), so strip it before parsing, and reply_star
         * can be "Infinity"; Double.parseDouble accepts that text and returns positive infinity,
         * which needs a check before display or arithmetic.
         */
        private String reply_chance;
        private String reply_star;

        public int getSum_count() {
            return sum_count;
        }

        public void setSum_count(int sum_count) {
            this.sum_count = sum_count;
        }

        public int getGood_count() {
            return good_count;
        }

        public void setGood_count(int good_count) {
            this.good_count = good_count;
        }

        public int getIn_count() {
            return in_count;
        }

        public void setIn_count(int in_count) {
            this.in_count = in_count;
        }

        public int getPoor_count() {
            return poor_count;
        }

        public void setPoor_count(int poor_count) {
            this.poor_count = poor_count;
        }

        public String getReply_chance() {
            return reply_chance;
        }

        public void setReply_chance(String reply_chance) {
            this.reply_chance = reply_chance;
        }

        public String getReply_star() {
            return reply_star;
        }

        public void setReply_star(String reply_star) {
            this.reply_star = reply_star;
        }
    }
}
