/*
 * Holds a tip's text and a related URL, read through getters over two public fields.
 */
package com.elnenix.tiyu.module.labor.bean;

public class LaborTipBean {

    public String content;
    public String contentUrl;

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
