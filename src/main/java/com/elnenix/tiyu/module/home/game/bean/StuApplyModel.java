/*
 * Holds one student's entry in an application for a match project, including team number, captain
 * flag and contact phone. It extends BaseObservable so a bound layout can follow it. Only
 * studentId and teamNo are @Bindable and notify on change; the other fields update silently.
 */
package com.elnenix.tiyu.module.home.game.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class StuApplyModel extends BaseObservable implements Serializable {

    public String bz;
    /**
     * isCaptain is a String rather than a boolean, so callers compare text; no set of allowed
     * values is enforced here.
     */
    public String isCaptain;
    public String matchId;
    public String phoneNumber;
    public String sportsId;
    public String studentId;
    public String studentName;
    public String teamNo;

    public String getBz() {
        return bz;
    }

    public String getIsCaptain() {
        return isCaptain;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSportsId() {
        return sportsId;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    @Bindable
    public String getTeamNo() {
        return teamNo;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setIsCaptain(String isCaptain) {
        this.isCaptain = isCaptain;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSportsId(String sportsId) {
        this.sportsId = sportsId;
    }

    /**
     * The field is assigned before notifyPropertyChanged, so observers that re-read getStudentId
     * see the new value.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
        notifyPropertyChanged(102);
    }
}
