/*
 * Maps the logistics response: data.order gives the carrier name, the delivery id and the shipped
 * cart lines, while data.express.result.list gives the tracking steps, each a status string and a
 * time string. Reaching the steps takes four non-null objects in a row, so each level should be
 * checked.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderBean order;
        private ExpressBean express;

        public OrderBean getOrder() {
            return order;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public static class OrderBean {
            private String delivery_name;
            /**
             * delivery_id is a String, so its characters are kept exactly as sent, including any
             * leading zeros.
             */
            private String delivery_id;
            private List<CartInfoBean> cartInfo;

            public String getDelivery_name() {
                return delivery_name;
            }

            public String getDelivery_id() {
                return delivery_id;
            }

            public List<CartInfoBean> getCartInfo() {
                return cartInfo;
            }

            public static class CartInfoBean {
                private ProductInfoBean productInfo;
                /**
                 * truePrice is a string, read in place of the sum_price used by the other order
                 * beans.
                 */
                private String truePrice;
                private int cart_num;

                public ProductInfoBean getProductInfo() {
                    return productInfo;
                }

                public String getTruePrice() {
                    return truePrice;
                }

                public int getCart_num() {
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

        public static class ExpressBean {
            /**
             * result is the only mapped key under express; other keys in that object are ignored
             * on parsing.
             */
            private ResultBean result;

            public ResultBean getResult() {
                return result;
            }

            public static class ResultBean {
                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {
                    private String status;
                    /**
                     * time stays a string as sent, and list order follows the payload, so any
                     * sorting of steps falls to the caller.
                     */
                    private String time;

                    public String getStatus() {
                        return status;
                    }

                    public String getTime() {
                        return time;
                    }
                }
            }
        }
    }
}
