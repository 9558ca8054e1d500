/*
 * Groups the rank entries of one month and year; setRankList replaces the contents of the list
 * made at construction, not the list reference itself.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AiSportRecordRankListBean implements Serializable {

    /**
     * month: 十月
     * rankList : []
     * year: 2021
     */

    public String month;
    public ArrayList<AiSportRecordRankBean> rankList = new ArrayList<>();
    public String year;

    public String getMonth() {
        return month;
    }

    public ArrayList<AiSportRecordRankBean> getRankList() {
        return rankList;
    }

    public String getYear() {
        return year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRankList(ArrayList<AiSportRecordRankBean> rankList) {
        // If this bean's own list is passed in, clear empties it before addAll runs, leaving it
        // empty.
        this.rankList.clear();
        this.rankList.addAll(rankList);
    }

    public void setYear(String year) {
        this.year = year;
    }
}
