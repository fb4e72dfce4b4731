/*
 * Puts a list of entries straight into data, each with a pics list, a float product_score, avatar
 * and nickname, add_time, suk and comment text.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 商品评价列表
 */
public class ProductCommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * pics is null rather than empty when absent, so check it before reading its size.
         */
        private List<String> pics;
        /**
         * product_score is a float and reads 0.0 when absent.
         */
        private float product_score;
        private String avatar;
        private String nickname;
        private String add_time;
        private String suk;
        private String comment;

        public List<String> getPics() {
            return pics;
        }

        public float getProduct_score() {
            return product_score;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getSuk() {
            return suk;
        }

        public String getComment() {
            return comment;
        }
    }
}
