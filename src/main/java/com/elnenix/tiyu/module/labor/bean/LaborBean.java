/*
 * Holds one labor activity as shown in a list: identity, name, start time, two image URLs, sign-up
 * and recruitment counts, credit and reward values, the student's review status and sign-in type.
 * It extends BaseObservable for data binding, but no setter here calls notifyPropertyChanged, so
 * bound views read values when the binding is evaluated, not on later setter calls.
 */
package com.elnenix.tiyu.module.labor.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class LaborBean extends BaseObservable implements Serializable {
    public String id;//劳动id
    public String name;//劳动名称
    public String sTime;//劳动开始时间
    public String logoUrl1;//劳动头像
    public String logoUrl2;//劳动轮播图
    /**
     * These count and credit strings default to "-" so a row without server values still shows a
     * placeholder rather than null.
     */
    public String applyCount="-";//已报名总人数
    public String headCount="-";//招募人数
    public String bonusCredits="-";//劳动学分

    /**
     * activityLabel and activityValue form a pair: the reward type and the score awarded for it.
     */
    public String activityLabel;//劳动奖励类型
    public String activityValue;//劳动奖励分数

    /**
     * Also defaults to "-", unlike the status, URL and time fields, which stay null until set.
     */
    public String stuRewardCredits="-";//每位参与学生的学分奖励数

    public String stuApprovalStatus;//学生审核状态

    public String qrCodeType;//签到类型

    public String getActivityLabel() {
        return activityLabel;
    }

    public String getActivityValue() {
        return activityValue;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public String getBonusCredits() {
        return bonusCredits;
    }

    public String getHeadCount() {
        return headCount;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl1() {
        return logoUrl1;
    }

    public String getLogoUrl2() {
        return logoUrl2;
    }

    public String getName() {
        return name;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getStuApprovalStatus() {
        return stuApprovalStatus;
    }

    public String getStuRewardCredits() {
        return stuRewardCredits;
    }

    /**
     * Accessor names keep the field's lowercase first letter (getsTime/setsTime), so renaming the
     * field means renaming both accessors together.
     */
    public String getsTime() {
        return sTime;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setActivityValue(String activityValue) {
        this.activityValue = activityValue;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public void setBonusCredits(String bonusCredits) {
        this.bonusCredits = bonusCredits;
    }

    public void setHeadCount(String headCount) {
        this.headCount = headCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl1(String logoUrl1) {
        this.logoUrl1 = logoUrl1;
    }

    public void setLogoUrl2(String logoUrl2) {
        this.logoUrl2 = logoUrl2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setStuApprovalStatus(String stuApprovalStatus) {
        this.stuApprovalStatus = stuApprovalStatus;
    }

    public void setStuRewardCredits(String stuRewardCredits) {
        this.stuRewardCredits = stuRewardCredits;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
