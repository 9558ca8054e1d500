/*
 * Bundles the parameters for a task's person list as strings: task id, selected class ids, a type,
 * and the completed and uncompleted counts. The constructor sets every field at once.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;

public class AiTaskPersonParmaModel implements Serializable {
    public String selectClassIds;
    public String taskId;
    public String type;
    public String unCompleteCnt;
    public String completeCnt;

    /**
     * Argument order is taskId, selectClassIds, type, completeCnt, unCompleteCnt, which differs
     * from field order; swapped counts still compile because both are strings.
     */
    public AiTaskPersonParmaModel(String taskId, String selectClassIds, String type, String completeCnt, String unCompleteCnt) {
        this.taskId = taskId;
        this.selectClassIds = selectClassIds;
        this.type = type;
        this.completeCnt = completeCnt;
        this.unCompleteCnt = unCompleteCnt;

    }


    public String getCompleteCnt() {
        return completeCnt;
    }

    public String getSelectClassIds() {
        return selectClassIds;
    }


    public String getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public String getUnCompleteCnt() {
        return unCompleteCnt;
    }

    public void setCompleteCnt(String completeCnt) {
        this.completeCnt = completeCnt;
    }

    public void setSelectClassIds(String selectClassIds) {
        this.selectClassIds = selectClassIds;
    }


    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnCompleteCnt(String unCompleteCnt) {
        this.unCompleteCnt = unCompleteCnt;
    }
}
