/*
 * Holds four values, all typed as String, with plain getters and setters and no other logic.
 */
package com.elnenix.tiyu.bean;

public class PersonRunTodayDataBean {

    /**
     * Because these values are Strings, a caller must parse them before doing arithmetic and must
     * handle null or non-numeric text. For example, "3" + "2" concatenates to "32" unless the
     * values are parsed first.
     */
    public String aiSportDailyDoneCount;
    public String raTargetNum;
    public String sumKm;
    public String sumNumber;

    public String getAiSportDailyDoneCount() {
        return aiSportDailyDoneCount;
    }

    public String getRaTargetNum() {
        return raTargetNum;
    }

    public String getSumKm() {
        return sumKm;
    }

    public String getSumNumber() {
        return sumNumber;
    }

    public void setAiSportDailyDoneCount(String aiSportDailyDoneCount) {
        this.aiSportDailyDoneCount = aiSportDailyDoneCount;
    }

    public void setRaTargetNum(String raTargetNum) {
        this.raTargetNum = raTargetNum;
    }

    public void setSumKm(String sumKm) {
        this.sumKm = sumKm;
    }

    public void setSumNumber(String sumNumber) {
        this.sumNumber = sumNumber;
    }
}
