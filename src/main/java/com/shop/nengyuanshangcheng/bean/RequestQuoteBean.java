/*
 * Holds one quote request entry: eight text fields describing the product and delivery, plus an
 * isExpand flag. The full constructor sets all nine values; the one-argument constructor sets only
 * the flag and leaves every text field null until its setter is called. Quantities and dates stay
 * as free text, so nothing checks their format.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 请求报价的JavaBean
 */
public class RequestQuoteBean {
    private  String  product_classification; //商品分类
    private  String  product_name;//商品名称
    private  String  product_model;//产品型号
    private  String  purchase_quantity;//预计采购数量
    private  String  unit;//商品单位
    private  String  delivery_date;//交货日期
    private  String  transportation_method;//运输方式
    private  String  delivery_location;//交货地点
    /**
     * isExpand sits beside the request data, so a field-based serializer such as Gson would write
     * it out too unless excluded.
     */
    private boolean isExpand;//是否展开
    public RequestQuoteBean(String product_classification, String product_name, String product_model, String purchase_quantity, String unit, String delivery_date, String transportation_method, String delivery_location, boolean isExpand) {
        this.product_classification = product_classification;
        this.product_name = product_name;
        this.product_model = product_model;
        this.purchase_quantity = purchase_quantity;
        this.unit = unit;
        this.delivery_date = delivery_date;
        this.transportation_method = transportation_method;
        this.delivery_location = delivery_location;
        this.isExpand = isExpand;
    }

    /**
     * Getters on an object built here return null for all eight text fields until their setters
     * run.
     */
    public RequestQuoteBean(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getProduct_classification() {
        return product_classification;
    }

    public void setProduct_classification(String product_classification) {
        this.product_classification = product_classification;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_model() {
        return product_model;
    }

    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }

    public String getPurchase_quantity() {
        return purchase_quantity;
    }

    /**
     * purchase_quantity is a string, so values like "" or "abc" are accepted; parse it before
     * doing arithmetic.
     */
    public void setPurchase_quantity(String purchase_quantity) {
        this.purchase_quantity = purchase_quantity;
    }

    /**
     * The accessor pair is named isExpand/setExpand, so bean-style tools see a property called
     * expand, not isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDelivery_date() {
        return delivery_date;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public String getTransportation_method() {
        return transportation_method;
    }

    public void setTransportation_method(String transportation_method) {
        this.transportation_method = transportation_method;
    }

    public String getDelivery_location() {
        return delivery_location;
    }

    public void setDelivery_location(String delivery_location) {
        this.delivery_location = delivery_location;
    }
}
