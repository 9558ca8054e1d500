/*
 * Holds one entry of a running ranking as plain fields with direct getters and setters, with no
 * checks, defaults or notifications. Only avatarUrl, rank and studentName are Strings, distance
 * and schedule are doubles, and every other field is typed Object. It is neither Serializable nor
 * observable, unlike the data-binding beans beside it.
 */
package com.elnenix.tiyu.bean;

public class MyRunRankBean {

    public String avatarUrl;
    /**
     * Fields typed Object keep whatever value is assigned, without conversion. Callers must check
     * the runtime type, for example instanceof Number, before doing arithmetic or comparing.
     */
    public Object campusId;
    public Object classId;
    public Object className;
    public Object createdTime;
    /**
     * Primitive double, so an absent distance reads 0.0. A real zero distance looks the same.
     */
    public double distance;
    public Object id;
    public Object months;
    public Object orgCode;
    /**
     * Kept as a String, so ordering entries by it as text puts "10" before "9". Numeric order
     * needs parsing first.
     */
    public String rank;
    public Object relationId;
    public Object relationType;
    /**
     * Typed Object, unlike the double distance field, so only distance can be used in arithmetic
     * without a type check and cast.
     */
    public Object routeDistance;
    /**
     * Primitive double that reads 0.0 when unset. Nothing here limits its range.
     */
    public double schedule;
    public Object scores;
    public Object sex;
    public Object status;
    public Object steps;
    public Object studentCode;
    public Object studentId;
    /**
     * studentName is a String, while studentId and studentCode are Object. A caller needing those
     * two as text must convert them itself.
     */
    public String studentName;
    public Object taskId;
    public Object times;
    public Object type;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Object getCampusId() {
        return campusId;
    }

    public Object getClassId() {
        return classId;
    }

    public Object getClassName() {
        return className;
    }

    public Object getCreatedTime() {
        return createdTime;
    }

    public double getDistance() {
        return distance;
    }

    public Object getId() {
        return id;
    }

    public Object getMonths() {
        return months;
    }

    public Object getOrgCode() {
        return orgCode;
    }

    public String getRank() {
        return rank;
    }

    public Object getRelationId() {
        return relationId;
    }

    public Object getRelationType() {
        return relationType;
    }

    public Object getRouteDistance() {
        return routeDistance;
    }

    public double getSchedule() {
        return schedule;
    }

    public Object getScores() {
        return scores;
    }

    public Object getSex() {
        return sex;
    }

    public Object getStatus() {
        return status;
    }

    public Object getSteps() {
        return steps;
    }

    public Object getStudentCode() {
        return studentCode;
    }

    public Object getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public Object getTaskId() {
        return taskId;
    }

    public Object getTimes() {
        return times;
    }

    public Object getType() {
        return type;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCampusId(Object campusId) {
        this.campusId = campusId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public void setCreatedTime(Object createdTime) {
        this.createdTime = createdTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setMonths(Object months) {
        this.months = months;
    }

    public void setOrgCode(Object orgCode) {
        this.orgCode = orgCode;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRelationId(Object relationId) {
        this.relationId = relationId;
    }

    public void setRelationType(Object relationType) {
        this.relationType = relationType;
    }

    public void setRouteDistance(Object routeDistance) {
        this.routeDistance = routeDistance;
    }

    public void setSchedule(double schedule) {
        this.schedule = schedule;
    }

    public void setScores(Object scores) {
        this.scores = scores;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setSteps(Object steps) {
        this.steps = steps;
    }

    public void setStudentCode(Object studentCode) {
        this.studentCode = studentCode;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public void setTimes(Object times) {
        this.times = times;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
