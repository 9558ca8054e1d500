/*
 * Built only through its five-argument constructor, which stores each argument unchanged; there
 * are no setters, though the public fields can still be assigned.
 */
package com.elnenix.tiyu.bean;

/**
 * 首页资讯的一行：置顶消息和校园资讯合并后显示
 */
public class HomeNewsListBean {

    public String title;
    public String read;
    public String time;
    public String picture;
    public String url;

    /**
     * Argument order is title, read, time, picture, url. All five are Strings, so swapped
     * arguments compile without error and show up only on screen.
     */
    public HomeNewsListBean(String title, String read, String time, String picture, String url) {
        this.title = title;
        this.read = read;
        this.time = time;
        this.picture = picture;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getRead() {
        return read;
    }

    public String getTime() {
        return time;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
