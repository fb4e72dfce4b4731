/*
 * Pairs a cart id and quantity for submission; with no getters, only reflective serialization
 * reads it.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 退款商品(提交用)
 */
public class CartIdBean {

    private int cart_id;
    private int cart_num;

    public CartIdBean(int cart_id, int cart_num) {
        this.cart_id = cart_id;
        this.cart_num = cart_num;
    }
}
