/*
 * Holds a list of daily rows, each with a time label, an int count and a price kept as text.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 每日统计
 */
public class StatisticsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        /**
         * Defaults to 0 when never set, so a missing count reads as zero.
         */
        private int count;
        private String price;

        public String getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }
    }
}
