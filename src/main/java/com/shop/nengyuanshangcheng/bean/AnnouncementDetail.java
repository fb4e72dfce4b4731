/*
 * Maps a single announcement's detail response, nested as data then info, with title, add time and
 * content strings.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 公告详情
 */
public class AnnouncementDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Callers must pass through both data and info, and either one stays null if the payload
         * omits it.
         */
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String title;
            private String add_time;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
