/*
 * Holds a student's overall labor credit total with a per-term breakdown as XqPointBean rows; the
 * total starts as "-" until set.
 */
package com.elnenix.tiyu.module.labor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 劳动总学分
 */
public class LaborTotalPointsBean implements Serializable {
    public String totalRewardCredits="-";
    public ArrayList<XqPointBean> activityAttendList =new ArrayList<>();
    public ArrayList<XqPointBean> getActivityAttendList() {
        return activityAttendList;
    }

    public String getTotalRewardCredits() {
        return totalRewardCredits;
    }

    /**
     * Replaces the contents of the existing list in place; a null argument throws at addAll.
     */
    public void setActivityAttendList(ArrayList<XqPointBean> list) {
        this.activityAttendList.clear();
        this.activityAttendList.addAll(list);
    }

    public void setTotalRewardCredits(String totalApplyPoints) {
        this.totalRewardCredits = totalApplyPoints;
    }

}
