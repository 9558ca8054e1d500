/*
 * Carries one score query result: a list of terms plus a message string, serializable as a whole.
 */
package com.elnenix.tiyu.module.home.score.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ScoreModel implements Serializable {
    public ArrayList<ScoreTermModel> crsStudentScoreVOList = new ArrayList<>();

    public String msg;

    public ArrayList<ScoreTermModel> getCrsStudentScoreVOList() {
        return crsStudentScoreVOList;
    }

    public String getMsg() {
        return msg;
    }

    public void setCrsStudentScoreVOList(ArrayList<ScoreTermModel> crsStudentScoreVOList) {
        // Copies into the existing list rather than replacing it, so a list obtained earlier from
        // the getter sees the new content; a null argument makes addAll throw.
        this.crsStudentScoreVOList.clear();
        this.crsStudentScoreVOList.addAll(crsStudentScoreVOList);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
