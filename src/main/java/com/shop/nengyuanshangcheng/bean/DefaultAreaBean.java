/*
 * Maps the default shipping address, a single data object rather than a list, with id, phone,
 * recipient name, province, city, district and street detail.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 默认收货地址
 */
public class DefaultAreaBean {

    /**
     * data stays null when the payload has no data object, so check it before reading the address.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String phone;
        private String real_name;
        private String province;
        private String city;
        private String district;
        private String detail;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getReal_name() {
            return real_name;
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
    }
}
