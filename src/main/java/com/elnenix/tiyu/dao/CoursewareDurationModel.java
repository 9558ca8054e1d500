/*
 * Stores courseware details per user, school and course, including a video duration and a page
 * count. The only logic is in getCwPageNum, which turns a null page count into 0. Every other
 * accessor passes its value through unchanged.
 */
package com.elnenix.tiyu.dao;

public class CoursewareDurationModel {
    public Long id;
    public String userName;
    public String schoolId;
    public String courseId;
    public String name;
    public String type;
    /**
     * cwVideoDuration is a boxed Long with no default, so getCwVideoDuration returns null when it
     * was never set.
     */
    public Long cwVideoDuration;
    public Integer cwPageNum;

    /**
     * Copies each argument as given. It does not apply the 0 default to cwPageNum, so a null
     * argument stays null in the field.
     */
    public CoursewareDurationModel(Long id, String userName, String schoolId,
            String courseId, String name, String type, Long cwVideoDuration,
            Integer cwPageNum) {
        this.id = id;
        this.userName = userName;
        this.schoolId = schoolId;
        this.courseId = courseId;
        this.name = name;
        this.type = type;
        this.cwVideoDuration = cwVideoDuration;
        this.cwPageNum = cwPageNum;
    }

    public CoursewareDurationModel() {
    }

    public String getCourseId() {
        return this.courseId;
    }

    /**
     * Returns 0 in place of null so callers can unbox the result without a NullPointerException.
     * For example, after new CoursewareDurationModel(), getCwPageNum() gives 0 while
     * getCwVideoDuration() gives null.
     */
    public Integer getCwPageNum() {
        return this.cwPageNum == null ? 0 : this.cwPageNum;
    }

    public Long getCwVideoDuration() {
        return this.cwVideoDuration;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Accepts null. When it is given null, the field holds null while getCwPageNum reports 0, so
     * reading the field directly and calling the getter can disagree.
     */
    public void setCwPageNum(Integer cwPageNum) {
        this.cwPageNum = cwPageNum;
    }

    public void setCwVideoDuration(Long cwVideoDuration) {
        this.cwVideoDuration = cwVideoDuration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
