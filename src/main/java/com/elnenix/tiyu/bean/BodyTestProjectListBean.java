/*
 * Body-test project row: name, head image URL, type, and two integer counts, num and
 * classTotleStud, which read 0 when missing from the reply.
 */
package com.elnenix.tiyu.bean;

public class BodyTestProjectListBean {

    public String name;
    public String headUrl;
    public String type;
    public int num;
    public int classTotleStud;

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public int getClassTotleStud() {
        return classTotleStud;
    }
}
