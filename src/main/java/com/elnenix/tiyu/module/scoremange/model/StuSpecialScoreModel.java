/*
 * A student's score entry holding an id, student identity, avatar, sex, and both a score and an
 * originalScore, all as strings. It extends BaseObservable, but the class marks nothing @Bindable.
 */
package com.elnenix.tiyu.module.scoremange.model;

import androidx.databinding.BaseObservable;

public class StuSpecialScoreModel extends BaseObservable {

    public String id;
    public String studentId;
    public String studentName;
    public String avatarUrl;
    public String sex;
    public String score;
    public String originalScore;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getScore() {
        return score;
    }

    public String getOriginalScore() {
        return originalScore;
    }

    /**
     * Only assigns the field and raises no change notification. Bound views update only when they
     * are rebound.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public void setOriginalScore(String originalScore) {
        this.originalScore = originalScore;
    }
}
