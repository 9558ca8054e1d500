package com.elnenix.tiyu.bean;

import java.io.Serializable;

/**
 * Holds the sign-in settings of one venue: ids, sign center, sign area, the area's display name
 * and the sign type. Every value is a String, passed through unchanged with no parsing or change
 * notification, and the class is Serializable so the whole set can be handed on as one object.
 */
public class VenueSignInfoBean implements Serializable {

    public String id;
    /**
     * venueId names the venue these settings belong to and is separate from this record's own id.
     */
    public String venueId;
    /**
     * signCenter and signArea stay raw text, so any coordinate or shape parsing happens in the
     * caller, and a null or malformed value fails only there.
     */
    public String signCenter;
    public String signArea;
    /**
     * signAreaName is a display label kept apart from signArea, and updating one never updates the
     * other.
     */
    public String signAreaName;
    /**
     * signType is text, so a caller choosing sign-in behaviour compares strings, and a null type
     * matches no case.
     */
    public String signType;

    public String getId() {
        return id;
    }

    public String getSignArea() {
        return signArea;
    }

    public String getSignAreaName() {
        return signAreaName;
    }

    public String getSignCenter() {
        return signCenter;
    }

    public String getSignType() {
        return signType;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignArea(String signArea) {
        this.signArea = signArea;
    }

    public void setSignAreaName(String signAreaName) {
        this.signAreaName = signAreaName;
    }

    public void setSignCenter(String signCenter) {
        this.signCenter = signCenter;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }
}
