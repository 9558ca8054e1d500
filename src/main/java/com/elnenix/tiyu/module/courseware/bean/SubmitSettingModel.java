/*
 * Collects the settings to submit for a courseware: id, status, isForward, classId, pageTime and a
 * list of ClassBean. Every scalar field is a String stored without checks. allClasses is created
 * with the model and refilled in place by its setter.
 */
package com.elnenix.tiyu.module.courseware.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitSettingModel implements Serializable {
    public String id;
    public String status;
    public String isForward;
    public String classId;
    public String pageTime;
    /**
     * Each ClassBean carries its own selected and tempStatus flags, so the list holds a per-class
     * state alongside the single classId.
     */
    public ArrayList<ClassBean> allClasses = new ArrayList<>();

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

    public String getIsForward() {
        return isForward;
    }

    public void setIsForward(String isForward) {
        this.isForward = isForward;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }

    public ArrayList<ClassBean> getAllClasses() {
        return allClasses;
    }

    /**
     * The list is cleared before copying, so passing the list from getAllClasses leaves it empty,
     * and a null argument throws once the old items are gone.
     */
    public void setAllClasses(ArrayList<ClassBean> people) {
        this.allClasses.clear();
        this.allClasses.addAll(people);
    }
}
