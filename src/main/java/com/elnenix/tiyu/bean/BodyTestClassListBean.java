/*
 * Stores five String fields for a class record. The class is Serializable, so an instance can be
 * passed wherever Java serialization is used. It also implements the wheelview TextProvider
 * interface, so a wheel picker can ask it for the label to display.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * 班级列表实体类
 */
public class BodyTestClassListBean implements Serializable, TextProvider {

    public String classCode;
    public String classType;
    public String name;
    public String orgName;
    public String teacherCode;

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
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

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }


    @Override
    public String provideText() {
        // The label shown by the picker is orgName, not name. If orgName was never set, this
        // returns null.
        return orgName;
    }
}
