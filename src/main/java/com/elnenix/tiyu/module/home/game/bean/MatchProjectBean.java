/*
 * Describes one sports project inside a match: its identifiers, sex and play type, the people
 * limit, and the current student and team counts. It is a passive serializable value with public
 * fields and matching accessors, and nothing in it ties the counts to the limit.
 */
package com.elnenix.tiyu.module.home.game.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes it, and instances serialized before the change can no longer be read back.
 */
public class MatchProjectBean implements Serializable {

    public String id;
    public String matchId;
    /**
     * The three int fields start at 0 on a new instance while the String fields start null, so an
     * unset count reads as zero rather than as missing.
     */
    public int peopleLimit;
    public String personTeam;
    public String personTeamBy;
    public String playType;
    public String sex;
    public String sportsChlidId;
    public String sportsName;
    public int studentCount;
    public int teamCount;
    public String typeName;

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getPeopleLimit() {
        return peopleLimit;
    }

    public String getPersonTeam() {
        return personTeam;
    }

    public String getPersonTeamBy() {
        return personTeamBy;
    }

    public String getPlayType() {
        return playType;
    }

    public String getSex() {
        return sex;
    }

    public String getSportsChlidId() {
        return sportsChlidId;
    }

    public String getSportsName() {
        return sportsName;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPeopleLimit(int peopleLimit) {
        this.peopleLimit = peopleLimit;
    }

    public void setPersonTeam(String personTeam) {
        this.personTeam = personTeam;
    }

    public void setPersonTeamBy(String personTeamBy) {
        this.personTeamBy = personTeamBy;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSportsChlidId(String sportsChlidId) {
        this.sportsChlidId = sportsChlidId;
    }

    public void setSportsName(String sportsName) {
        this.sportsName = sportsName;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
