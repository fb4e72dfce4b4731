/*
 * Maps the announcement list response, a data object holding entries that each have a title, an
 * add_time string, content and an int id.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 公告列表
 */
public class AnnouncementBean {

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
            private String title;
            /**
             * add_time arrives as a string and is kept unparsed, so any date handling falls to the
             * caller.
             */
            private String add_time;
            private String content;
            private int id;

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }
        }
    }
}
