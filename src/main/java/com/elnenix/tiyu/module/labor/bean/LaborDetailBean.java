/*
 * Holds the full detail of one labor activity: sign-up window, event times, recruitment scope and
 * counts, the student's review outcome and sign-in state. Five text properties (address,
 * description, grade name, recruit scope and sex name) are @Bindable, and their setters call
 * notifyPropertyChanged so views bound to them refresh when they change; every other setter only
 * stores the value. Count and credit strings start as "-" and approvalStatus as "-1", so a detail
 * screen has placeholder values before data arrives.
 */
package com.elnenix.tiyu.module.labor.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class LaborDetailBean extends BaseObservable implements Serializable {
    public String id;//劳动id
    public String name;//名称
    public String logoUrl2;//详情图片
    public String applyType;//报名方式
    public String address;//地址
    public String gradeName;//招募年级
    public String sexName;//性别

    public String applySTime;//开始报名时间
    public String applyETime;//结束报名时间
    public String sTime;//开始时间
    public String eTime;//结束时间

    public String headCount="-";//招募人数
    public String applyCount="-";//已报名人数

    /**
     * Starts as "-1" rather than null, so code comparing the status string gets a non-null value
     * before any review state is set.
     */
    public String approvalStatus="-1";//审核状态
    public String approvalDesc;//驳回理由
    public String rewardCredits="-";//审核通过后可获得的学分
    public String dateNow;//当前时间

    /**
     * A primitive, so it reads false until setEffective is called, never null.
     */
    public boolean effective;//是否能报名或取消报名

    public String bonusCredits;//劳动学分

    public String activeStatus;// 签到状态

    public String activityLabel;//劳动奖励类型
    public String activityValue;//劳动奖励分数

    public String recruitScope;//招募范围
    public String description;//活动详情

    @Bindable
    public String getAddress() {
        return address;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public String getActivityValue() {
        return activityValue;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public String getApplyETime() {
        return applyETime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApprovalDesc() {
        return approvalDesc;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApplySTime() {
        return applySTime;
    }

    public String getBonusCredits() {
        return bonusCredits;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public String getDateNow() {
        return dateNow;
    }

    @Bindable
    public String getGradeName() {
        return gradeName;
    }

    public String getHeadCount() {
        return headCount;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl2() {
        return logoUrl2;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public String getRecruitScope() {
        return recruitScope;
    }

    public String getRewardCredits() {
        return rewardCredits;
    }

    @Bindable
    public String getSexName() {
        return sexName;
    }

    /**
     * Accessor names keep the field's lowercase first letter, as with getsTime below.
     */
    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setActivityValue(String activityValue) {
        this.activityValue = activityValue;
    }

    public void setAddress(String address) {
        this.address = address;
        // notifyPropertyChanged takes a property id from the binding library's generated ids; the
        // literal passed here must be the id assigned to address, or views bound to address will
        // not update.
        notifyPropertyChanged(4);
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public void setApplyETime(String applyETime) {
        this.applyETime = applyETime;
    }

    public void setApplySTime(String applySTime) {
        this.applySTime = applySTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApprovalDesc(String approvalDesc) {
        this.approvalDesc = approvalDesc;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBonusCredits(String bonusCredits) {
        this.bonusCredits = bonusCredits;
    }

    public void setDateNow(String dateNow) {
        this.dateNow = dateNow;
    }

    public void setDescription(String description) {
        this.description = description;
        // Same pattern as setAddress: the literal id must match the generated id for description
        // for bound views to refresh.
        notifyPropertyChanged(28);

    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
        // Each of the five notifying setters passes its own distinct literal, one per @Bindable
        // getter.
        notifyPropertyChanged(39);

    }

    public void setHeadCount(String headCount) {
        this.headCount = headCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl2(String logoUrl2) {
        this.logoUrl2 = logoUrl2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecruitScope(String recruitScope) {
        this.recruitScope = recruitScope;
        notifyPropertyChanged(69);

    }

    public void setRewardCredits(String rewardCredits) {
        this.rewardCredits = rewardCredits;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
        // Last of the five notifying setters; a new @Bindable getter needs its setter to call
        // notifyPropertyChanged the same way, with that property's id.
        notifyPropertyChanged(88);

    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
