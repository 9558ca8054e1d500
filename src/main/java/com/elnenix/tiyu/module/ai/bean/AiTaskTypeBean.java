/*
 * One selectable assessment type: an id, a display name, a nameValue key and a selected flag. Only
 * name and selected are bindable, and their setters raise change notifications so bound views
 * refresh.
 */
package com.elnenix.tiyu.module.ai.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class AiTaskTypeBean extends BaseObservable implements Serializable {
    /**
     * id : 1
     * name : 肺活量:
     * nameValue : TEST_CAPACITY
     */

    public String id;
    public String name;
    public String nameValue;

    /**
     * Not among the keys in the sample payload above, and it starts false until setSelected is
     * called.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getNameValue() {
        return nameValue;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(86);
    }
}
