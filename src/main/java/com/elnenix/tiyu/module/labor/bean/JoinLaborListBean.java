/*
 * Carries the labor activities a student has joined, with the credit total and activity count;
 * both counters start as "-" so a placeholder shows until real values are set.
 */
package com.elnenix.tiyu.module.labor.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 参加的劳动列表和劳动总学分
 */
public class JoinLaborListBean implements Serializable {
    public String totalCredits="-";//劳动学分
    public String count="-";//劳动总数
    public ArrayList<LaborBean> activityAttendList =new ArrayList<>();//劳动列表

    public ArrayList<LaborBean> getActivityAttendList() {
        return activityAttendList;
    }

    public String getCount() {
        return count;
    }

    public String getTotalCredits() {
        return totalCredits;
    }

    /**
     * Copies into the existing list instead of replacing the reference, so a list obtained earlier
     * from getActivityAttendList sees the new items; null throws at addAll.
     */
    public void setActivityAttendList(ArrayList<LaborBean> list) {
        this.activityAttendList.clear();
        this.activityAttendList.addAll(list);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTotalCredits(String totalPoints) {
        this.totalCredits = totalPoints;
    }

}
