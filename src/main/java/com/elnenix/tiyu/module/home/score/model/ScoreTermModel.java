/*
 * Describes one term's score block for data binding. The class name, status and year notify bound
 * views when they are set, while the item list and total score are plain fields with no change
 * notification.
 */
package com.elnenix.tiyu.module.home.score.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class ScoreTermModel extends BaseObservable implements Serializable {


    /**
     * setList keeps this same list instance and refills it in place.
     */
    public ArrayList<ScoreItemModel> list = new ArrayList<>();

    public String totalStudentScore;
    public String className;
    public String scoreStatus;
    public String xnYear;


    @Bindable
    public String getClassName() {
        return className;
    }
    public ArrayList<ScoreItemModel> getList() {
        return list;
    }
    @Bindable
    public String getScoreStatus() {
        return scoreStatus;
    }

    public String getTotalStudentScore() {
        return totalStudentScore;
    }
    @Bindable
    public String getXnYear() {
        return xnYear;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(14);
    }
    public void setList(ArrayList<ScoreItemModel> list) {
        // Clears before copying, so calling setList(getList()) on the same object leaves the list
        // empty.
        this.list.clear();
        this.list.addAll(list);
    }
    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
        notifyPropertyChanged(83);
    }

    public void setTotalStudentScore(String totalStudentScore) {
        // No notification here, so a bound view does not update when only the total changes;
        // HfScoreAdapter writes the total text directly at bind time.
        this.totalStudentScore = totalStudentScore;
    }
    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
        notifyPropertyChanged(126);
    }
}
