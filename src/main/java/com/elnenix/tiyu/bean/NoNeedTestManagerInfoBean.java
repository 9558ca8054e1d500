/*
 * Holds one record of eight values, seven as Strings and status as an int, with a getter and
 * setter for each field. Each getter returns its field as is, and each setter assigns it without
 * any checks.
 */
package com.elnenix.tiyu.bean;

public class NoNeedTestManagerInfoBean {

    /**
     * The fields are public, so other code can read or write them directly and bypass the getters
     * and setters.
     */
    public String avatarUrl;
    public String phone;
    public String ptFreeImgUrl;
    public String realName;
    public String reson;
    /**
     * Because status is an int, a bean whose status was never set reads 0 rather than null, and
     * callers cannot tell an unset status from an explicit 0.
     */
    public int status;
    public String studentId;
    public String xnYear;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getPtFreeImgUrl() {
        return ptFreeImgUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getReson() {
        return reson;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getXnYear() {
        return xnYear;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPtFreeImgUrl(String ptFreeImgUrl) {
        this.ptFreeImgUrl = ptFreeImgUrl;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }
}
