/*
 * Mutable data holder for a user's profile: account, names, avatar path, school, college, major,
 * class, department, sex, type and an admin flag. Every field is public, and each has a getter and
 * setter that read or write it directly with no checks or conversion, so callers may use either
 * route. The nested params type declares no members.
 */
package com.elnenix.tiyu.bean;

public class PersonDataBean {
    /**
     * admin : boolean 是否为管理员
     * avatarUrl : String 用户头像路径
     * className : String 班级名称
     * collegeName : String 学院名称
     * deptId : Long 部门ID
     * majorName : String 专业名称
     * nickName : String 用户昵称
     * params : ParamsBean 扩展对象
     * realName : String 用户真实姓名
     * schoolId : int 学校ID
     * schoolName : String 学校名称
     * sex : String 用户性别
     * type : String 用户类型
     * userId : int 用户ID
     * userName : String 用户账号
     * uuId : String 用户唯一的string ID
     */

    public boolean admin;
    public String avatarUrl;
    public String className;
    public String collegeName;
    /**
     * Boxed Long, unlike the int ids, so it can stay null when no department is set; unboxing a
     * null into a long throws NullPointerException.
     */
    public Long deptId;
    public String majorName;
    public String nickName;
    public ParamsBean params;
    public String realName;
    /**
     * Primitive int, so an unset school id reads as 0 rather than null.
     */
    public int schoolId;
    public String schoolName;
    public String sex;
    public String type;
    /**
     * Primitive int like schoolId, so it reads as 0 when never set.
     */
    public int userId;
    public String userName;
    /**
     * String form of the user's unique id, separate from the numeric userId.
     */
    public String uuId;

    /**
     * The boolean getter takes the is prefix, so bean tools see the property as admin.
     */
    public boolean isAdmin() {
        return admin;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClassName() {
        return className;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getNickName() {
        return nickName;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRealName() {
        return realName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuId() {
        return uuId;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    /**
     * Nested type with no fields, so a params value holds no data beyond being present or null.
     */
    public static class ParamsBean {
    }
}
