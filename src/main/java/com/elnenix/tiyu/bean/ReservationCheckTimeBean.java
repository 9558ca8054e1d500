/*
 * Holds a time slot as two strings, teamTime and teamTimeType, both null until set; although it
 * extends BaseObservable, no setter notifies listeners, so it acts as a plain serializable holder.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ReservationCheckTimeBean extends BaseObservable implements Serializable {

    public String teamTime;
    public String teamTimeType;


    public String getTeamTime() {
        return teamTime;
    }

    public String getTeamTimeType() {
        return teamTimeType;
    }

    public void setTeamTime(String teamTime) {
        this.teamTime = teamTime;
    }

    public void setTeamTimeType(String teamTimeType) {
        this.teamTimeType = teamTimeType;
    }


}
