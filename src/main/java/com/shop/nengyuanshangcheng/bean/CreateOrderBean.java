/*
 * Maps the order confirmation response: data holds the cart lines being ordered and an orderKey
 * string. Each line carries product info with an image, a name and an attribute suk, plus a line
 * total string and a quantity.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 确认订单
 */
public class CreateOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CartInfoBeanX> cartInfo;
        /**
         * orderKey is kept as an opaque string from this response and read together with the cart
         * lines; it stays null if the payload omits it.
         */
        private String orderKey;

        public List<CartInfoBeanX> getCartInfo() {
            return cartInfo;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public static class CartInfoBeanX {
            private ProductInfoBean productInfo;
            /**
             * sum_price is a string per line, so summing lines means parsing each one first.
             */
            private String sum_price;
            private int cart_num;

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getSum_price() {
                return sum_price;
            }

            public int getCart_num() {
                return cart_num;
            }

            public static class ProductInfoBean {
                private String image;
                private String store_name;
                private AttrInfoBean attrInfo;

                public String getImage() {
                    return image;
                }

                public String getStore_name() {
                    return store_name;
                }

                public AttrInfoBean getAttrInfo() {
                    return attrInfo;
                }

                public static class AttrInfoBean {
                    private String suk;

                    public String getSuk() {
                        return suk;
                    }
                }
            }
        }
    }
}
