/*
 * Holds one match score record for display through data binding. The getters marked @Bindable feed
 * bound views, and their setters call notifyPropertyChanged so those views re-read the value.
 * facName and xnYear start as "-", so a view bound before any data arrives shows a dash. Every
 * setter stores its argument as given, null included, with no fallback to "-".
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class MyMatchScoreBean extends BaseObservable implements Serializable {
    /**
     * The "-" default only lasts until the first setFacName call. After that even null is shown as
     * it was set.
     */
    public String facName = "-";
    public String groupName;
    public String id;
    public String matcheLabel;
    public String matchsName;
    public String projectName;
    public String remarks;
    public String score;
    public String studentId;
    public String studentName;
    public String typeName;
    /**
     * Same "-" default as facName. setXnYear can replace it with null.
     */
    public String xnYear = "-";
    public String xq;

    @Bindable
    public String getFacName() {
        return facName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getMatcheLabel() {
        return matcheLabel;
    }

    @Bindable
    public String getMatchsName() {
        return matchsName;
    }

    @Bindable
    public String getProjectName() {
        return projectName;
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    @Bindable
    public String getScore() {
        return score;
    }

    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getStudentName() {
        return studentName;
    }

    public String getTypeName() {
        return typeName;
    }

    @Bindable
    public String getXnYear() {
        return xnYear;
    }

    public String getXq() {
        return xq;
    }

    public void setFacName(String facName) {
        this.facName = facName;
        // Tells observers registered for this property id to re-read it. This runs on every call,
        // even when the value did not change.
        notifyPropertyChanged(33);
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatcheLabel(String matcheLabel) {
        this.matcheLabel = matcheLabel;
        notifyPropertyChanged(53);
    }

    public void setMatchsName(String matchsName) {
        this.matchsName = matchsName;
        notifyPropertyChanged(54);
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        notifyPropertyChanged(66);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(73);
    }

    public void setScore(String score) {
        this.score = score;
        notifyPropertyChanged(81);
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
        notifyPropertyChanged(98);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
        notifyPropertyChanged(126);
    }

    public void setXq(String xq) {
        this.xq = xq;
    }
}
