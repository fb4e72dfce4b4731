/*
 * Puts a list of entries straight into data; each entry has an added time, a _status object, an
 * order_id and a cartInfo list of products with image and store_name. Entries are read-only, and
 * missing lists stay null rather than empty.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String _add_time;
        private StatusBean _status;
        private String order_id;
        private List<CartInfoBean> cartInfo;

        public String get_add_time() {
            return _add_time;
        }

        public StatusBean get_status() {
            return _status;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        /**
         * This StatusBean adds an int _type to the _title seen in OrderBackBean's version, and the
         * two are unrelated types.
         */
        public static class StatusBean {
            private String _title;
            private int _type;

            public String get_title() {
                return _title;
            }

            public int get_type() {
                return _type;
            }
        }

        /**
         * cart_num and product_id default to 0 when absent, while sum_price stays a String that
         * needs parsing for arithmetic.
         */
        public static class CartInfoBean {
            private ProductInfoBean productInfo;
            private String sum_price;
            private int cart_num;
            private int product_id;

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getSum_price() {
                return sum_price;
            }

            public int getCart_num() {
                return cart_num;
            }

            public int getProduct_id() {
                return product_id;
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
