/*
 * Holds an isSchoolyard text flag, such as "n" in the sample, and a nested params object, both
 * through plain accessors.
 */
package com.elnenix.tiyu.bean;

public class AppConfigBean {

    /**
     * isSchoolyard : n
     * params : {"lat":"","lng":""}
     */

    public String isSchoolyard;
    public ParamsBean params;

    public String getIsSchoolyard() {
        return isSchoolyard;
    }

    public void setIsSchoolyard(String isSchoolyard) {
        this.isSchoolyard = isSchoolyard;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * ParamsBean declares no members and serves only as the type of params.
     */
    public static class ParamsBean {
    }
}
