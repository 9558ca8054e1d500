/*
 * Holds a student's course calendar: one image URL plus a list of entries that each carry only a
 * leasonDay string.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 学生课程安排实体类
 */
public class StudentCourseDataBean {

    public String imgUrl;
    public List<MyCourseDateListBean> myCourseDateList;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the live list, not a copy; it stays null until a setter or the caller assigns it.
     */
    public List<MyCourseDateListBean> getMyCourseDateList() {
        return myCourseDateList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMyCourseDateList(List<MyCourseDateListBean> myCourseDateList) {
        this.myCourseDateList = myCourseDateList;
    }

    public static class MyCourseDateListBean {

        public String leasonDay;

        public String getLeasonDay() {
            return leasonDay;
        }

        public void setLeasonDay(String leasonDay) {
            this.leasonDay = leasonDay;
        }
    }
}
