/*
 * Holds one campus community post as plain data: the post record, a list of user strings, the
 * post's images and its comments, each image, post and comment being a nested static type. Every
 * field is public and also has a getter and setter that read or replace that same field with no
 * checks, so both access paths share one state and neither copies the objects or lists passed in.
 * Nothing is computed here; reference fields start as null and int fields as 0 until something
 * fills them. The post and each comment carry their own nested user type with the same field
 * names, and every level has its own empty params type.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * The four top-level fields are independent references and the class ties none of them together,
 * so any one may be null while the others are filled; a caller must check each before
 * dereferencing or iterating it.
 */
public class CampusInfoBean {

    /**
     * The post itself, with its counts and author; null until assigned, so reading
     * getCrsSchoolCommunity().getContent() on a bean that never received a post throws
     * NullPointerException.
     */
    public CrsSchoolCommunityBean crsSchoolCommunity;
    /**
     * Entries are bare Strings and the class gives them no format; the list is null until set and
     * may also be empty, so callers need to handle both cases.
     */
    public List<String> appUserList;
    /**
     * Image records for the post; each entry's communityId is a plain String and nothing here
     * checks it against the post's id.
     */
    public List<CommunityImgListBean> communityImgList;
    /**
     * Comment records; their number is not tied to the post's commentNum field, which is stored
     * separately.
     */
    public List<CommunityCommentListBean> communityCommentList;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<String> getAppUserList() {
        return appUserList;
    }

    /**
     * Same shared-reference rule as the other list getters: the returned list is the field's own
     * object, or null if none was set.
     */
    public List<CommunityCommentListBean> getCommunityCommentList() {
        return communityCommentList;
    }

    public List<CommunityImgListBean> getCommunityImgList() {
        return communityImgList;
    }

