/*
 * Holds one count row for a named mark, tied to a task by taskId, with a required count and a
 * recorded count. Each accessor stores or returns its field unchanged.
 */
package com.elnenix.tiyu.dao;

public class SmartRunCountModel {
    public Long id;
    public String markName;
    public String markTag;
    /**
     * needCount and markCount are boxed and set independently. Nothing here compares them, caps
     * markCount at needCount or keeps either non-negative, so completion checks belong to callers,
     * and those checks must handle null.
     */
    public Integer needCount;
    public Integer markCount;
    public Long taskId;

    /**
     * needCount comes before markCount, and both are Integers, so passing them in swapped order
     * still compiles and stores the values backwards.
     */
    public SmartRunCountModel(Long id, String markName, String markTag,
            Integer needCount, Integer markCount, Long taskId) {
        this.id = id;
        this.markName = markName;
        this.markTag = markTag;
        this.needCount = needCount;
        this.markCount = markCount;
        this.taskId = taskId;
    }

    /**
     * Leaves every field null, including both counts.
     */
    public SmartRunCountModel() {
    }

    public Long getId() {
        return this.id;
    }

    public Integer getMarkCount() {
        return this.markCount;
    }

    public String getMarkName() {
        return this.markName;
    }

    public String getMarkTag() {
        return this.markTag;
    }

    public Integer getNeedCount() {
        return this.needCount;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarkCount(Integer markCount) {
        this.markCount = markCount;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public void setMarkTag(String markTag) {
        this.markTag = markTag;
    }

    public void setNeedCount(Integer needCount) {
        this.needCount = needCount;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

}
