/*
 * Bundles province, city, district and city id for submission; with no getters, its fields are
 * only read reflectively, as by Gson serialization.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 地址的省市区(提交用)
 */
public class AreaDesBean {

    private String province;
    private String city;
    private String district;
    private int city_id;

    public AreaDesBean(String province, String city, String district, int city_id) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.city_id = city_id;
    }
}
