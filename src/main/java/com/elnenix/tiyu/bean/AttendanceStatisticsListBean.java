/*
 * Holds one student's attendance row with the same names and types as the top level of the
 * statistics info bean. It lacks className, facName, scheduleTime and the nested list. Accessors
 * only read or assign fields; nothing is checked or derived.
 */
package com.elnenix.tiyu.bean;

public class AttendanceStatisticsListBean {

    /**
     * avatarUrl :
     * extra : 0
     * must : 1
     * realName : 张三
     * reality : 0
     * sex :
     * studentId : 1436644147276435456
     * unusual : 1
     * y1 :
     * y2 :
     * y3 :
     * y4 :
     * y5 :
     */
    public String avatarUrl;
    /**
     * extra, must, reality and unusual are ints that default to 0, so a value never set reads the
     * same as a real zero.
     */
    public int extra;
    public int must;
    public String realName;
    public int reality;
    public String sex;
    /**
     * studentId stays text, so a 19-digit id like the sample's is kept digit for digit.
     */
    public String studentId;
    public int unusual;
    /**
     * y1 to y5 are independent Strings, empty in the sample, each with its own accessors.
     */
    public String y1;
    public String y2;
    public String y3;
    public String y4;
    public String y5;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getReality() {
        return reality;
    }

    public void setReality(int reality) {
        this.reality = reality;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getUnusual() {
        return unusual;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public String getY1() {
        return y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getY2() {
        return y2;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }

    public String getY3() {
        return y3;
    }

    public void setY3(String y3) {
        this.y3 = y3;
    }

    public String getY4() {
        return y4;
    }

    public void setY4(String y4) {
        this.y4 = y4;
    }

    public String getY5() {
        return y5;
    }

    public void setY5(String y5) {
        this.y5 = y5;
    }
}
