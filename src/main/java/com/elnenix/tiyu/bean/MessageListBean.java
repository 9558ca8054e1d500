/*
 * One message row of String fields. isRead is the only one with a setter, so a row's read state
 * can change in place after it is filled.
 */
package com.elnenix.tiyu.bean;

public class MessageListBean {

    public String id;
    public String title;
    public String summary;
    public String createdTime;
    /**
     * Text, so checks compare strings rather than test a boolean.
     */
    public String isRead;
    public String msgType;
    public String noticeId;
    public String msgUrl;
    public String noticeTitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * Changes only this in-memory row. Nothing here notifies a list or a server, so callers must
     * refresh any view showing the row.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
