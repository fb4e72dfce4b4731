/*
 * Holds name and type pairs under data.list, with type kept as a string; the list and every level
 * above it stay null until filled from outside.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 供应商类型
 */
public class TypeListBean {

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
            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