    public CrsSchoolCommunityBean getCrsSchoolCommunity() {
        return crsSchoolCommunity;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setAppUserList(List<String> appUserList) {
        this.appUserList = appUserList;
    }

    /**
     * Replaces the whole comment list by reference; it does not merge with or append to the
     * previous list.
     */
    public void setCommunityCommentList(List<CommunityCommentListBean> communityCommentList) {
        this.communityCommentList = communityCommentList;
    }

    public void setCommunityImgList(List<CommunityImgListBean> communityImgList) {
        this.communityImgList = communityImgList;
    }

    /**
     * Replaces the post object wholesale; the old post and its nested author are no longer
     * reachable from this bean.
     */
    public void setCrsSchoolCommunity(CrsSchoolCommunityBean crsSchoolCommunity) {
        this.crsSchoolCommunity = crsSchoolCommunity;
    }

    /**
     * One image attached to a post; static, so it can be created without an enclosing
     * CampusInfoBean, and all its fields besides params are Strings.
     */
    public static class CommunityImgListBean {

        /**
         * width and height are Strings, so layout math needs a parse first: a width of "640" goes
         * through Integer.parseInt to 640, while a null or non-numeric value makes that parse
         * throw.
         */
        public String width;
        /**
         * Stored exactly as given; the class neither checks nor rewrites the URL text.
         */
        public String imgUrl;
        public String id;
        /**
         * Typed as the empty ParamsBeanXX, so it can hold no data beyond being null or non-null.
         */
        public ParamsBeanXX params;
        public String height;
        /**
         * Only a String value; matching it to CrsSchoolCommunityBean.id is left to the caller.
         */
        public String communityId;

        public String getCommunityId() {
            return communityId;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public ParamsBeanXX getParams() {
            return params;
        }

        public String getWidth() {
            return width;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setParams(ParamsBeanXX params) {
            this.params = params;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Has no fields, so every instance carries no data; it exists only as the declared type of
         * the image's params field.
         */
        public static class ParamsBeanXX {
        }
    }

    /**
     * The post record; its counts are ints and its dates are Strings kept as received, with no
     * parsing or validation.
     */
    public static class CrsSchoolCommunityBean {

        /**
         * An int, so a post whose like count was never set reads as 0, the same as a real zero.
         */
        public int likeNum;
        public String schoolId;
        public String createBy;
        public String userId;
        /**
         * createDate and createTime are separate Strings; nothing here derives one from the other
         * or keeps them in step.
         */
        public String createDate;
        public String content;
        public String id;
        /**
         * Stored independently of the outer communityCommentList, so the two can differ, for
         * example commentNum 5 while the list holds 3 entries; nothing here recounts.
         */
        public int commentNum;
        public String createTime;
        /**
         * Typed as the empty ParamsBean, distinct from the other params types in this file.
         */
        public ParamsBean params;
        public String updateBy;
        public String updateTime;
        public String status;
        /**
         * The post author as a nested AppUserBean; null until set, so author fields must be read
         * behind a null check.
         */
        public AppUserBean appUser;

        public AppUserBean getAppUser() {
            return appUser;
        }

        /**
         * Returns 0 both when the count is zero and when it was never assigned.
         */
        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAppUser(AppUserBean appUser) {
            this.appUser = appUser;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Same unchecked int as setCommentNum; a negative like count is stored as given.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * User record nested in the post; it shares field names with AppUserBeanX but is a
         * distinct type, so moving data between them means copying field by field.
         */
        public static class AppUserBean {

            public String avatar;
            public String phonenumber;
            public String createBy;
            public String loginIp;
            public String classId;
            public String password;
            public ParamsBeanX params;
            public String delFlag;
            public String schoolId;
            /**
             * avatar and avatarUrl are kept as two separate Strings and the class picks neither
             * over the other.
             */
            public String avatarUrl;
            public String createTime;
            public String type;
            public String facId;
            public String realName;
            public String userName;
            public String id;
            /**
             * Held as an int here, defaulting to 0, while the check-in and clock-in beans hold sex
             * as a String, so comparisons must match the type of the bean in hand.
             */
            public int sex;
            public String userType;
            public String updateBy;
            public String campusId;
            public int nj;
            public String status;
            public String email;
            public String nickName;
            public String pfsId;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCampusId() {
                return campusId;
            }

            public String getClassId() {
                return classId;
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

            public String getId() {
                return id;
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

            public ParamsBeanX getParams() {
                return params;
            }

            public String getPassword() {
                return password;
            }

            public String getPfsId() {
                return pfsId;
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

            /**
             * Returns 0 when sex was never assigned, indistinguishable from a stored 0.
             */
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

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCampusId(String campusId) {
                this.campusId = campusId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setLoginIp(String loginIp) {
                this.loginIp = loginIp;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNj(int nj) {
                this.nj = nj;
            }

            /**
             * Replaces params by reference; the type holds no fields, so only null versus non-null
             * can differ.
             */
            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPfsId(String pfsId) {
                this.pfsId = pfsId;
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

            /**
             * Accepts any int with no range check.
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

            /**
             * Empty type used only as the author's params field type.
             */
            public static class ParamsBeanX {
            }
        }

        /**
         * Empty type used only as the post's params field type; each nesting level in this file
         * declares its own.
         */
        public static class ParamsBean {
        }
    }

    /**
     * One comment on a post; static like the other nested types, with an author typed AppUserBeanX
     * rather than AppUserBean.
     */
    public static class CommunityCommentListBean {

        /**
         * Null until set; a comment can exist without an author object, so dereference only after
         * a check.
         */
        public AppUserBeanX appUser;
        /**
         * A String, not a boolean, so callers compare text values rather than test truth.
         */
        public String isStatus;
        public String communityId;
        public String content;
        public String createBy;
        public String id;
        /**
         * This comment's own like count, an int that defaults to 0 and is separate from the post's
         * likeNum.
         */
        public int likeNum;
        /**
         * Kept as a raw String; ordering comments by it needs parsing done by the caller.
         */
        public String createTime;
        public ParamsBeanXXX params;
        /**
         * userId and appUser.id are separate fields and nothing here keeps them equal.
         */
        public String userId;

        public AppUserBeanX getAppUser() {
            return appUser;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public ParamsBeanXXX getParams() {
            return params;
        }

        public String getUserId() {
            return userId;
        }

        public void setAppUser(AppUserBeanX appUser) {
            this.appUser = appUser;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setParams(ParamsBeanXXX params) {
            this.params = params;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Comment author record with the same fields as AppUserBean, except that params is typed
         * ParamsBeanXXXX; the two types are not assignable to each other.
         */
        public static class AppUserBeanX {

            public String avatar;
            public String phonenumber;
            public String createBy;
            public String loginIp;
            public String classId;
            public String password;
            public String delFlag;
            public String schoolId;
            public String avatarUrl;
            public String createTime;
            public String type;
            public String facId;
            public String realName;
            public String userName;
            public String id;
            /**
             * An int defaulting to 0, matching AppUserBean and unlike the String sex in the other
             * beans.
             */
            public int sex;
            public String userType;
            public String updateBy;
            public String campusId;
            public int nj;
            public String status;
            public String email;
            public String nickName;
            public String pfsId;
            /**
             * Typed as the empty ParamsBeanXXXX, declared last among this type's fields.
             */
            public ParamsBeanXXXX params;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCampusId() {
                return campusId;
            }

            public String getClassId() {
                return classId;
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

            public String getId() {
                return id;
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

            public ParamsBeanXXXX getParams() {
                return params;
            }

            public String getPassword() {
                return password;
            }

            public String getPfsId() {
                return pfsId;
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

            /**
             * Returns 0 if unset, the same as a stored 0.
             */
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

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCampusId(String campusId) {
                this.campusId = campusId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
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

            public void setId(String id) {
                this.id = id;
            }

            public void setLoginIp(String loginIp) {
                this.loginIp = loginIp;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setNj(int nj) {
                this.nj = nj;
            }

            public void setParams(ParamsBeanXXXX params) {
                this.params = params;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPfsId(String pfsId) {
                this.pfsId = pfsId;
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

            /**
             * Stores any int with no range check.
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

            /**
             * Empty type used only as the comment author's params field type.
             */
            public static class ParamsBeanXXXX {
            }
        }

        /**
         * Empty type used only as the comment's params field type.
         */
        public static class ParamsBeanXXX {
        }
    }
}
