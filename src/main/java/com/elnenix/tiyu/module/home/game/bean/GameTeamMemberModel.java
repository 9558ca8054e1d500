/*
 * Describes one user as a team member by id and name. The team count is kept as a String, so any
 * numeric use needs parsing by the caller; every field starts null.
 */
package com.elnenix.tiyu.module.home.game.bean;

import java.io.Serializable;

public class GameTeamMemberModel implements Serializable {
    public String teamCount;
    public String userId;
    public String userName;

    public String getTeamCount() {
        return teamCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
