/*
 * Holds one person's body test result for display through data binding: a summary of the whole
 * test plus a list of per-item ScoreInfoBean entries. The getters marked @Bindable feed bound
 * views, and their setters call notifyPropertyChanged so those views re-read the value. The other
 * fields are plain and raise no notification. Both classes are Serializable, so the summary and
 * its score list can be passed on as one value.
 */
package com.elnenix.tiyu.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyBodyTestInfoBean extends BaseObservable implements Serializable {
    public String avatarUrl;
    public String className;
    public String totalColour;
    public String totalLevel;
    public double totalScore;
    public String totalScoreStatus;
    public String userCode;
    public String userName;
    /**
     * Starts as an empty list, and the shown setter only refills it, so getScoreInfo gives null
     * only if the public field is assigned directly. The getter hands out this same list, so
     * changes made through it change the bean.
     */
    public List<ScoreInfoBean> scoreInfo = new ArrayList<>();

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public List<ScoreInfoBean> getScoreInfo() {
        return scoreInfo;
    }

    public String getTotalColour() {
        return totalColour;
    }

    @Bindable
    public String getTotalLevel() {
        return totalLevel;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public String getTotalScoreStatus() {
        return totalScoreStatus;
    }

    @Bindable
    public String getUserCode() {
        return userCode;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClassName(String className) {
        // Null and empty input are both stored as "", so this setter never leaves null behind; for
        // example setClassName(null) gives className "".
        this.className = TextUtils.isEmpty(className)? "" : className;
        // Tells observers registered for this property id to re-read it. This runs on every call,
        // even when the value did not change.
        notifyPropertyChanged(14);
    }

    public void setScoreInfo(List<ScoreInfoBean> scoreInfo) {
        // Copies the elements into the bean's own list instead of keeping the caller's list, so
        // later changes to the argument do not appear here. Because clear runs first, a null
        // argument empties the list and then addAll throws NullPointerException.
        this.scoreInfo.clear();
        this.scoreInfo.addAll(scoreInfo);
    }

    /**
     * totalColour, totalScore and totalScoreStatus raise no notification, so bound views showing
     * them keep the old value until something else makes them re-read.
     */
    public void setTotalColour(String totalColour) {
        this.totalColour = totalColour;
    }

    public void setTotalLevel(String totalLevel) {
        this.totalLevel = TextUtils.isEmpty(totalLevel)? "" : totalLevel;
        notifyPropertyChanged(112);
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalScoreStatus(String totalScoreStatus) {
        this.totalScoreStatus = totalScoreStatus;
    }

    public void setUserCode(String userCode) {
        // Uses the same empty-to-"" rule as setClassName, so userCode, userName and totalLevel
        // read "" after being set with null.
        this.userCode = TextUtils.isEmpty(userCode)? "" : userCode;
        notifyPropertyChanged(120);
    }

    public void setUserName(String userName) {
        this.userName = TextUtils.isEmpty(userName)? "" : userName;
        notifyPropertyChanged(121);
    }

    /**
     * One item of the test result. Of its fields only result notifies observers. The others are
     * plain values filled by setters or by direct assignment.
     */
    public static class ScoreInfoBean extends BaseObservable implements Serializable{
        public String bz;
        public String colour;
        public String dj;
        public String doctor;
        public String headUrl;
        public String name;
        public String proName;
        public String score;
        public String unit;
        /**
         * djs and ns are null until set, and their setters keep the caller's list itself, so later
         * changes to that list show through getDjs and getNs.
         */
        public List<String> djs;
        public List<Double> ns;
        public String result;

        public String getBz() {
            return bz;
        }

        public String getColour() {
            return colour;
        }

        public String getDj() {
            return dj;
        }

        public List<String> getDjs() {
            return djs;
        }

        public String getDoctor() {
            return doctor;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getName() {
            return name;
        }

        public List<Double> getNs() {
            return ns;
        }

        public String getProName() {
            return proName;
        }

        @Bindable
        public String getResult() {
            return result;
        }

        public String getScore() {
            return score;
        }

        public String getUnit() {
            return unit;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setDj(String dj) {
            this.dj = dj;
        }

        public void setDjs(List<String> djs) {
            this.djs = djs;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNs(List<Double> ns) {
            this.ns = ns;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public void setResult(String result) {
            // Unlike the summary setters, this stores null or empty input as given and only then
            // notifies observers of result.
            this.result = result;
            notifyPropertyChanged(74);
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
