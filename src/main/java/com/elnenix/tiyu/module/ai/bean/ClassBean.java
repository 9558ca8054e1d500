/*
 * One class within a task: its count, id and name, plus a bindable tempStatus flag that
 * setTempStatus reports to bound views.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ClassBean extends BaseObservable implements Serializable {

    /**
     * classCount : 18
     * classId : 1
     * className : 高三4班
     */

    public int classCount;
    public String classId;
    public String className;
    /**
     * Starts true, so every new class begins in the set state until setTempStatus(false) is
     * called; writing the public field directly skips the change notification.
     */
    public boolean tempStatus = true;

    public int getClassCount() {
        return classCount;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    @Bindable
    public boolean isTempStatus() {
        return tempStatus;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTempStatus(boolean tempStatus) {
        this.tempStatus = tempStatus;
        notifyPropertyChanged(103);
    }
}
