/*
 * Bundles a match id, a sports id and the student entries into one serializable application
 * submission.
 */
package com.elnenix.tiyu.module.home.game.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitApplyModel implements Serializable {
    public String matchId;
    public String sportsId;
    /**
     * Created with the object and never reassigned. setStudentList copies items in, so later edits
     * to the caller's list do not show here, and getStudentList returns this live list.
     */
    public ArrayList<StuApplyModel> studentList=new ArrayList<>();

    public String getMatchId() {
        return matchId;
    }

    public String getSportsId() {
        return sportsId;
    }

    public ArrayList<StuApplyModel> getStudentList() {
        return studentList;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSportsId(String sportsId) {
        this.sportsId = sportsId;
    }

    public void setStudentList(ArrayList<StuApplyModel> studentList) {
        this.studentList.clear();
        this.studentList.addAll(studentList);
    }
}
