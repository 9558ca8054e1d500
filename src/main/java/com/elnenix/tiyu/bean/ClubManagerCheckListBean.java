/*
 * Review entry in the club manager's check list: an id, the reviewer's name, phone and review
 * content, an avatar URL and the club name, all read-only strings.
 */
package com.elnenix.tiyu.bean;

public class ClubManagerCheckListBean {

    public String id;
    public String realName;
    public String reviewPhone;
    public String reviewContent;
    public String avatarUrl;
    public String clubName;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getReviewPhone() {
        return reviewPhone;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClubName() {
        return clubName;
    }
}
