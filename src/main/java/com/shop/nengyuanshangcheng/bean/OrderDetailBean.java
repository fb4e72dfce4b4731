/*
 * Models one order under data: identifiers, an added time, a _status object, price strings, the
 * recipient's name, phone and address, delivery fields and a cartInfo list. Each cart entry nests
 * productInfo and then attrInfo, so reading suk walks four getters, and any missing level returns
 * null. All fields are private and read-only; ints default to 0 and objects to null when the input
 * lacks them.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is an int and order_id a String, two separate values; nothing here links one to the
         * other.
         */
        private int id;
        private String order_id;
        private String _add_time;
        private StatusBean _status;
        /**
         * total_price and pay_price are Strings, so comparing or subtracting them needs parsing
         * first.
         */
        private String total_price;
        private String pay_price;
        private String real_name;
        private String user_phone;
        private String user_address;
        /**
         * delivery_name and delivery_id are both Strings and stay null when absent.
         */
        private String delivery_name;
        private String delivery_id;
        private List<CartInfoBean> cartInfo;

        public int getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String get_add_time() {
            return _add_time;
        }

        public StatusBean get_status() {
            return _status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        /**
         * This StatusBean holds _payType, _msg and an int _type, a different shape from the
         * _status classes of the order list and refund list, and it is a separate type.
         */
        public static class StatusBean {
            private String _payType;
            private String _msg;
            private int _type;

            public String get_payType() {
                return _payType;
            }

            public String get_msg() {
                return _msg;
            }

            public int get_type() {
                return _type;
            }
        }

        public static class CartInfoBean {
            /**
             * is_reply is an int, not a boolean; no meaning is assigned to its values here, so
             * callers compare the numbers themselves, and it reads 0 when absent.
             */
            private int is_reply;
            private ProductInfoBean productInfo;
            private String sum_price;
            private int cart_num;
            /**
             * unique is a String kept beside the int product_id; nothing here relates the two.
             */
            private String unique;
            private int product_id;

            public int getIs_reply() {
                return is_reply;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
            }

            public String getSum_price() {
                return sum_price;
            }

            public int getCart_num() {
                return cart_num;
            }

            public String getUnique() {
                return unique;
            }

            public int getProduct_id() {
                return product_id;
            }

            /**
             * ProductInfoBean and AttrInfoBean here are separate types from the same-named classes
             * in OrderBackBean, even though they hold the same fields.
             */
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
