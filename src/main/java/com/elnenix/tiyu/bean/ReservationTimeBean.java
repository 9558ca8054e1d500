/*
 * Describes one bookable day: the availableTime and weekDay strings, a maxNum count that is 0
 * until set, and a list of ReservationCheckTimeBean time slots. The slot list starts empty, and
 * setCrsTeamTimeList swaps in the caller's list by reference. No setter notifies listeners despite
 * the BaseObservable parent.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationTimeBean extends BaseObservable implements Serializable {


    public String availableTime;
    public String weekDay;

    public int maxNum;
    public ArrayList<ReservationCheckTimeBean> crsTeamTimeList = new ArrayList<>();

    public String getAvailableTime() {
        return availableTime;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public ArrayList<ReservationCheckTimeBean> getCrsTeamTimeList() {
        return crsTeamTimeList;
    }


    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setCrsTeamTimeList(ArrayList<ReservationCheckTimeBean> crsTeamTimeList) {
        this.crsTeamTimeList = crsTeamTimeList;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }


}
