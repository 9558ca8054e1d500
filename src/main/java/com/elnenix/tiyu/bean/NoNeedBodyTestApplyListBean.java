/*
 * One application row of String fields plus an int status, read through getters only. The
 * spellings reson, xn_year and pt_free_img_url match their getters.
 */
package com.elnenix.tiyu.bean;

public class NoNeedBodyTestApplyListBean {

    public String name;
    public String avatarUrl;
    public String year;
    public String xn_year;
    public String reson;
    public String createdTime;
    public String reject;
    public String pt_free_img_url;
    /**
     * A primitive int, unlike the other fields, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    public int status;

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getYear() {
        return year;
    }

    public String getXn_year() {
        return xn_year;
    }

    public String getReson() {
        return reson;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getReject() {
        return reject;
    }

    public String getPt_free_img_url() {
        return pt_free_img_url;
    }

    public int getStatus() {
        return status;
    }
}
