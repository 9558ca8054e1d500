/*
 * Holds a class-level summary with teacherStatus, className, reviewNum and classStudTotal, plus a
 * list of per-student records. Each record gives sex, avatarUrl, realName, studentId, a double
 * recordMileageTotal, an int countTotal and dabiao. All fields are public with plain accessors and
 * no logic, so callers reach a student by iterating studentRecordInfoList, which is null until
 * set.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SportRunManagerBean {

    public String teacherStatus;
    public String className;
    public int reviewNum;
    /**
     * A String, even though reviewNum beside it is an int. Nothing here ties it to the size of
     * studentRecordInfoList, so the two can disagree.
     */
    public String classStudTotal;
    public List<StudentRecordInfoListBean> studentRecordInfoList;

    public String getTeacherStatus() {
        return teacherStatus;
    }

    public void setTeacherStatus(String teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public String getClassStudTotal() {
        return classStudTotal;
    }

    public void setClassStudTotal(String classStudTotal) {
        this.classStudTotal = classStudTotal;
    }

    public List<StudentRecordInfoListBean> getStudentRecordInfoList() {
        return studentRecordInfoList;
    }

    public void setStudentRecordInfoList(List<StudentRecordInfoListBean> studentRecordInfoList) {
        this.studentRecordInfoList = studentRecordInfoList;
    }

    public static class StudentRecordInfoListBean {

        public String sex;
        public String avatarUrl;
        public String realName;
        public String studentId;
        /**
         * A double, so values built by adding decimals can show binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004, so round before display or equality checks.
         */
        public double recordMileageTotal;
        public int countTotal;
        /**
         * A String with no set of values defined here; compare its exact text and handle null.
         */
        public String dabiao;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public double getRecordMileageTotal() {
            return recordMileageTotal;
        }

        public void setRecordMileageTotal(double recordMileageTotal) {
            this.recordMileageTotal = recordMileageTotal;
        }

        public int getCountTotal() {
            return countTotal;
        }

        public void setCountTotal(int countTotal) {
            this.countTotal = countTotal;
        }

        public String getDabiao() {
            return dabiao;
        }

        public void setDabiao(String dabiao) {
            this.dabiao = dabiao;
        }
    }
}
