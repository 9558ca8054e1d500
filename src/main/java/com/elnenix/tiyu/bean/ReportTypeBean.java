/*
 * Pairs a String id and a reportName String with an empty params object, each behind a getter and
 * setter that do no checks.
 */
package com.elnenix.tiyu.bean;

public class ReportTypeBean {

    public String id;
    public ParamsBean params;
    public String reportName;

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getReportName() {
        return reportName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    /**
     * ParamsBean declares nothing, so params can only be null or an empty instance.
     */
    public static class ParamsBean {
    }
}
