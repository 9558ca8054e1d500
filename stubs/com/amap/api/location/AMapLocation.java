// Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (com.amap.api:location), whose
// client needs AMap's network service to produce a fix. A position as Android's Location has it, with the
// client's error code and the address that Android's Geocoder found for it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String aoiName = "";
    private String road = "";
    private String streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getRoad() {
        return road;
    }

    void setRoad(String road) {
        this.road = road;
    }

    public String getStreetNum() {
        return streetNum;
    }

    void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }
}
