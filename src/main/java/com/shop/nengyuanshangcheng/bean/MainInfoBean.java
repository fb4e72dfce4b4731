/*
 * Models a data object that groups one string switch, an article list and five lists of small item
 * types, each nested class exposing only the fields its getters read. All fields are private with
 * getters only, so they keep their defaults unless set reflectively. Any list or object absent
 * from the input stays null rather than empty, so callers check before iterating.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 首页配置
 */
public class MainInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String rather than a boolean, so callers compare its text themselves; no
         * default is set here.
         */
        private String appAuditSwitch;
        /**
         * Unlike the plain lists beside it, articleList is an object that wraps its own list, so
         * titles are reached through getArticleList().getList().
         */
        private ArticleListBean articleList;
        private List<NavListBean> navList;
        private List<AdLeftListBean> adLeftList;
        private List<AdRightListBean> adRightList;
        private List<AdLongListBean> adLongList;
        private List<CategoryListBean> categoryList;

        public String getAppAuditSwitch() {
            return appAuditSwitch;
        }

        public ArticleListBean getArticleList() {
            return articleList;
        }

        public List<NavListBean> getNavList() {
            return navList;
        }

        public List<AdLeftListBean> getAdLeftList() {
            return adLeftList;
        }

        public List<AdRightListBean> getAdRightList() {
            return adRightList;
        }

        public List<AdLongListBean> getAdLongList() {
            return adLongList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public static class ArticleListBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class NavListBean {
            private String img;
            private String name;
            /**
             * category_id is a String while CategoryListBean.id is an int, so matching one to the
             * other needs a conversion first.
             */
            private String category_id;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCategory_id() {
                return category_id;
            }
        }

        /**
         * AdLeftListBean, AdRightListBean and AdLongListBean have identical shapes but are
         * separate types, so a list of one cannot be assigned to a list of another without
         * copying.
         */
        public static class AdLeftListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class AdRightListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class AdLongListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class CategoryListBean {
            private String cate_name;
            /**
             * id defaults to 0 when the input lacks it.
             */
            private int id;

            public String getCate_name() {
                return cate_name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
