/*
 * Club list page data: imgList is a list of strings, and clubInfoList holds the clubs. Each club
 * carries id, name, address, avatar, mylvLe, a team flag and a people count.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class ClubListDataBean {

    public List<String> imgList;
    public List<ClubInfoListBean> clubInfoList;

    public List<String> getImgList() {
        return imgList;
    }

    public List<ClubInfoListBean> getClubInfoList() {
        return clubInfoList;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing ClubListDataBean.
     */
    public static class ClubInfoListBean {

        public String id;
        public String clubName;
        public String clubAddress;
        public String clubAvatar;
        public String mylvLe;
        public String clubIsTeam;
        /**
         * An int, so a count missing from the reply reads 0.
         */
        public int clubPeopleNum;

        public String getId() {
            return id;
        }

        public String getClubName() {
            return clubName;
        }

        public String getClubAddress() {
            return clubAddress;
        }

        public String getClubAvatar() {
            return clubAvatar;
        }

        public String getMylvLe() {
            return mylvLe;
        }

        public String getClubIsTeam() {
            return clubIsTeam;
        }

        public int getClubPeopleNum() {
            return clubPeopleNum;
        }
    }
}
