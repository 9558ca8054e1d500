/*
 * Holds two lists of ranking rows: ownList, whose rows carry a rank, and rankList, whose rows do
 * not; both row types also carry a name, an avatar URL and a distance.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class NewRunRankListBean {

    /**
     * Both lists are null until set, and the setters store the caller's list reference rather than
     * copying it, so later changes to that list show through the getters.
     */
    public List<OwnListBean> ownList;
    public List<RankListBean> rankList;

    public List<OwnListBean> getOwnList() {
        return ownList;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public void setOwnList(List<OwnListBean> ownList) {
        this.ownList = ownList;
    }

    public void setRankList(List<RankListBean> rankList) {
        this.rankList = rankList;
    }

    /**
     * Here distance is a double and rank is a string. RankListBean below stores distance as a
     * string and has no rank field, so code that compares or sums distances across the two row
     * types must convert first.
     */
    public static class OwnListBean {

        public String rank;
        public String name;
        public double distance;
        public String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public double getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public String getRank() {
            return rank;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }

    public static class RankListBean {

        public String distance;
        public String name;
        public String avatarUrl;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
