/*
 * A course entry for data binding. It extends BaseObservable, but only getCategoryName is marked
 * @Bindable, so only categoryName gets a generated binding id. The other fields are plain public
 * fields with getters.
 */
package com.elnenix.tiyu.module.scoremange.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SpecialCourseModel extends BaseObservable {

    public String id;
    public String classImg;
    public String classWeekDay;
    public String classLesson;
    public String categoryName;
    public int studSelCourse;
    public int studScoreCourse;

    public String getId() {
        return id;
    }

    public String getClassImg() {
        return classImg;
    }

    public String getClassWeekDay() {
        return classWeekDay;
    }

    public String getClassLesson() {
        return classLesson;
    }

    /**
     * The field is public and nothing here calls notifyPropertyChanged, so assigning categoryName
     * directly sends no change notification.
     */
    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public int getStudSelCourse() {
        return studSelCourse;
    }

    public int getStudScoreCourse() {
        return studScoreCourse;
    }
}
