/*
 * Holds the signed-in user's profile: identity, school, campus, faculty, major, class and account
 * flags. Each field is public and also has a getter and setter that do nothing but read or assign
 * it. Unlike most of these beans it is neither Serializable nor observable, so it cannot be passed
 * as a Serializable extra and bound views get no notifications. sex, nj and grade are ints that
 * read 0 when missing, and every other field is a String that reads null.
 */
package com.elnenix.tiyu.bean;

public class UserInfoBean {

    /**
     * updateBy and createBy are kept as text and are independent of each other, and no setter
     * fills them in.
     */
    public String updateBy;
    public String phonenumber;
    /**
     * The flags isSchoolyard, isPhone, isM, isFirstLogin and delFlag are all Strings, so tests on
     * them are text comparisons and a null flag matches no expected value.
     */
    public String isSchoolyard;
    public String loginIp;
    public String delFlag;
    public String campusId;
    public String userName;
    public String gestureSetting;
    public String realName;
    public String createTime;
    public String campusName;
    public String createBy;
    public String userType;
    /**
     * sex is an int here, while TeacherRunAppealBean keeps sex as a String, so comparing the two
     * needs a conversion.
     */
    public int sex;
    public String isPhone;
    public String schoolName;
    public String id;
    public String schoolId;
    public String avatar;
    public String isM;
    /**
     * status is a String here but an int in AdvertBean and AppMenuBean.
     */
    public String status;
    /**
     * nj is an int next to the class fields, so it reads 0 when never set and cannot hold a
     * missing value as distinct from zero.
     */
    public int  nj;
    //届
    public int grade;
    //专业 Id
    public String pfsId;
    //专业  名称
    public String pfsName;
    //班级 Id
    public String classId;
    //班级   名称
    public String className;
    /**
     * type and userType are two separate Strings, and setting one leaves the other as it was.
     */
    public String type;
    public String email;
    public String facName;
    /**
     * authenticationStatus is free text, and no code here limits it to a set of values.
     */
    public String authenticationStatus;
    public String facId;
    public String categoryId;
    public String isFirstLogin;
    public String cp;
    /**
     * userName, realName and nickName are three independent names, none derived from another, so a
     * caller must choose which one to show.
     */
    public String nickName;
    public String password;
    /**
     * avatar and avatarUrl are separate fields with their own accessors, and neither is filled
     * from the other.
     */
    public String avatarUrl;

    /**
     * Getters return the raw field values, so a caller reading an int field cannot tell whether
     * the value was set to 0 or never set.
     */
    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCp() {
        return cp;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getFacId() {
        return facId;
    }

    public String getFacName() {
        return facName;
    }

    public String getGestureSetting() {
        return gestureSetting;
    }

    public int getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getIsM() {
        return isM;
    }

    public String getIsPhone() {
        return isPhone;
    }

    public String getIsSchoolyard() {
        return isSchoolyard;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNj() {
        return nj;
    }

    public String getPassword() {
        return password;
    }

    public String getPfsId() {
        return pfsId;
    }

    public String getPfsName() {
        return pfsName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getRealName() {
        return realName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    public void setGestureSetting(String gestureSetting) {
        this.gestureSetting = gestureSetting;
    }

    /**
     * grade accepts any int, negatives included, since the setter has no range check.
     */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFirstLogin(String isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setIsM(String isM) {
        this.isM = isM;
    }

    public void setIsPhone(String isPhone) {
        this.isPhone = isPhone;
    }

    public void setIsSchoolyard(String isSchoolyard) {
        this.isSchoolyard = isSchoolyard;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * nj accepts any int as given, with no range check.
     */
    public void setNj(int nj) {
        this.nj = nj;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPfsId(String pfsId) {
        this.pfsId = pfsId;
    }

    public void setPfsName(String pfsName) {
        this.pfsName = pfsName;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Any int is stored for sex, and no mapping to text happens here.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
