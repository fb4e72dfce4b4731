/*
 * Holds a cartInfo list under data, each entry with sum_price, cart_num and a productInfo giving
 * image and store_name.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 申请退款商品
 */
public class RequestReturnBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CartInfoBean> cartInfo;

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public static class CartInfoBean {
            private ProductInfoBean productInfo;
            private String sum_price;
            /**
             * cart_num is a String here, unlike the int cart_num in the order beans, so count
             * arithmetic needs parsing first, and parsing fails on non-numeric text.
             */
            private String cart_num;

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getSum_price() {
                return sum_price;
            }

            public String getCart_num() {
                return cart_num;
            }

            public static class ProductInfoBean {
                private String image;
                private String store_name;

                public String getImage() {
                    return image;
                }

                public String getStore_name() {
                    return store_name;
                }
            }
        }
    }
}
