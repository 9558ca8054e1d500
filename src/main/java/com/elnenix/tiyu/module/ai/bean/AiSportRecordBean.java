/*
 * Serializable holder for a completed count and a list of rank groups.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AiSportRecordBean implements Serializable {

    public int doneCount;
    public ArrayList<AiSportRecordRankListBean> rank = new ArrayList<>();

    public int getDoneCount() {
        return doneCount;
    }

    public ArrayList<AiSportRecordRankListBean> getRank() {
        return rank;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setRank(ArrayList<AiSportRecordRankListBean> rank) {
        // Clears and refills the list made at construction instead of replacing it, so references
        // taken earlier from getRank stay live; a null argument throws at addAll after the list is
        // already empty.
        this.rank.clear();
        this.rank.addAll(rank);
    }
}
