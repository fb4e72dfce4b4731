/*
 * Models one record under data: an int status, a number, times, a title, contact fields and a
 * product_list. Each product carries its own fields plus an offer_list of supplier offers, and an
 * expand flag that is the only writable value, so a caller can toggle it per product. Time fields
 * stay as strings; nothing here parses or compares them.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 采购详情
 */
public class PurchaseDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is an int with no meaning assigned here, and it reads 0 when absent.
         */
        private int status;
        private String no;
        private String add_time;
        private String title;
        private String start_time;
        private String end_time;
        private String contact_name;
        private String contact_phone;
        private List<ProductListBean> product_list;

        public int getStatus() {
            return status;
        }

        public String getNo() {
            return no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ProductListBean {
            /**
             * expand starts false and changes through setExpand, so its state lives only as long
             * as this ProductListBean instance; new instances begin at false again unless the
             * input sets it.
             */
            private boolean expand;
            /**
             * offer_list is null rather than empty when absent, so check it before iterating.
             */
            private List<OfferListBean> offer_list;
            private String product_classification;
            private String product_name;
            private String product_model;
            /**
             * purchase_quantity is an int, while the offer's offer_num and min_num are Strings, so
             * comparing an offer against the requested quantity needs parsing first.
             */
            private int purchase_quantity;
            private String unit;
            /**
             * delivery_date also appears in OfferListBean as a separate field, so the product's
             * date and each offer's date can differ.
             */
            private String delivery_date;
            private String transportation_method;
            private String delivery_location;

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            public List<OfferListBean> getOffer_list() {
                return offer_list;
            }

            public String getProduct_classification() {
                return product_classification;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_model() {
                return product_model;
            }

            public int getPurchase_quantity() {
                return purchase_quantity;
            }

            public String getUnit() {
                return unit;
            }

            public String getDelivery_date() {
                return delivery_date;
            }

            public String getTransportation_method() {
                return transportation_method;
            }

            public String getDelivery_location() {
                return delivery_location;
            }

            /**
             * OfferListBean keeps every value as a String, including prices and quantities, so any
             * arithmetic on them needs parsing.
             */
            public static class OfferListBean {
                private String supplier_name;
                private String offer_price;
                private String offer_num;
                private String min_num;
                private String delivery_date;

                public String getSupplier_name() {
                    return supplier_name;
                }

                public String getOffer_price() {
                    return offer_price;
                }

                public String getOffer_num() {
                    return offer_num;
                }

                public String getMin_num() {
                    return min_num;
                }

                public String getDelivery_date() {
                    return delivery_date;
                }
            }
        }
    }
}
