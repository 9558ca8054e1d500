/*
 * Carries one class's figures for a courseware: class id and name, view count, total, completion
 * rate and courseware id. Only className is bindable and notifies on change. The other setters
 * only assign, so a view bound to those fields sees a new value only when its binding is
 * re-evaluated.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ClassInfoBean extends BaseObservable implements Serializable {

    public String classId;
    public String className;
    public int classLookNum;
    public int classTotal;
    /**
     * Held as an int here, whereas CoursewareInfoBean and TeacherCwInfoBean keep their
     * completionRate as a String.
     */
    public int classCompletionRate;
    public String cwId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(14);
    }

    public int getClassLookNum() {
        return classLookNum;
    }

    public void setClassLookNum(int classLookNum) {
        this.classLookNum = classLookNum;
    }

    public int getClassCompletionRate() {
        return classCompletionRate;
    }

    public void setClassCompletionRate(int classCompletionRate) {
        this.classCompletionRate = classCompletionRate;
    }

    public String getCwId() {
        return cwId;
    }

    public void setCwId(String cwId) {
        this.cwId = cwId;
    }

    public int getClassTotal() {
        return classTotal;
    }

    public void setClassTotal(int classTotal) {
        this.classTotal = classTotal;
    }

}
