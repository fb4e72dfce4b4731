/*
 * Maps the cart count at data.count; a missing count reads as 0, since the field is a primitive
 * int.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 购物车数量
 */
public class CartNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
