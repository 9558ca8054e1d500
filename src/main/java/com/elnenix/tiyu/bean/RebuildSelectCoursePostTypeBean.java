/*
 * Holds an int rebuildApplyCount and a String subType with plain accessors.
 */
package com.elnenix.tiyu.bean;

public class RebuildSelectCoursePostTypeBean {

    /**
     * rebuildApplyCount defaults to 0 when unset and accepts negative values without any check.
     */
    public int rebuildApplyCount;
    public String subType;

    public int getRebuildApplyCount() {
        return rebuildApplyCount;
    }

    public String getSubType() {
        return subType;
    }

    public void setRebuildApplyCount(int rebuildApplyCount) {
        this.rebuildApplyCount = rebuildApplyCount;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
