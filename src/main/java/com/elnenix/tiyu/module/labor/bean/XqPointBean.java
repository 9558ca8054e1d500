/*
 * One per-term row of labor statistics: term codes, how many activities the student took part in,
 * and the credits earned in that term.
 */
package com.elnenix.tiyu.module.labor.bean;

import java.io.Serializable;

public class XqPointBean implements Serializable {
    public String xn;//学年代码
    public String xq;//学年名称
    /**
     * An int, so it reads 0 when unset, while totalRewardCredits shows "-" until set.
     */
    public int activityCount;//参与劳动次数
    public String totalRewardCredits ="-";//该学年累计获得积分

    public int getActivityCount() {
        return activityCount;
    }

    public String getTotalRewardCredits() {
        return totalRewardCredits;
    }

    public String getXn() {
        return xn;
    }

    public String getXq() {
        return xq;
    }

    public void setActivityCount(int applyCount) {
        this.activityCount = applyCount;
    }

    public void setTotalRewardCredits(String totalPoints) {
        this.totalRewardCredits = totalPoints;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }
}
