/*
 * Maps the invoice record list, where data is the array itself. Each record has an add time, an
 * invoice status, header type and type codes, and the order it belongs to, with the order id and
 * its cart lines.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 开票记录
 */
public class InvoiceRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String add_time;
        /**
         * is_invoice, header_type and type are int codes left uninterpreted here; callers map each
         * to text.
         */
        private int is_invoice;
        private int header_type;
        private int type;
        private OrderBean order;

        public String getAdd_time() {
            return add_time;
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public int getHeader_type() {
            return header_type;
        }

        public int getType() {
            return type;
        }

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean {
            private String order_id;
            /**
             * cartInfo stays null if the order object has no cartInfo key.
             */
            private List<CartInfoBean> cartInfo;

            public String getOrder_id() {
                return order_id;
            }

            public List<CartInfoBean> getCartInfo() {
                return cartInfo;
            }

            public static class CartInfoBean {
                /**
                 * Here the image sits under attrInfo while the name sits under productInfo, unlike
                 * other beans where productInfo holds both; read each from its own object.
                 */
                private AttrInfoBean attrInfo;
                private ProductInfoBean productInfo;
                /**
                 * sum_price is a string per line and must be parsed before arithmetic.
                 */
                private String sum_price;

                public AttrInfoBean getAttrInfo() {
                    return attrInfo;
                }

                public ProductInfoBean getProductInfo() {
                    return productInfo;
                }

                public String getSum_price() {
                    return sum_price;
                }

                public static class AttrInfoBean {
                    private String image;

                    public String getImage() {
                        return image;
                    }
                }

                public static class ProductInfoBean {
                    private String store_name;

                    public String getStore_name() {
                        return store_name;
                    }
                }
            }
        }
    }
}
