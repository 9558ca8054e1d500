/*
 * Stores a campus entry as an id and a campusName String plus an empty params object, each with a
 * getter and setter.
 */
package com.elnenix.tiyu.bean;

public class PersonDataCampusListBean {

    public String campusName;
    public String id;
    public ParamsBean params;

    public String getCampusName() {
        return campusName;
    }

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * ParamsBean is empty, so params holds no data beyond being set or null.
     */
    public static class ParamsBean {
    }
}
