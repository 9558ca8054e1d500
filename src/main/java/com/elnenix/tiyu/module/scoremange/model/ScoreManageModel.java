/*
 * Holds two status strings, specialScoreStatus and ptStatus, as public fields with getters.
 */
package com.elnenix.tiyu.module.scoremange.model;

public class ScoreManageModel {

    public String specialScoreStatus;
    public String ptStatus;

    public String getSpecialScoreStatus() {
        return specialScoreStatus;
    }

    public String getPtStatus() {
        return ptStatus;
    }
}
