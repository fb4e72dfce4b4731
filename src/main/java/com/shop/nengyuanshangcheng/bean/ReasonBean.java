/*
 * Wraps a plain list of strings in data; it is null, not empty, when absent.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 退款原因
 */
public class ReasonBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
