/*
 * Holds a list of entries and an int count under data; each entry has logo, name,
 * city_name_string, address, recommend_name and recommend_phone, all strings.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 供应商列表
 */
public class RightShopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * count is stored independently of list and nothing ties it to list.size(), so the two can
         * differ; it reads 0 when absent.
         */
        private int count;

        public List<ListBean> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public static class ListBean {
            private String logo;
            private String name;
            private String city_name_string;
            private String address;
            private String recommend_name;
            /**
             * recommend_phone is a String, so leading zeros and separators survive as given.
             */
            private String recommend_phone;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getCity_name_string() {
                return city_name_string;
            }

            public String getAddress() {
                return address;
            }

            public String getRecommend_name() {
                return recommend_name;
            }

            public String getRecommend_phone() {
                return recommend_phone;
            }
        }
    }
}
