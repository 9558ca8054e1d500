/*
 * Holds one class's id, name, member count and status, plus two flags that both start true.
 * className, selected and tempStatus are bindable, and their setters notify observers so that
 * bound views update. The id, classNum and status setters only store the value.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ClassBean extends BaseObservable implements Serializable {
    public String id;
    public String className;
    public int classNum;
    public String status;
    /**
     * Neither constructor touches either flag, so every new bean starts with both selected and
     * tempStatus true.
     */
    public boolean selected = true;
    public boolean tempStatus = true;

    public ClassBean(String id, String className, int classNum) {
        this.id = id;
        this.className = className;
        this.classNum = classNum;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        // The same id is passed by the className setters of ClassInfoBean and
        // CoursewareScoreInfoBean.
        notifyPropertyChanged(14);
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(86);
    }

    @Bindable
    public boolean isTempStatus() {
        return tempStatus;
    }

    public void setTempStatus(boolean tempStatus) {
        this.tempStatus = tempStatus;
        notifyPropertyChanged(103);
    }

    /**
     * Leaves id, className and status null and classNum 0.
     */
    public ClassBean() {
    }
}
