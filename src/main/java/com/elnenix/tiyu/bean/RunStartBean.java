/*
 * Wraps one String, crsRunRecordId, with a getter and setter; it stays null until set.
 */
package com.elnenix.tiyu.bean;

/**
 * run/start 的结果: 本次跑步记录的 id, 之后的点位、暂停、结束都带上它
 */
public class RunStartBean {

    private String crsRunRecordId;

    public String getCrsRunRecordId() {
        return crsRunRecordId;
    }

    public void setCrsRunRecordId(String crsRunRecordId) {
        this.crsRunRecordId = crsRunRecordId;
    }
}
