/*
 * Models a shop-list response in three nested levels: the outer object wraps DataDTO, whose list
 * holds ShopDTO entries, and each of those carries its own list of GoodsInfoDTO items. Nothing
 * here assigns a field, so every getter returns null until the data is filled from outside. A
 * caller walks data, then data again, then goodsInfo, and checks for null at each step.
 */
package com.shop.nengyuanshangcheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺列表
 */
public class ShopBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ShopDTO> data;

        public List<ShopDTO> getData() {
            return data;
        }

        /**
         * Only this class and GoodsInfoDTO are Serializable, so a single shop with its goods can
         * be serialized while the wrappers above it cannot.
         */
        public static class ShopDTO implements Serializable {
            private String logo;
            private String supplierName;
            private String shopAddress;
            private List<GoodsInfoDTO> goodsInfo;

            public String getLogo() {
                return logo;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public List<GoodsInfoDTO> getGoodsInfo() {
                return goodsInfo;
            }

            public static class GoodsInfoDTO implements Serializable {
                private String goodsThumb;
                /**
                 * Kept as text, so sums or comparisons need parsing first.
                 */
                private String shopPrice;
                private String goodsName;
                private String goodsId;

                public String getGoodsThumb() {
                    return goodsThumb;
                }

                public String getShopPrice() {
                    return shopPrice;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsId() {
                    return goodsId;
                }
            }
        }
    }
}
