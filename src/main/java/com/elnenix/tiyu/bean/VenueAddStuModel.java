/*
 * Models one row in a venue student list for data binding. itemType marks the kind of row and is
 * set at construction, while studentId, studentName and valid notify bound views when they change.
 * The three constructors build an empty row, a row with only a type, or a full student row.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class VenueAddStuModel extends BaseObservable implements Serializable {

    public String studentId;
    public String studentName;
    public String itemType;
    /**
     * valid starts false under the first two constructors, because a boolean field defaults to
     * false.
     */
    public boolean valid;

    /**
     * Leaves every field null or false, so the caller has to set them through the setters, which
     * also notify.
     */
    public VenueAddStuModel() {
    }

    /**
     * Gives a row its type with no student, leaving studentId and studentName null.
     */
    public VenueAddStuModel(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Assigns the fields directly and sends no notifications, which is fine before anything is
     * bound.
     */
    public VenueAddStuModel(String studentId, String studentName, String itemType, boolean valid) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.itemType = itemType;
        this.valid = valid;
    }

    /**
     * Notifies with id 122, the id tied to the bindable isValid getter.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(122);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    public String getItemType() {
        return itemType;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getStudentName() {
        return studentName;
    }

    /**
     * Changes the row type without notifying, so views already bound do not re-read it.
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
        notifyPropertyChanged(98);
    }
}
