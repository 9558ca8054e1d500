/*
 * Holds one selectable play-type entry for a match and exposes it to data binding. Its public
 * fields can also be read or written directly, and a direct write sends no change notification.
 */
package com.elnenix.tiyu.module.home.game.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class BigTypeBean extends BaseObservable implements Serializable {
    public String matchId;
    public String playType;
    public String typeName;
    public boolean checked;

    public String getMatchId() {
        return matchId;
    }

    public String getPlayType() {
        return playType;
    }

    @Bindable
    public String getTypeName() {
        return typeName;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Only typeName and checked notify observers when set. setMatchId and setPlayType do not, so
     * views bound to those values keep the old text until they are rebound.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(12);
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        notifyPropertyChanged(116);
    }
}
