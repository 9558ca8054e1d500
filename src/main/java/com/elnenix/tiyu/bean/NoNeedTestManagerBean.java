/*
 * Adds id and createdTime to all fields of NoNeedTestManagerInfoBean.
 */
package com.elnenix.tiyu.bean;

public class NoNeedTestManagerBean extends NoNeedTestManagerInfoBean {

    public String id;
    public String createdTime;

    public String getId() {
        return id;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
