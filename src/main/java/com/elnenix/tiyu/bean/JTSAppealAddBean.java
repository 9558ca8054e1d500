/*
 * Observable model for data binding: six string fields with @Bindable getters, and setters that
 * store the value and then call notifyPropertyChanged so bound views re-read it through the
 * getter. The fields are public, so assigning them directly skips that notification, and bound
 * views keep showing the old value.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class JTSAppealAddBean extends BaseObservable implements Serializable {

    public String realName;
    public String typeName;
    public String contact;
    public String email;
    public String desc;
    public String type;


    @Bindable
    public String getContact() {
        return contact;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    // Numeric arguments are the generated data binding ids of the properties
    public void setContact(String contact) {
        this.contact = contact;
        notifyPropertyChanged(18);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(27);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(30);
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(68);
    }

    /**
     * type and typeName are stored and notified separately; setting one neither changes nor
     * notifies the other.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(115);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(116);
    }
}
