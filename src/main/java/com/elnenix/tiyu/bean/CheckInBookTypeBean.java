/*
 * Immutable pair built in code through the constructor; with no setters, a filter entry's name and
 * type are fixed once created.
 */
package com.elnenix.tiyu.bean;

/**
 * 点名册/考勤汇总的学生状态筛选项(名称 + 状态码,如 "全部","R1")
 */
public class CheckInBookTypeBean {

    public String name;
    public String type;

    public CheckInBookTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
