/*
 * Holds a latitude and longitude pair, read as degrees by the centre-point helpers. The
 * no-argument constructor leaves both at 0.0 for the setters to fill.
 */
package com.elnenix.tiyu.module.running;

/**
 * Model of a basic geo coordinate
 */
public class GeoCoordinate {

    public double latitude;

    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public GeoCoordinate(double latitude,double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoCoordinate(){

    }
}
