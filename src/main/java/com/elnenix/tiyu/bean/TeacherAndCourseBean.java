/*
 * Keeps a teacher list and a course list. The list objects never change after construction; the
 * setters replace only their contents, so references from the getters stay valid.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherAndCourseBean extends BaseObservable implements Serializable {

    public ArrayList<TeacherBean> teaList=new ArrayList<>();
    public ArrayList<CourseBean> courseList=new ArrayList<>();


    public ArrayList<CourseBean> getCourseList() {
        return courseList;
    }

    public ArrayList<TeacherBean> getTeaList() {
        return teaList;
    }

    public void setCourseList(ArrayList<CourseBean> courseList) {
        // Clearing first means that passing this bean's own list, as returned by getCourseList,
        // leaves it empty. A null argument throws NullPointerException only after the list has
        // already been cleared.
        this.courseList.clear();
        this.courseList.addAll(courseList);
    }

    public void setTeaList(ArrayList<TeacherBean> teaList) {
        this.teaList.clear();
        this.teaList.addAll(teaList);
    }
}
