/*
 * Maps an invoice detail response: data holds the invoice record, the order's cart lines, the
 * order id, a status carrying the pay type, and the paid price. Cart lines match those in other
 * order beans but add product_id, and each nests product info with an image, a name and an
 * attribute suk.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 发票详情
 */
public class InvoiceDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InvoiceBean invoice;
        private List<CartInfoBean> cartInfo;
        private String order_id;
        /**
         * The underscore is part of the payload key, so the getter is get_status; renaming the
         * field would stop Gson's default name mapping from filling it.
         */
        private StatusBean _status;
        private String pay_price;

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public String getOrder_id() {
            return order_id;
        }

        public StatusBean get_status() {
            return _status;
        }

        public String getPay_price() {
            return pay_price;
        }

        public static class InvoiceBean {
            /**
             * is_invoice and type are int codes from the payload; this bean does not interpret
             * them, so callers map them to labels.
             */
            private int is_invoice;
            private String add_time;
            private int type;
            private String name;
            /**
             * drawer_phone and email are strings as sent; either stays null if omitted.
             */
            private String drawer_phone;
            private String email;

            public int getIs_invoice() {
                return is_invoice;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getDrawer_phone() {
                return drawer_phone;
            }

            public String getEmail() {
                return email;
            }
        }

        /**
         * Only _payType is mapped from the status object; any other keys there are ignored on
         * parsing.
         */
        public static class StatusBean {
            private String _payType;

            public String get_payType() {
                return _payType;
            }
        }

        public static class CartInfoBean {
            private ProductInfoBean productInfo;
            private String sum_price;
            private int cart_num;
            /**
             * product_id is present here but absent from the cart lines of the refund and order
             * confirmation beans.
             */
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
