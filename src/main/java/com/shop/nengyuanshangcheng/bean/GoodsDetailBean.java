/*
 * Maps a product detail response. data bundles storeInfo with price, stock, media and collect
 * state, one sample review with its count and replyChance, a list of related goods, and
 * productAttr as untyped objects. Only GoodListBean is Serializable, so only related-goods entries
 * can be put into an Intent or Bundle as they are.
 */
package com.shop.nengyuanshangcheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Declared as List<Object>, so Gson fills it with generic maps, lists, strings and
         * doubles; read entries by key and cast with care.
         */
        private List<Object> productAttr;
        private StoreInfoBean storeInfo;
        private ReplyBean reply;
        private int replyCount;
        /**
         * replyChance is a string while replyCount is an int, so the two are read differently.
         */
        private String replyChance;
        private List<GoodListBean> good_list;

        public List<Object> getProductAttr() {
            return productAttr;
        }

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public String getReplyChance() {
            return replyChance;
        }

        public List<GoodListBean> getGood_list() {
            return good_list;
        }

        public static class StoreInfoBean {
            /**
             * price and ot_price are both strings; compare them only after parsing.
             */
            private String price;
            private String store_name;
            private String ot_price;
            private int stock;
            private String unit_name;
            private int fsales;
            private String description;
            private String video_link;
            /**
             * slider_image holds image strings in payload order and stays null if the key is
             * absent.
             */
            private List<String> slider_image;
            /**
             * userCollect has no setter, so a changed collect state is not written back here.
             */
            private boolean userCollect;
            private String image;

            public String getPrice() {
                return price;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getOt_price() {
                return ot_price;
            }

            public int getStock() {
                return stock;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public int getFsales() {
                return fsales;
            }

            public String getDescription() {
                return description;
            }

            public String getVideo_link() {
                return video_link;
            }

            public List<String> getSlider_image() {
                return slider_image;
            }

            public boolean isUserCollect() {
                return userCollect;
            }

            public String getImage() {
                return image;
            }
        }

        public static class ReplyBean {
            private String avatar;
            private String nickname;
            private String add_time;
            private String suk;
            private String comment;
            /**
             * product_score is a float, so a fractional score survives parsing, unlike the int
             * counts elsewhere in this bean.
             */
            private float product_score;
            private List<String> pics;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getSuk() {
                return suk;
            }

            public String getComment() {
                return comment;
            }

            public float getProduct_score() {
                return product_score;
            }

            public List<String> getPics() {
                return pics;
            }
        }

        /**
         * Serializable so an entry can travel in an Intent extra or Bundle; its fields are strings
         * and an int, which serialize without extra work.
         */
        public static class GoodListBean implements Serializable {
            private String image;
            private String store_name;
            private String price;
            private int id;

            public String getImage() {
                return image;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getPrice() {
                return price;
            }

            public int getId() {
                return id;
            }
        }
    }
}
