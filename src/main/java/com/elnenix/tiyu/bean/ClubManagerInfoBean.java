/*
 * Holds one club's details: text identity fields, a member count, and two nested lists of
 * CclListBean and CcmlistBean rows. The outer type and both nested types are Serializable, so a
 * whole instance, lists included, can be written out in one piece. Any field type added later must
 * also be Serializable, or writing fails.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

public class ClubManagerInfoBean implements Serializable {

    public String clubId;
    public String clubName;
    public String clubAddress;
    public String clubAvatar;
    public String clubIsTeam;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    public int clubMemberSum;
    /**
     * The getters return these list objects themselves, so edits made through them change this
     * bean; either list is null until assigned.
     */
    public List<CclListBean> cclList;
    public List<CcmlistBean> ccmlist;

    public String getClubId() {
        return clubId;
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

    public String getClubIsTeam() {
        return clubIsTeam;
    }

    public int getClubMemberSum() {
        return clubMemberSum;
    }

    public List<CclListBean> getCclList() {
        return cclList;
    }

    public List<CcmlistBean> getCcmlist() {
        return ccmlist;
    }

    public static class CclListBean implements Serializable {

        public String id;
        public String levelName;

        /**
         * This is the only constructor, so this nested type has no no-arg constructor.
         */
        public CclListBean(String id, String levelName) {
            this.id = id;
            this.levelName = levelName;
        }

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }
    }

    public static class CcmlistBean implements Serializable {

        public String studentId;
        public String userName;
        public String facName;
        public String levelName;
        public String userHead;
        /**
         * The only mutable member of the row, changed through setSelect; it is not transient, so
         * it survives serialization.
         */
        public boolean select;

        public String getStudentId() {
            return studentId;
        }

        public String getUserName() {
            return userName;
        }

        public String getFacName() {
            return facName;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getUserHead() {
            return userHead;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
