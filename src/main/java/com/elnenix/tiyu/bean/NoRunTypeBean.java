/*
 * Plain data holder for a run type: a numeric id, a run-type string and a type name, held in
 * public fields that the getters and setters read and write directly.
 */
package com.elnenix.tiyu.bean;

public class NoRunTypeBean {
    /**
     * id : int 类型id
     * isMorning : String 跑步类型
     * raName : 类型名称
     */
    public int id;
    public String isMorning;
    public String raName;

    public int getId() {
        return id;
    }

    public String getIsMorning() {
        return isMorning;
    }

    public String getRaName() {
        return raName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMorning(String isMorning) {
        this.isMorning = isMorning;
    }

    public void setRaName(String raName) {
        this.raName = raName;
    }
}
