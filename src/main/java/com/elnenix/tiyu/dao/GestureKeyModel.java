/*
 * Holds one row keyed by stuId and schoolId, with a photo string and a gestureEnable flag. Each
 * accessor stores or returns its field unchanged.
 */
package com.elnenix.tiyu.dao;

public class GestureKeyModel {
    public Long id;
    public String stuId;
    public String schoolId;
    public String photo;
    /**
     * gestureEnable is a boxed Boolean and so has three states: true, false and null. A test such
     * as if (getGestureEnable()) throws NullPointerException when it was never set.
     */
    public Boolean gestureEnable;

    /**
     * Assigns each argument directly, and null is accepted for all of them.
     */
    public GestureKeyModel(Long id, String stuId, String schoolId, String photo,
            Boolean gestureEnable) {
        this.id = id;
        this.stuId = stuId;
        this.schoolId = schoolId;
        this.photo = photo;
        this.gestureEnable = gestureEnable;
    }

    /**
     * Leaves gestureEnable null, not false.
     */
    public GestureKeyModel() {
    }

    public Boolean getGestureEnable() {
        return this.gestureEnable;
    }

    public Long getId() {
        return this.id;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public String getStuId() {
        return this.stuId;
    }

    public void setGestureEnable(Boolean gestureEnable) {
        this.gestureEnable = gestureEnable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

}
