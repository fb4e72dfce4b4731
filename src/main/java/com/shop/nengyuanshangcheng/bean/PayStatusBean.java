/*
 * Reads only an order_id string through data.result; the field is underscored here while
 * OrderConfirmBeans uses orderId, so the two beans do not map the same input the same way.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 支付结果
 */
public class PayStatusBean {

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
            private String order_id;

            public String getOrder_id() {
                return order_id;
            }
        }
    }
}
