/*
 * Holds one row of fourteen values, thirteen Strings and the int noRunNum, each exposed both as a
 * public field and through a getter and setter that do no validation. The field set matches
 * NoRunApplyInfoBean without its msg field. The two classes declare their fields and accessors in
 * different orders, which has no effect on behaviour.
 */
package com.elnenix.tiyu.bean;

public class NoRunApplyListBean {

    /**
     * id is a String, so identifiers must be compared by content with equals, and a null id is
     * accepted.
     */
    public String id;
    public String studentId;
    public String realName;
    public String avatarUrl;
    /**
     * avoidType and dictLabel are stored side by side, but no link between them is enforced, so
     * setting one leaves the other unchanged.
     */
    public String avoidType;
    public String dictLabel;
    public String avoidReason;
    public String avoidImgPath;
    public String createTime;
    public String startTime;
    public String endTime;
    public String raName;
    /**
     * An unset noRunNum reads 0, so a caller cannot tell a missing value from zero.
     */
    public int noRunNum;
    /**
     * avoidStatus is a plain String rather than an enum or int, so any text is accepted.
     */
    public String avoidStatus;

    public String getId() {
        return id;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvoidType() {
        return avoidType;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getAvoidReason() {
        return avoidReason;
    }

    public String getAvoidImgPath() {
        return avoidImgPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRaName() {
        return raName;
    }

    public int getNoRunNum() {
        return noRunNum;
    }

    public String getAvoidStatus() {
        return avoidStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setAvoidType(String avoidType) {
        this.avoidType = avoidType;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setAvoidReason(String avoidReason) {
        this.avoidReason = avoidReason;
    }

    public void setAvoidImgPath(String avoidImgPath) {
        this.avoidImgPath = avoidImgPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRaName(String raName) {
        this.raName = raName;
    }

    public void setNoRunNum(int noRunNum) {
        this.noRunNum = noRunNum;
    }

    public void setAvoidStatus(String avoidStatus) {
        this.avoidStatus = avoidStatus;
    }
}
