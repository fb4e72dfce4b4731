/*
 * Holds a list under data.list whose entries pair an img string with a name; both are read-only,
 * and an absent list leaves getList() returning null rather than an empty list.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 生态板块
 */
public class PlateBean {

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
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
