/*
 * Holds one named score for data binding; each setter stores its value and then notifies bound
 * views so they re-read the matching getter.
 */
package com.elnenix.tiyu.module.home.score.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class ScoreItemModel extends BaseObservable implements Serializable {

    public String scoreName;
    public String score;


    @Bindable
    public String getScore() {
        return score;
    }

    @Bindable
    public String getScoreName() {
        return scoreName;
    }

    public void setScore(String score) {
        this.score = score;
        // Listeners registered for property id 81 are told to re-read after this call.
        notifyPropertyChanged(81);
    }

    public void setScoreName(String scoreName) {
        this.scoreName = scoreName;
        notifyPropertyChanged(82);
    }
}
