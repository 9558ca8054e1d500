/*
 * Wraps a response with an int code, a msg and a list of RowsBean, each pairing an id with a
 * facName.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class SchoolDepartmentBean {

    public int code;
    public String msg;
    /**
     * Null until assigned, and returned without copying.
     */
    public List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public String id;
        public String facName;

        public String getId() {
            return id;
        }

        public String getFacName() {
            return facName;
        }
    }
}
