/*
 * Models a list under data.list whose entries carry an order_id, a _status object, a refund count
 * and price, and a cartInfo list that nests productInfo and then attrInfo. Reaching suk walks list
 * entry, cartInfo entry, getProductInfo(), getAttrInfo() and getSuk(), and any null level along
 * that path breaks the chain, so each step needs a null check. All fields are read-only.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 退款列表
 */
public class OrderBackBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_id;
            /**
             * _status is an object rather than a plain value; its only exposed text is _title.
             */
            private StatusBean _status;
            private int refund_num;
            /**
             * refund_price is a String while refund_num is an int defaulting to 0, so totals need
             * parsing first.
             */
            private String refund_price;
            private List<CartInfoBeanX> cartInfo;

            public String getOrder_id() {
                return order_id;
            }

            public StatusBean get_status() {
                return _status;
            }

            public int getRefund_num() {
                return refund_num;
            }

            public String getRefund_price() {
                return refund_price;
            }

            public List<CartInfoBeanX> getCartInfo() {
                return cartInfo;
            }

            public static class StatusBean {
                private String _title;

                public String get_title() {
                    return _title;
                }
            }

            /**
             * CartInfoBeanX and its nested ProductInfoBean are types of their own, distinct from
             * same-named classes in other beans, so their instances cannot be passed where those
             * are expected.
             */
            public static class CartInfoBeanX {
                private ProductInfoBean productInfo;
                /**
                 * sum_price is text while cart_num is an int, so combining them needs parsing.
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
}
