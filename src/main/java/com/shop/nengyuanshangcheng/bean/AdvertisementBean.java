/*
 * Maps the carousel ad response: a data object wrapping a list of entries, each with a link string
 * and integer type, company, pid, category and id fields.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 首页轮播广告
 */
public class AdvertisementBean {

    /**
     * Stays null when the payload has no data object, so check it before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null when the payload has no list key; an empty array yields an empty list
         * instead.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String link;
            private int type;
            private int company_id;
            private int pid;
            private int cate_id;
            private int id;

            public String getLink() {
                return link;
            }

            public int getType() {
                return type;
            }

            public int getCompany_id() {
                return company_id;
            }

            public int getPid() {
                return pid;
            }

            public int getCate_id() {
                return cate_id;
            }

            public int getId() {
                return id;
            }
        }
    }
}
