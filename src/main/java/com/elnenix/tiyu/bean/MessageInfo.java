/*
 * Holds one message's title, createdTime, content, the two type names lxTypeName and flTypeName,
 * and a pdfUrl, all Strings with getters only.
 */
package com.elnenix.tiyu.bean;

public class MessageInfo {

    public String title;
    /**
     * Kept as text, not as a date.
     */
    public String createdTime;
    public String content;
    public String lxTypeName;
    public String flTypeName;
    public String pdfUrl;

    public String getTitle() {
        return title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getContent() {
        return content;
    }

    public String getLxTypeName() {
        return lxTypeName;
    }

    public String getFlTypeName() {
        return flTypeName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
