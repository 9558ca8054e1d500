/*
 * Groups a total, completed and not-completed counts, and a list of per-student rows, all exposed
 * through getters only.
 */
package com.elnenix.tiyu.module.courseware.bean;

import java.util.ArrayList;
import java.util.List;

public class TotalLookCntBean {

    public int total;
    public int completionRateNum;
    public int noCompletionRateNum;
    /**
     * Stays null if the parsed data has no studentInfo.
     */
    public ArrayList<TotalLookCntInfoBean> studentInfo;

    public int getTotal() {
        return total;
    }

    public int getCompletionRateNum() {
        return completionRateNum;
    }

    public int getNoCompletionRateNum() {
        return noCompletionRateNum;
    }

    public ArrayList<TotalLookCntInfoBean> getStudentInfo() {
        return studentInfo;
    }
}
