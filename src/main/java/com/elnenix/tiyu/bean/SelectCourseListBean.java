/*
 * Models a two-level listing: a top-level notice string plus a list of groups, where each group
 * carries a classSession value and its own list of course entries. Callers walk cccList, then each
 * group's list, to reach the ListBean entries. All three levels are plain mutable holders with
 * public fields and matching accessors. Lists start as null, not empty, so iteration needs a null
 * check at each level.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SelectCourseListBean {

    public String notice;
    /**
     * This is null until set, and an empty list and a missing one are different states here.
     */
    public List<CccListBean> cccList;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<CccListBean> getCccList() {
        return cccList;
    }

    public void setCccList(List<CccListBean> cccList) {
        this.cccList = cccList;
    }

    /**
     * Groups entries under one classSession value; nothing checks that the entries in list
     * actually belong to that session.
     */
    public static class CccListBean {

        public String classSession;
        /**
         * Holds the entries of this group. The setter keeps the passed reference, so the group and
         * the caller share one list.
         */
        public List<ListBean> list;

        public String getClassSession() {
            return classSession;
        }

        public void setClassSession(String classSession) {
            this.classSession = classSession;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One course entry in a group. It shares many field names with SelectCourseInfoBean but is
         * an unrelated type, so values must be copied field by field to move between the two.
         */
        public static class ListBean {

            public String id;
            public String categoryId;
            /**
             * The int fields here (classTotal, studSelCourse, sumSelStud) read 0 when never set,
             * which looks the same as a real zero.
             */
            public int classTotal;
            public String teacherName;
            public String selStatus;
            /**
             * Kept as a String, with no format enforced by this class.
             */
            public String zc;
            public String classLesson;
            public String classWeekDay;
            public String remake;
            public int studSelCourse;
            public String categoryName;
            public String scheduleId;
            public int sumSelStud;
            public String categoryImg;
            public ParamsBean params;
            /**
             * sumStatus and selStatus are free Strings, and this class defines no allowed values,
             * so comparisons must match the exact text stored.
             */
            public String sumStatus;
            /**
             * With a wildcard element type, reads give Object and only null can be added through
             * this reference, so callers cast or copy into a typed list to use the items.
             */
            public List<?> leassonTimeList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public int getClassTotal() {
                return classTotal;
            }

            public void setClassTotal(int classTotal) {
                this.classTotal = classTotal;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getSelStatus() {
                return selStatus;
            }

            public void setSelStatus(String selStatus) {
                this.selStatus = selStatus;
            }

            public String getZc() {
                return zc;
            }

            public void setZc(String zc) {
                this.zc = zc;
            }

            public String getClassLesson() {
                return classLesson;
            }

            public void setClassLesson(String classLesson) {
                this.classLesson = classLesson;
            }

            public String getClassWeekDay() {
                return classWeekDay;
            }

            public void setClassWeekDay(String classWeekDay) {
                this.classWeekDay = classWeekDay;
            }

            public String getRemake() {
                return remake;
            }

            public void setRemake(String remake) {
                this.remake = remake;
            }

            public int getStudSelCourse() {
                return studSelCourse;
            }

            public void setStudSelCourse(int studSelCourse) {
                this.studSelCourse = studSelCourse;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getScheduleId() {
                return scheduleId;
            }

            public void setScheduleId(String scheduleId) {
                this.scheduleId = scheduleId;
            }

            public int getSumSelStud() {
                return sumSelStud;
            }

            public void setSumSelStud(int sumSelStud) {
                this.sumSelStud = sumSelStud;
            }

            public String getCategoryImg() {
                return categoryImg;
            }

            public void setCategoryImg(String categoryImg) {
                this.categoryImg = categoryImg;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public String getSumStatus() {
                return sumStatus;
            }

            public void setSumStatus(String sumStatus) {
                this.sumStatus = sumStatus;
            }

            public List<?> getLeassonTimeList() {
                return leassonTimeList;
            }

            public void setLeassonTimeList(List<?> leassonTimeList) {
                this.leassonTimeList = leassonTimeList;
            }

            /**
             * Empty, and distinct from every other ParamsBean in these beans even though it has
             * the same simple name; imports must pick the nested one meant.
             */
            public static class ParamsBean {
            }
        }
    }
}
