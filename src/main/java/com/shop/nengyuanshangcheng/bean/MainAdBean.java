/*
 * Holds a data object whose list entries each carry just an img string; with no setters, every
 * field keeps its Java default of null unless set reflectively.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 广告图
 */
public class MainAdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
