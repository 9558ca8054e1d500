/*
 * Holds one entry of five strings (key, value, sjd, xnYear and xq) with a getter and setter each
 * and no logic; every field is null until set.
 */
package com.elnenix.tiyu.bean;

public class RunRecordYearListBean {

    /**
     * key and value are independent fields. Nothing here ties one to the other or checks either.
     */
    public String key;
    public String sjd;
    public String value;
    public String xnYear;
    public String xq;

    public String getKey() {
        return key;
    }

    public String getSjd() {
        return sjd;
    }

    public String getValue() {
        return value;
    }

    public String getXnYear() {
        return xnYear;
    }

    public String getXq() {
        return xq;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSjd(String sjd) {
        this.sjd = sjd;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }
}
