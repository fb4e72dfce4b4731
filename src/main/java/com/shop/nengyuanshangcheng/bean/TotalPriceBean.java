/*
 * Reaches one total through data, then result, then total_price; any level may be null, and the
 * total is text that must be parsed before arithmetic.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 订单金额
 */
public class TotalPriceBean {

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
            private String total_price;

            public String getTotal_price() {
                return total_price;
            }
        }
    }
}
