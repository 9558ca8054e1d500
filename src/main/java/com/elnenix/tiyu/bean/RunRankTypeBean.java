/*
 * Describes a ranking type with a name, a value and a list of MplistBean sub-entries, and makes
 * both classes Parcelable so they can travel in a Parcel. Each class writes its strings in
 * writeToParcel and reads them back, in the same order, in its Parcel constructor. Its CREATOR is
 * what the platform calls to rebuild instances. The Parcel constructors are the only constructors,
 * so building either class requires a Parcel.
 */
package com.elnenix.tiyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RunRankTypeBean implements Parcelable {

    public String rankName;
    public String rankValue;
    public List<MplistBean> mplist;
    public RunRankTypeBean(Parcel in) {
        rankName = in.readString();
        // Reads in the order writeToParcel writes, rankName then rankValue. Reordering one side
        // without the other swaps the two values.
        rankValue = in.readString();
    }

    public static final Creator<RunRankTypeBean> CREATOR = new Creator<RunRankTypeBean>() {
        @Override
        public RunRankTypeBean createFromParcel(Parcel in) {
            return new RunRankTypeBean(in);
        }

        @Override
        public RunRankTypeBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills.
            return new RunRankTypeBean[size];
        }
    };

    public List<MplistBean> getMplist() {
        return mplist;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankValue() {
        return rankValue;
    }

    public void setMplist(List<MplistBean> mplist) {
        this.mplist = mplist;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankValue(String rankValue) {
        this.rankValue = rankValue;
    }

   public static class MplistBean implements Parcelable {

        public String rankKey;
        public String rankMinName;

        public MplistBean(Parcel in) {
            // MplistBean writes rankMinName before rankKey, the reverse of the field declaration
            // order, and this constructor reads them back in that same order.
            rankMinName = in.readString();
            rankKey = in.readString();
        }

        public static final Creator<MplistBean> CREATOR = new Creator<MplistBean>() {
            @Override
            public MplistBean createFromParcel(Parcel in) {
                return new MplistBean(in);
            }

            @Override
            public MplistBean[] newArray(int size) {
                return new MplistBean[size];
            }
        };

        public String getRankKey() {
            return rankKey;
        }

        public String getRankMinName() {
            return rankMinName;
        }

        public void setRankKey(String rankKey) {
            this.rankKey = rankKey;
        }

        public void setRankMinName(String rankMinName) {
            this.rankMinName = rankMinName;
        }


        @Override
        public int describeContents() {
            // A return of 0 declares that the parcel carries no special objects such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(rankMinName);
            dest.writeString(rankKey);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rankName);
        dest.writeString(rankValue);

    }
}
