/*
 * Serializable holder for one game's application details: descriptive strings, three int counters
 * and a list of team members. Getters and setters expose each field directly. The one exception is
 * the member list, whose setter copies into a list the bean owns instead of replacing the
 * reference.
 */
package com.elnenix.tiyu.bean;

import com.elnenix.tiyu.module.home.game.bean.GameTeamMemberModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a field changes it and stops older serialized instances from deserializing.
 */
public class GameApplyInfoBean implements Serializable {

    public String address;
    public String bz;
    public String content;
    public String endTime;
    public String enrollEndTime;
    public String id;
    public String imgUrl;
    public String matchId;
    /**
     * peopleLimit, studentCount and teamCount are ints that stay 0 when never set, so a 0 cannot
     * tell an unset count from a real zero.
     */
    public int peopleLimit;
    public String personTeam;
    public String personTeamBy;
    public String playType;
    public String remark;
    public String sex;
    public String signUpId;
    public String sportsChlidId;
    public String sportsType;
    public String startTime;
    public int studentCount;
    public String title;
    public String typeName;
    public String enrollId;
    public String sportsId;
    /**
     * Created eagerly, so it is non-null unless the public field is reassigned directly.
     * Serializing a bean with a non-empty list requires its elements to be serializable as well.
     */
    public ArrayList<GameTeamMemberModel> appUserList = new ArrayList<GameTeamMemberModel>();
    public int teamCount;
    /**
     * sportName and sportsName are two separate fields with their own accessors; neither is
     * derived from the other.
     */
    public String sportName;
    public String sportsName;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the live list, not a copy, so adding or removing members through it changes the
     * bean.
     */
    public ArrayList<GameTeamMemberModel> getAppUserList() {
        return appUserList;
    }

    public String getBz() {
        return bz;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnrollEndTime() {
        return enrollEndTime;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public String getRemark() {
        return remark;
    }

    public String getSex() {
        return sex;
    }

    public String getSignUpId() {
        return signUpId;
    }

    public String getSportName() {
        return sportName;
    }

    public String getSportsChlidId() {
        return sportsChlidId;
    }

    public String getSportsId() {
        return sportsId;
    }

    public String getSportsName() {
        return sportsName;
    }

    public String getSportsType() {
        return sportsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Clears and refills the existing list, so references obtained earlier from getAppUserList see
     * the new members, and later changes to the argument do not reach the bean. A null argument
     * throws from addAll after the list has already been cleared. Passing the bean's own list
     * leaves it empty, because clear runs first.
     */
    public void setAppUserList(ArrayList<GameTeamMemberModel> appUserList) {
        this.appUserList.clear();
        this.appUserList.addAll(appUserList);
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnrollEndTime(String enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignUpId(String signUpId) {
        this.signUpId = signUpId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setSportsChlidId(String sportsChlidId) {
        this.sportsChlidId = sportsChlidId;
    }

    public void setSportsId(String sportsId) {
        this.sportsId = sportsId;
    }

    public void setSportsName(String sportsName) {
        this.sportsName = sportsName;
    }

    public void setSportsType(String sportsType) {
        this.sportsType = sportsType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
