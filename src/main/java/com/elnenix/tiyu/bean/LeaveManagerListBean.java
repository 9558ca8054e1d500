/*
 * One row of seven String fields, including realName, askContent and askStatus, read through
 * getters only.
 */
package com.elnenix.tiyu.bean;

public class LeaveManagerListBean {

    public String id;
    public String className;
    /**
     * Stays an unparsed String, so formatting or comparing it is up to callers.
     */
    public String askStartTime;
    public String realName;
    public String askContent;
    public String avatarUrl;
    /**
     * Text, so status checks are string comparisons, and a null matches none of them.
     */
    public String askStatus;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getAskStartTime() {
        return askStartTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getAskContent() {
        return askContent;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAskStatus() {
        return askStatus;
    }
}
