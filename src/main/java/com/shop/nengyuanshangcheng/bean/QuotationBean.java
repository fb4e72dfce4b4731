/*
 * Pairs a list of entries with a statistics object under data, the same outer shape as
 * PurchasesBean, but its entries carry a number, an int status, image, store_name, add_time and
 * product_id.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 我的询价
 */
public class QuotationBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private StatisticsBean statistics;

        public List<ListBean> getList() {
            return list;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public static class ListBean {
            /**
             * number is a String here, so it can hold non-digit characters or leading zeros
             * unchanged.
             */
            private String number;
            private int status;
            private String image;
            private String store_name;
            private String add_time;
            private int product_id;

            public String getNumber() {
                return number;
            }

            public int getStatus() {
                return status;
            }

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getProduct_id() {
                return product_id;
            }
        }

        /**
         * The same three counts as PurchasesBean's StatisticsBean, stored independently with no
         * check that they add up.
         */
        public static class StatisticsBean {
            private int allCount;
            private int unQuotedCount;
            private int quotedCount;

            public int getAllCount() {
                return allCount;
            }

            public int getUnQuotedCount() {
                return unQuotedCount;
            }

            public int getQuotedCount() {
                return quotedCount;
            }
        }
    }
}
