/*
 * Created only through its two-argument constructor and read through getters; it has no setters.
 */
package com.elnenix.tiyu.bean;

/**
 * 我的页面菜单项: a title and the drawable resource id of its icon.
 */
public class MyMenuBean {

    public String title;
    public int photo;

    /**
     * Both values are fixed here. photo is an int resource id, so passing 0 gives no valid
     * drawable.
     */
    public MyMenuBean(String title, int photo) {
        this.title = title;
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public int getPhoto() {
        return photo;
    }
}
