/*
 * Per-student score row holding id, name, class, sex and a total score, observable for data
 * binding.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;

public class TotalScoreBean extends BaseObservable {

    public String studentId;
    public String realName;
    public String className;
    /**
     * Kept as a String, so it is shown exactly as received, with no number formatting.
     */
    public String totalScore;
    public String sex;

    public String getStudentId() {
        return studentId;
    }

    public String getRealName() {
        return realName;
    }

    public String getClassName() {
        return className;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getSex() {
        return sex;
    }
}
