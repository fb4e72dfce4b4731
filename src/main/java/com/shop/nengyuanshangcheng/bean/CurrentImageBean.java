/*
 * Pairs two image location strings, path and file_path, set together by the only constructor and
 * changeable through setters, with no checking or conversion.
 */
package com.shop.nengyuanshangcheng.bean;

public class CurrentImageBean {

    private String path;
   private String file_path;

    public CurrentImageBean(String path, String file_path) {
        this.path = path;
        this.file_path = file_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
