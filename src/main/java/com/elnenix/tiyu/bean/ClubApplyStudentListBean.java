/*
 * Application row in the club manager's list, made bindable so an item layout can react to edit
 * mode and selection. setEditAble and setSelected store the flag and call notifyPropertyChanged,
 * which makes bound views read that property again. The other fields are plain values from the
 * reply.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ClubApplyStudentListBean extends BaseObservable {

    public String id;
    public String userName;
    public String studentId;
    public String clubName;
    public String facName;
    public String createTime;
    public String photo;
    public String status;
    public String type;
    public boolean editAble;
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClubName() {
        return clubName;
    }

    public String getFacName() {
        return facName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public boolean isEditAble() {
        return editAble;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
        // notifyPropertyChanged takes a data-binding property id; it is passed here as a literal
        // rather than through BR, so it does not follow changes to the generated ids.
        notifyPropertyChanged(29);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Also a literal property id, so it too must be kept in line with the generated ids by
        // hand.
        notifyPropertyChanged(86);
    }
}
