/*
 * Built through its three-argument constructor; only flag can change afterwards, through setFlag.
 */
package com.elnenix.tiyu.bean;

/**
 * One day of the weekday strip on the course selection screens: the short label shown ("周一"),
 * the value the server uses ("星期一") and whether a course is already selected on that day.
 */
public class SelectCourseDateBean {
    private String name;
    private String value;
    private boolean flag;

    /**
     * name and value are both Strings, so passing them in the wrong order compiles but sends the
     * short label where the server value belongs.
     */
    public SelectCourseDateBean(String name, String value, boolean flag) {
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
