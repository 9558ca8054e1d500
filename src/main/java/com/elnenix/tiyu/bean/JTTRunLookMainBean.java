/*
 * Holds a header of teacherStatus, tableName and reviewNum, plus a list of RecordListBean rows.
 * Each row describes one person with an avatar, realName, studentId, runStatus and sex.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class JTTRunLookMainBean {

    public String teacherStatus;
    public String tableName;
    public int reviewNum;
    /**
     * getRecordList returns this list as is; it is null until assigned, so callers iterating it
     * must check first.
     */
    public List<RecordListBean> recordList;

    public String getTeacherStatus() {
        return teacherStatus;
    }

    public String getTableName() {
        return tableName;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {

        public String id;
        public String avatarUrl;
        public String realName;
        public String studentId;
        public String runStatus;
        /**
         * sex is an int, unlike the String fields beside it, so an unset value reads as 0.
         */
        public int sex;

        public String getId() {
            return id;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRealName() {
            return realName;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getRunStatus() {
            return runStatus;
        }

        public int getSex() {
            return sex;
        }
    }
}
