/*
 * Sport-way entry with a name and two URL strings, headUrl and doctorUrl, exposed only through
 * getters.
 */
package com.elnenix.tiyu.bean;

public class BodyTestSportWaysBean {

    public String name;
    public String headUrl;
    public String doctorUrl;

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getDoctorUrl() {
        return doctorUrl;
    }
}
