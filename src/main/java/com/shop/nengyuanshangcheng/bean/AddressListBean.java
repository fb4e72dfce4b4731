/*
 * Holds a parsed list of saved shipping addresses; each entry carries the recipient, phone, region
 * names, street detail, a default flag and a city id, all read through getters only.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean {

    /**
     * Top-level list under the key data; it stays null unless the parsed payload sets it, so check
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String real_name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * Kept as an int flag rather than a boolean, so callers compare it to a number.
         */
        private int is_default;
        private int city_id;

        public int getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetail() {
            return detail;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getCity_id() {
            return city_id;
        }
    }
}
