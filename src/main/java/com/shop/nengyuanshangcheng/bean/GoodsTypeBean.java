/*
 * Maps a three-level category tree: top ListBean entries hold children, which hold their own
 * children. Top entries carry a settable sel flag for local selection. Leaf ChildrenBean entries
 * carry a settable name and common fields that screens can fill in after parsing.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsTypeBean {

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
            private String cate_name;
            private List<ChildrenBeanX> children;
            /**
             * sel starts false for every parsed entry; setSel changes it on the object only, so
             * parsing again clears it.
             */
            private boolean sel;

            public String getCate_name() {
                return cate_name;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public static class ChildrenBeanX {
                private String cate_name;
                private int id;
                private List<ChildrenBean> children;

                public String getCate_name() {
                    return cate_name;
                }

                public int getId() {
                    return id;
                }

                /**
                 * Leaf list; it stays null when a second-level category has no children key.
                 */
                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public static class ChildrenBean {
                    private String cate_name;
                    private int id;
                    /**
                     * commonName and commonId read null and 0 unless the payload or a setter fills
                     * them.
                     */
                    private String commonName;
                    private int commonId;

                    public String getCate_name() {
                        return cate_name;
                    }

                    /**
                     * cate_name is settable on leaves only; the upper levels expose no setter for
                     * it.
                     */
                    public void setCate_name(String cate_name) {
                        this.cate_name = cate_name;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getCommonName() {
                        return commonName;
                    }

                    public void setCommonName(String commonName) {
                        this.commonName = commonName;
                    }

                    public int getCommonId() {
                        return commonId;
                    }

                    public void setCommonId(int commonId) {
                        this.commonId = commonId;
                    }
                }
            }
        }
    }
}
