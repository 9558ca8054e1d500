/*
 * Groups the data for the settings screen: every class as a ClassBean, a list of time strings, and
 * the current CoursewareSettingBean. Both lists are created with the model and only refilled by
 * their setters, so references taken from the getters see later sets. crsCwInfo is replaced by
 * reference and stays null until it is set.
 */
package com.elnenix.tiyu.module.courseware.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CoursewareSetModel implements Serializable {
    public ArrayList<ClassBean> classCWListAll = new ArrayList<>();
    public ArrayList<String> timeList = new ArrayList<>();
    public CoursewareSettingBean crsCwInfo;

    public ArrayList<ClassBean> getClassCWListAll() {
        return classCWListAll;
    }

    public void setClassCWListAll(ArrayList<ClassBean> people) {
        classCWListAll.clear();
        classCWListAll.addAll(people);
    }

    public ArrayList<String> getTimeList() {
        return timeList;
    }

    /**
     * The parameter shadows the field, which is why the field is reached through this. It follows
     * the same clear-then-copy rule as setClassCWListAll.
     */
    public void setTimeList(ArrayList<String> timeList) {
        this.timeList.clear();
        this.timeList.addAll(timeList);
    }

    public CoursewareSettingBean getCrsCwInfo() {
        return crsCwInfo;
    }

    public void setCrsCwInfo(CoursewareSettingBean crsCwInfo) {
        this.crsCwInfo = crsCwInfo;
    }
}
