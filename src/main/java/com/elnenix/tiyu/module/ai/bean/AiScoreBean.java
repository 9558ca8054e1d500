/*
 * Holds one student's score row as an observable, serializable bean, with every field a string.
 * Setters for count, id, studentId and studentName call notifyPropertyChanged, so views bound to
 * those getters refresh. The remaining setters only store the value. Assigning any public field
 * directly skips the notification as well.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AiScoreBean extends BaseObservable implements Serializable {


    /**
     * avatarUrl :
     * count : 0
     * id : 112
     * name :
     * sex : 女
     * studentId : 1
     * studentName :
     * studentSex : 女
     */

    public String avatarUrl;
    /**
     * Starts as a dash rather than null or zero, so a row with no result yet shows that dash; a
     * later value replaces it through setCount or direct assignment.
     */
    public String count = "-";
    public String id;
    public String name;
    public String sex;
    public String studentId;
    public String studentName;
    public String studentSex;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getCount() {
        return count;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    @Bindable
    public String getStudentId() {
        return studentId;
    }

    @Bindable
    public String getStudentName() {
        return studentName;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCount(String count) {
        this.count = count;
        // Raises a change notification with a fixed property id so views bound to getCount redraw;
        // without it the new count would not appear until the layout is rebound.
        notifyPropertyChanged(20);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(42);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
        notifyPropertyChanged(97);
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
        notifyPropertyChanged(98);
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }
}
