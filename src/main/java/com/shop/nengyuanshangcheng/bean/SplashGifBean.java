/*
 * Wraps a single openScreenImage string in a data object; both the data object and the string are
 * null until filled from outside.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 启动页配置
 */
public class SplashGifBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String openScreenImage;

        public String getOpenScreenImage() {
            return openScreenImage;
        }
    }
}
