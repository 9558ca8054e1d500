/*
 * Extends HomeNoticeBean.ListBean with six String fields: status, edition number and name,
 * content, isOrNoForce and appUrl.
 */
package com.elnenix.tiyu.bean;

public class HomeSysNoticeBean extends HomeNoticeBean.ListBean {

    public String status;
    public String appEdtitionNumber;
    public String edtitionName;
    public String appContext;
    /**
     * A String flag, compared as text rather than tested as a boolean.
     */
    public String isOrNoForce;
    public String appUrl;

    public HomeSysNoticeBean() {
        // Passes null, 0 and null to the parent constructor, so whatever the parent stores from
        // its arguments starts empty.
        super(null, 0, null);
    }

    public String getStatus() {
        return status;
    }

    public String getAppEdtitionNumber() {
        return appEdtitionNumber;
    }

    public String getEdtitionName() {
        return edtitionName;
    }

    public String getAppContext() {
        return appContext;
    }

    public String getIsOrNoForce() {
        return isOrNoForce;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
