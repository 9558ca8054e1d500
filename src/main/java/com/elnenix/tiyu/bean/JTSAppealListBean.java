/*
 * Adds id, state and createTime to everything JTSAppealAddBean holds; JTSAppealInfoBean extends
 * this in turn.
 */
package com.elnenix.tiyu.bean;

public class JTSAppealListBean extends JTSAppealAddBean {

    public String id;
    public String state;
    public String createTime;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }
}
