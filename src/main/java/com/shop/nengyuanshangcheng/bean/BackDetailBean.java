/*
 * Maps a refund detail response: data carries the purchased lines, a status object, the refund
 * reason, a remark, refund image strings, the order id, the buyer's name and phone, and two
 * prices. Prices stay strings as delivered. Fields whose names start with an underscore match keys
 * of the same form, so their getter names keep the underscore too.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 退款详情
 */
public class BackDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CartInfoBeanX> cartInfo;
        /**
         * The leading underscore is part of the JSON key; renaming the field without a
         * serialized-name annotation would stop Gson's default name mapping from filling it.
         */
        private StatusBean _status;
        private String _add_time;
        private String refund_reason;
        private String mark;
        /**
         * Null when the payload has no images key, and possibly empty, so check both before
         * showing the images.
         */
        private List<String> refund_img;
        private String order_id;
        private String real_name;
        private String user_phone;
        /**
         * total_price and pay_price are separate strings; parse them before any arithmetic, since
         * they are not numbers here.
         */
        private String total_price;
        private String pay_price;

        public List<CartInfoBeanX> getCartInfo() {
            return cartInfo;
        }

        public StatusBean get_status() {
            return _status;
        }

        public String get_add_time() {
            return _add_time;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public String getMark() {
            return mark;
        }

        public List<String> getRefund_img() {
            return refund_img;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public static class StatusBean {
            private String _msg;
            private int _type;
            private String _payType;

            public String get_msg() {
                return _msg;
            }

            public int get_type() {
                return _type;
            }

            public String get_payType() {
                return _payType;
            }
        }

        /**
         * One purchased line: product info, the line total sum_price as a string, and the quantity
         * cart_num.
         */
        public static class CartInfoBeanX {
            private ProductInfoBean productInfo;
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
                    /**
                     * suk is read as an opaque string from attrInfo.
                     */
                    private String suk;

                    public String getSuk() {
                        return suk;
                    }
                }
            }
        }
    }
}
