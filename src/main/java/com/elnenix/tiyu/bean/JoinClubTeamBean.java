/*
 * Holds a team's id and teamName, read through getters.
 */
package com.elnenix.tiyu.bean;

public class JoinClubTeamBean {

    public String id;
    public String teamName;

    public String getId() {
        return id;
    }

    public String getTeamName() {
        return teamName;
    }
}
