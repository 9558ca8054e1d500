/*
 * Club detail parsed from a reply and made Serializable so the whole object can be written with
 * Java serialization. It holds the club's identity, address, media URLs, flags kept as strings,
 * member counts by level, the application count and limit, a countdown and the guidance teachers.
 * The nested teacher bean is Serializable too, since serializing the list needs every element to
 * be.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

public class ClubInfoBean implements Serializable {

    /**
     * A long, so it holds values beyond the int range.
     */
    public long countDown;
    public String id;
    public String clubName;
    public String clubAddress;
    public String clubAvatar;
    public String clubVipUrl;
    /**
     * Flags such as clubIsTeam, isAnswer and isApply arrive as strings, not booleans, and are
     * compared as text.
     */
    public String clubIsTeam;
    public String isAnswer;
    public String type;
    public String applyStatus;
    public String isApply;
    public String clubIntroduction;
    /**
     * The counts are ints, so any count missing from the reply reads 0 rather than null.
     */
    public int membersSum;
    public int juniorMembersSum;
    public int intermediateMemberSum;
    public int seniorMembersSum;
    public int clubApplySum;
    public int maxNum;
    /**
     * Null when the reply has no teacher list; check it before iterating.
     */
    public List<GuidanceTeachListBean> guidanceTeachList;

    public long getCountDown() {
        return countDown;
    }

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

    public String getClubVipUrl() {
        return clubVipUrl;
    }

    public String getClubIsTeam() {
        return clubIsTeam;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getType() {
        return type;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getIsApply() {
        return isApply;
    }

    public String getClubIntroduction() {
        return clubIntroduction;
    }

    public int getMembersSum() {
        return membersSum;
    }

    public int getJuniorMembersSum() {
        return juniorMembersSum;
    }

    public int getIntermediateMemberSum() {
        return intermediateMemberSum;
    }

    public int getSeniorMembersSum() {
        return seniorMembersSum;
    }

    public int getClubApplySum() {
        return clubApplySum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public List<GuidanceTeachListBean> getGuidanceTeachList() {
        return guidanceTeachList;
    }

    /**
     * Static and Serializable so the outer bean serializes along with its list; a non-serializable
     * element would make serialization throw NotSerializableException.
     */
    public static class GuidanceTeachListBean implements Serializable {

        public String teacherName;
        public String teacherImg;
        public String teacherUrl;
        public String workingTime;
        public String teacherCourses;
        public String teacherContent;

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getTeacherUrl() {
            return teacherUrl;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public String getTeacherCourses() {
            return teacherCourses;
        }

        public String getTeacherContent() {
            return teacherContent;
        }
    }
}
