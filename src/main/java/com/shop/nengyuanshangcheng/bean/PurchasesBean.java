/*
 * Pairs a list of entries with a statistics object under data; each entry has a number, an int
 * status, a title, start and end times, an int offer_num, an int is_expire and an id, and the
 * statistics hold three counts. Everything is read-only, and ints default to 0.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 我的采购
 */
public class PurchasesBean {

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
            private String no;
            private int status;
            private String title;
            private String start_time;
            private String end_time;
            private int offer_num;
            /**
             * is_expire is an int, not a boolean; callers compare its value themselves, and a
             * missing value reads as 0.
             */
            private int is_expire;
            private int id;

            public String getNo() {
                return no;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getOffer_num() {
                return offer_num;
            }

            public int getIs_expire() {
                return is_expire;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * The three counts are stored independently; nothing here checks that allCount equals the
         * other two combined. The class has the same fields as QuotationBean's StatisticsBean but
         * is a separate type.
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
