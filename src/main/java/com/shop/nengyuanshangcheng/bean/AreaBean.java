/*
 * Maps a three-level region tree: each top node holds a string n, an int v and a list c of
 * second-level nodes, whose own c lists hold leaf nodes with only n and v.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 省市区
 */
public class AreaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String n;
        private int v;
        /**
         * c stays null when an entry in the payload has no c key, so walking the tree needs a null
         * check at each level.
         */
        private List<CBeanX> c;

        public String getN() {
            return n;
        }

        public int getV() {
            return v;
        }

        public List<CBeanX> getC() {
            return c;
        }

        public static class CBeanX {
            private String n;
            private int v;
            private List<CBean> c;

            public String getN() {
                return n;
            }

            public int getV() {
                return v;
            }

            public List<CBean> getC() {
                return c;
            }

            public static class CBean {
                private String n;
                private int v;

                public String getN() {
                    return n;
                }

                public int getV() {
                    return v;
                }
            }
        }
    }
}
