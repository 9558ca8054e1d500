/*
 * Sign-in record for one student, observable through data binding only for its real name and user
 * name. The other fields, such as sign counts, schedule id and avatar URL, are plain values whose
 * setters notify no one, and the counts are held as strings.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class StuSigninBean extends BaseObservable implements Serializable{

    public String signCount;
    public String realName;
    public String shouldSignCount;
    public String classType;
    public String sex;
    public String avatarUrl;
    public String userName;
    public String scheduleId;
    @Bindable
    public String getRealName() {
        return realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClassType() {
        return classType;
    }


    public String getScheduleId() {
        return scheduleId;
    }

    public String getSex() {
        return sex;
    }

    public String getShouldSignCount() {
        return shouldSignCount;
    }

    public String getSignCount() {
        return signCount;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Only realName and userName announce changes. Updating signCount or shouldSignCount alone
     * leaves bound views showing the old values until some other notification arrives.
     */
    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(68);
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShouldSignCount(String shouldSignCount) {
        this.shouldSignCount = shouldSignCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(121);
    }

}
