/*
 * Holds studentId, xnYear and an int xq, which reads 0 when unset.
 */
package com.elnenix.tiyu.bean;

public class SearchInfoBean {

    public String studentId;
    public String xnYear;
    public int xq;

    public String getStudentId() {
        return studentId;
    }

    public String getXnYear() {
        return xnYear;
    }

    public int getXq() {
        return xq;
    }
}
