/*
 * Holds a single String, venueUrl, with a plain getter and setter.
 */
package com.elnenix.tiyu.bean;

public class BookVenueSettingBean {

    public String venueUrl;

    public String getVenueUrl() {
        return venueUrl;
    }

    public void setVenueUrl(String venueUrl) {
        this.venueUrl = venueUrl;
    }
}
