/*
 * Entry on the body-test main screen: title, icon reference and state, all strings, with setters
 * so the entries can be built in code as well as parsed.
 */
package com.elnenix.tiyu.bean;

public class BodyTestMainBean {

    public String title;
    public String icon;
    public String state;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getState() {
        return state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setState(String state) {
        this.state = state;
    }
}
