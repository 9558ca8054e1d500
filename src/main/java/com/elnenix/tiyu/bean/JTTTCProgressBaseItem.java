/*
 * One row of String fields (fac, project, missing, freeCount, complete) plus an int viewType.
 * projectName is the only field with a setter.
 */
package com.elnenix.tiyu.bean;

public class JTTTCProgressBaseItem {

    public String facId;
    public String facName;
    public String project;
    public String projectName;
    public String missing;
    public String missingItem;
    public String freeCount;
    public String complete;

    /**
     * viewType has no getter or setter here. It starts at 0 and is read or written directly.
     */
    public int viewType;

    public String getFacId() {
        return facId;
    }

    public String getFacName() {
        return facName;
    }

    public String getProject() {
        return project;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getMissing() {
        return missing;
    }

    public String getMissingItem() {
        return missingItem;
    }

    public String getFreeCount() {
        return freeCount;
    }

    public String getComplete() {
        return complete;
    }

    /**
     * The only setter, so projectName is the one field meant to be changed through a method after
     * the row exists.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
