/*
 * Holds one lesson's sign-in data as an observable data-binding model that is also Serializable.
 * Only the remake and scheduleTime setters announce changes to bound views; the other setters just
 * store their value.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ClassSignInBean extends BaseObservable implements Serializable {

    public String classLesson;
    public String scheduleTime;
    public String remake;
    public String scheduleId;
    public String type;



    @Bindable
    public String getRemake() {
        return remake;
    }

    /**
     * Writing the public remake field directly skips this notification, so bound views keep
     * showing the old value.
     */
    public void setRemake(String remake) {
        this.remake = remake;
        // generated data binding id of the remake property
        notifyPropertyChanged(71);
    }

    /**
     * No notification is sent, so UI bound to scheduleId does not refresh when this runs.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Bindable
    public String getScheduleTime() {
        return scheduleTime;
    }

    /**
     * As with remake, assigning the public field directly bypasses the notification below.
     */
    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
        // generated data binding id of the scheduleTime property
        notifyPropertyChanged(77);
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getClassLesson() {
        return classLesson;
    }

    /**
     * Stores the value without notifying, so bound views do not update on a change.
     */
    public void setClassLesson(String classLesson) {
        this.classLesson = classLesson;
    }

    public String getType() {
        return type;
    }

    /**
     * Like classLesson, this setter raises no property change.
     */
    public void setType(String type) {
        this.type = type;
    }
}
