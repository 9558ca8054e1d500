/*
 * Body-test plan details as parsed from a reply: type name, title, address, project and remarks,
 * plus a list of arranged sessions. Each session holds a name and its start and end times as
 * strings.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BodyTestPlanInfoBean {

    public String typeName;
    public String ptTitle;
    public String address;
    public String ptProject;
    public String remarks;
    /**
     * Gson leaves this null when the reply has no arrangement, so check before iterating.
     */
    public List<PtPlanArrangeBean> ptPlanArrange;

    public String getTypeName() {
        return typeName;
    }

    public String getPtTitle() {
        return ptTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getPtProject() {
        return ptProject;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<PtPlanArrangeBean> getPtPlanArrange() {
        return ptPlanArrange;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing instance.
     */
    public static class PtPlanArrangeBean {

        public String name;
        public String ptStartTime;
        public String ptEndTime;

        public String getName() {
            return name;
        }

        public String getPtStartTime() {
            return ptStartTime;
        }

        public String getPtEndTime() {
            return ptEndTime;
        }
    }
}
