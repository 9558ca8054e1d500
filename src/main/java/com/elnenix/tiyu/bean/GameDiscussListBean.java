/*
 * Plain data holder for one discussion entry: ids, userName, the commit text, createTime,
 * headImgUrl and a params object. Each has a getter and setter, and nothing is validated or
 * derived.
 */
package com.elnenix.tiyu.bean;

public class GameDiscussListBean {

    public String id;
    /**
     * Null until setParams is called; ParamsBean has no fields, so an instance carries no values
     * of its own.
     */
    public ParamsBean params;
    public String userId;
    public String matchsId;
    public String userName;
    public String commit;
    public String createTime;
    public String headImgUrl;

    public String getCommit() {
        return commit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getMatchsId() {
        return matchsId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommit(String commit) {
        this.commit = commit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchsId(String matchsId) {
        this.matchsId = matchsId;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Empty nested class, distinct from the ParamsBean nested in ExamResultBean despite the shared
     * name; an instance differs from null but holds nothing.
     */
    public static class ParamsBean {

    }
}
