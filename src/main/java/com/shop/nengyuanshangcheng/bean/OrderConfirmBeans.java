/*
 * Carries only an orderId string, reached through data.result; a missing data or result object
 * leaves that level null, so callers check each one before reading further.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 创建订单
 */
public class OrderConfirmBeans {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private String orderId;

            public String getOrderId() {
                return orderId;
            }
        }
    }
}
