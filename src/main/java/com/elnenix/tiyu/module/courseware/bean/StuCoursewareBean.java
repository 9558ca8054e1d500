/*
 * A student's courseware list together with a count and a total score, both kept as Strings.
 * cwList is never reassigned; setCwList clears it and copies into it.
 */
package com.elnenix.tiyu.module.courseware.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StuCoursewareBean implements Serializable {

    public ArrayList<CoursewareBean> cwList = new ArrayList<CoursewareBean>();
    public String cwSize;
    /**
     * cwSize and cwTotalScore are set separately, and neither is computed from cwList, so cwSize
     * can differ from cwList.size().
     */
    public String cwTotalScore;
    public ArrayList<CoursewareBean> getCwList() {
        return cwList;
    }

    /**
     * If this is passed its own list from getCwList, the clear runs first and the list ends empty.
     */
    public void setCwList(ArrayList<CoursewareBean> cwList) {
        this.cwList.clear();
        this.cwList.addAll(cwList);
    }

    public String getCwSize() {
        return cwSize;
    }

    public void setCwSize(String cwSize) {
        this.cwSize = cwSize;
    }

    public String getCwTotalScore() {
        return cwTotalScore;
    }

    public void setCwTotalScore(String cwTotalScore) {
        this.cwTotalScore = cwTotalScore;
    }


}
