/*
 * Puts a flat list of entries straight into data, each with image, store_name, price text and an
 * int id defaulting to 0; the entry shape matches MainLoadingBean's without unit_name and sales,
 * but the types are separate.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 热门推荐
 */
public class ProductHotBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String store_name;
        private String price;
        private int id;

        public String getImage() {
            return image;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPrice() {
            return price;
        }

        public int getId() {
            return id;
        }
    }
}
