/*
 * Holds one teacher-course row as public fields with plain accessors and no logic; sum and quota
 * are ints that default to 0, and the rest are Strings that default to null.
 */
package com.elnenix.tiyu.bean;

public class SelectCourseTeacherCourseListBean {

    public int sum;
    public String courseName;
    /**
     * Nothing here keeps sum at or below quota; any such limit is up to the code that sets them.
     */
    public int quota;
    public String teacherName;
    public String id;
    public String courseTime;
    /**
     * A String, not a boolean, so checks must compare text and treat null separately.
     */
    public String isSelect;

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
