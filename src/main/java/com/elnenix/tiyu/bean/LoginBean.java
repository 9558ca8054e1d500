/*
 * Holds a login result: token, isAuth, type, the school as a SchoolListBean, and failCount and
 * totalCount as ints that read 0 when absent. OtherLoginBean reuses all of it.
 */
package com.elnenix.tiyu.bean;

public class LoginBean {

    public String token;
    public String isAuth;
    public String type;
    public SchoolListBean schoolInfo;
    public int failCount;
    public int totalCount;

    public String getToken() {
        return token;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getType() {
        return type;
    }

    public SchoolListBean getSchoolInfo() {
        return schoolInfo;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
