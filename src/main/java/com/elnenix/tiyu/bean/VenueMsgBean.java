/*
 * Holds one venue message whose content and creation time are both observable: each setter stores
 * its value and notifies bound views with its own id, 19 for content and 23 for createTime. Both
 * fields start null.
 */
package com.elnenix.tiyu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class VenueMsgBean extends BaseObservable implements Serializable {

    public String content;
    public String createTime;

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(19);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(23);
    }
}
