/*
 * One place row with id, fieldName and status, plus uiChecked. uiChecked is the one mutable field;
 * it starts false and changes through setUiChecked or direct assignment.
 */
package com.elnenix.tiyu.bean;

public class ReservationPlaceBean {

    public String id;
    public String fieldName;
    public String status;
    public boolean uiChecked;

    public String getId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getStatus() {
        return status;
    }

    public boolean isUiChecked() {
        return uiChecked;
    }

    public void setUiChecked(boolean uiChecked) {
        this.uiChecked = uiChecked;
    }
}
