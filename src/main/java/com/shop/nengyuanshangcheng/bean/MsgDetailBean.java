/*
 * Wraps a single entry under data with title, content and add_time as strings; add_time stays
 * unparsed text, so any formatting is left to the caller.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 消息详情
 */
public class MsgDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
