/*
 * Holds three text values for one run record, read and written through plain accessors with no
 * checks. recordEndTime uses the T-separated form yyyy-MM-ddTHH:mm:ss. recordMileage is decimal
 * text such as "1.22" that callers must parse.
 */
package com.elnenix.tiyu.bean;

public class AISportRunListBean {

    /**
     * isQualified : qualified
     * recordEndTime : 2023-10-12T14:39:55
     * recordMileage : 1.22
     */

    public String isQualified;
    public String recordEndTime;
    public String recordMileage;

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public String getRecordMileage() {
        return recordMileage;
    }

    public void setRecordMileage(String recordMileage) {
        this.recordMileage = recordMileage;
    }
}
