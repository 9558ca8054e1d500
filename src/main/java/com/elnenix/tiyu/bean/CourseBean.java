/*
 * Describes one course as an id, weekday, lesson and name, usable by data binding and as an item
 * in a wheel picker. Only the name is observable and is also the text the picker shows; it is
 * Serializable, so it can be put into an Intent or Bundle.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

public class CourseBean extends BaseObservable implements Serializable, TextProvider {
    public String id;
    public String class_week_day;
    public String class_lesson;
    public String className;

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        // Notifies bound views that the class name changed; the other setters send no
        // notification, so views bound to them do not refresh.
        notifyPropertyChanged(14);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_week_day() {
        return class_week_day;
    }

    public void setClass_week_day(String class_week_day) {
        this.class_week_day = class_week_day;
    }

    public String getClass_lesson() {
        return class_lesson;
    }

    public void setClass_lesson(String class_lesson) {
        this.class_lesson = class_lesson;
    }


    /**
     * The wheel picker shows this as the item label, so a null className leaves the item without
     * proper text.
     */
    @Override
    public String provideText() {
        return className;
    }
}
