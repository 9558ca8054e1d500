/*
 * Stores one student row: ids, a name, an avatar link and the student's recorded result. All ten
 * fields are public Strings with getters and setters that read or assign them directly. None of
 * them is converted or checked.
 */
package com.elnenix.tiyu.bean;

/**
 * 选择学生实体类
 */
public class BodyTestProjectStudentListBean {

    public String avatarUrl;
    public String id;
    public String joe;
    public String joeJudge;
    public String name;
    public String scoreStatus;
    public String studCode;
    public String unit;
    /**
     * value holds the result as text and unit is stored separately. Displaying a measurement means
     * joining the two, and numeric use means parsing value.
     */
    public String value;
    /**
     * valueStatus, scoreStatus and joeJudge are separate strings. Setting one never updates the
     * others, so callers must keep them consistent.
     */
    public String valueStatus;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoe() {
        return joe;
    }

    public void setJoe(String joe) {
        this.joe = joe;
    }

    public String getJoeJudge() {
        return joeJudge;
    }

    public void setJoeJudge(String joeJudge) {
        this.joeJudge = joeJudge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScoreStatus() {
        return scoreStatus;
    }

    public void setScoreStatus(String scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public String getStudCode() {
        return studCode;
    }

    public void setStudCode(String studCode) {
        this.studCode = studCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueStatus() {
        return valueStatus;
    }

    public void setValueStatus(String valueStatus) {
        this.valueStatus = valueStatus;
    }
}
