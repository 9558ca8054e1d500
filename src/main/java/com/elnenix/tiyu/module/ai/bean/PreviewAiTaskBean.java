/*
 * Preview data for a task: a nested DescriptionBean, an id, a target count, a task time and a
 * video reference, everything except the description held as a string.
 */
package com.elnenix.tiyu.module.ai.bean;

import java.io.Serializable;

public class PreviewAiTaskBean implements Serializable {

    /**
     * description : {"exerciseEssentials":["标题1"],"exerciseRequirements":["标题1"],"precautions":["标题1"]}
     * id : 2
     * targetCount : 5
     * taskTime : 20
     * video : video url
     */

    public DescriptionBean description;
    public String id;
    /**
     * Kept as strings, so display needs no conversion but any arithmetic needs parsing first.
     */
    public String targetCount;
    public String taskTime;
    public String video;

    public DescriptionBean getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getTargetCount() {
        return targetCount;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getVideo() {
        return video;
    }

    public void setDescription(DescriptionBean description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetCount(String targetCount) {
        this.targetCount = targetCount;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
