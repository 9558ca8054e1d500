/*
 * One student's score summary: id, name, class, courseware count and total score, plus the
 * per-courseware CoursewareBean list. All five scalar fields are bindable and notify when set.
 * cwList is created with the bean and is never reassigned, because setCwList copies into it; a
 * reference obtained from getCwList therefore reflects later sets.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class CoursewareScoreInfoBean extends BaseObservable implements Serializable {

    public String studentId;
    public String coursewareCnt;
    /**
     * Kept as a String, so any arithmetic on the total needs parsing first.
     */
    public String totalScore;
    public String realName;
    public String className;
    public ArrayList<CoursewareBean> cwList = new ArrayList<CoursewareBean>();

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getCoursewareCnt() {
        return coursewareCnt;
    }

    public void setCoursewareCnt(String coursewareCnt) {
        this.coursewareCnt = coursewareCnt;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(14);
    }

    public ArrayList<CoursewareBean> getCwList() {
        return cwList;
    }

    /**
     * The list is cleared and then refilled. Passing the list returned by getCwList therefore
     * leaves it empty, and a null argument makes addAll throw after the old items are already
     * gone.
     */
    public void setCwList(ArrayList<CoursewareBean> people) {
        cwList.clear();
        cwList.addAll(people);
    }
}
