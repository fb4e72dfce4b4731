/*
 * Wraps a single entry under data rather than a list, holding an int cart_num and a productInfo
 * with image, store_name and price.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 待评价商品
 */
public class ReviewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cart_num;
        private ProductInfoBean productInfo;

        public int getCart_num() {
            return cart_num;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public static class ProductInfoBean {
            private String image;
            private String store_name;
            /**
             * price is a String, so multiplying it by cart_num needs parsing first; a missing
             * productInfo makes this getter unreachable.
             */
            private String price;

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
