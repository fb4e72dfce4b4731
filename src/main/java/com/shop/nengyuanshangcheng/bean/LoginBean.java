/*
 * Maps the login response, data.token and data.uid; a missing uid reads as 0 and a missing token
 * as null.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 登录
 */
public class LoginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int uid;

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }
    }
}
