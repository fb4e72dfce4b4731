/*
 * Maps the shopping cart response, whose data holds the valid cart lines. Each line carries ids, a
 * quantity, a line total string and product info. Unlike the other fields, the quantity and the
 * sel flag have setters, so screens edit them in place on the parsed objects.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 购物车列表
 */
public class CartListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ValidBean> valid;

        public List<ValidBean> getValid() {
            return valid;
        }

        public static class ValidBean {
            private int id;
            private int product_id;
            private int cart_num;
            private String sum_price;
            /**
             * sel starts false unless the payload sends it, and setSel changes it in place, so the
             * selection lives on the parsed object and is lost when the cart is parsed again.
             */
            private boolean sel;
            private ProductInfoBean productInfo;

            public int getId() {
                return id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getCart_num() {
                return cart_num;
            }

            /**
             * Changing cart_num here does not touch sum_price, which keeps the value from the last
             * response until the cart is parsed again.
             */
            public void setCart_num(int cart_num) {
                this.cart_num = cart_num;
            }

            public String getSum_price() {
                return sum_price;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public ProductInfoBean getProductInfo() {
                return productInfo;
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
                    /**
                     * price is a string and must be parsed before arithmetic.
                     */
                    private String price;

                    public String getSuk() {
                        return suk;
                    }

                    public String getPrice() {
                        return price;
                    }
                }
            }
        }
    }
}
