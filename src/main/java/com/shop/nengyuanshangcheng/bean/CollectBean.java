/*
 * Maps the favorites response: data holds a list of entries and a count, each entry with an image,
 * name, price string and product id.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 我的收藏
 */
public class CollectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * count comes from the payload independently of list, so it is not derived from
         * list.size().
         */
        private int count;

        public List<ListBean> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public static class ListBean {
            private boolean is_fail;
            private String image;
            private String store_name;
            private String price;
            private int product_id;

            public boolean isIs_fail() {
                return is_fail;
            }

            /**
             * is_fail is the only settable field, so callers can flip it on a parsed entry without
             * a new response.
             */
            public void setIs_fail(boolean is_fail) {
                this.is_fail = is_fail;
            }

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getPrice() {
                return price;
            }

            public int getProduct_id() {
                return product_id;
            }
        }
    }
}
