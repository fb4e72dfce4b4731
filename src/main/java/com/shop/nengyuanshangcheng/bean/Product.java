/*
 * Describes one option with suk, image, unique, price text and an int stock, plus a sel flag that
 * callers can change.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 商品规格
 */
public class Product {

    private String suk;
    private String image;
    private String unique;
    private String price;
    private int stock;
    /**
     * sel is the only writable field and starts false, so selection state can be toggled in place
     * while the other values stay as they were set.
     */
    private boolean sel;

    public String getSuk() {
        return suk;
    }

    public String getImage() {
        return image;
    }

    public String getUnique() {
        return unique;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
