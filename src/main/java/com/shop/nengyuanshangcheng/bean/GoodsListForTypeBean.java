/*
 * Maps a category's product list, where data is itself the list; each entry has an image, name,
 * price string, unit name, sales count and id.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 分类商品列表
 */
public class GoodsListForTypeBean {

    /**
     * data is the array itself here rather than an object wrapping a list, so the payload's data
     * value must be an array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String store_name;
        private String price;
        private String unit_name;
        private int sales;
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

        public String getUnit_name() {
            return unit_name;
        }

        public int getSales() {
            return sales;
        }

        public int getId() {
            return id;
        }
    }
}
