/*
 * Holds one class entry as an observable, Serializable data-binding object. selected and
 * tempStatus are the only observable properties: their getters carry @Bindable and their setters
 * call notifyPropertyChanged, so views bound to them refresh. Setters for the other fields send no
 * notification, so a bound view is not told when those change.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * {"code":200,"data":[{"classCode":"03886","name":"2002","orgName":"全部组织>2020级>2002"}],"msg":"查询成功","success":true}
 */
public class BodyTestAppointClassBean extends BaseObservable implements Serializable {

    /**
     * classCode : 03886
     * name : 2002
     * orgName : 全部组织>2020级>2002
     * status : 全部组织>2020级>2002
     * teacherCode : 1002~~00001~~null~~号~~1
     */
    public String classCode;
    public String name;
    public String orgName;
    /**
     * selected starts true, so a newly created entry counts as selected until setSelected(false)
     * runs.
     */
    public boolean selected = true;
    public String status;
    public String teacherCode;
    // 临时需要完成的状态
    public boolean tempStatus = true;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Writing the public field directly skips the notification below. Use this setter so bound
     * views update.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // generated binding id of "selected"
        notifyPropertyChanged(86);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }


    @Bindable
    public boolean isTempStatus() {
        return tempStatus;
    }

    /**
     * tempStatus also starts true and is independent of selected; changing one never changes the
     * other.
     */
    public void setTempStatus(boolean tempStatus) {
        this.tempStatus = tempStatus;
        // generated binding id of "tempStatus"
        notifyPropertyChanged(103);
    }
}
