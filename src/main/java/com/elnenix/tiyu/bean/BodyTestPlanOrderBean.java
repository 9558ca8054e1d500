/*
 * Describes one test plan together with its bookable time slots. The outer bean holds the plan's
 * text fields and an int year. ptbookingList holds PtbookingListBean entries, each with its own
 * start and end time and three student counts. Both classes only store values: times stay as
 * Strings, and nothing checks that counts or times fit together.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

/**
 * 体测详情Bean
 */
public class BodyTestPlanOrderBean {

    public String address;
    /**
     * startTime and endTime are Strings, so comparing or ordering them needs parsing. Nothing here
     * keeps endTime after startTime.
     */
    public String endTime;
    public String id;
    public String name;
    public String ptProject;
    public String ptTime;
    public String ptTitle;
    public String remarks;
    public String startTime;
    public String type;
    public String typeName;
    /**
     * This is a primitive int, so an unset year reads 0 rather than null.
     */
    public int year;
    /**
     * This is null until set. The getter returns this same list, so edits made through it change
     * the plan's slots.
     */
    public List<PtbookingListBean> ptbookingList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPtProject() {
        return ptProject;
    }

    public void setPtProject(String ptProject) {
        this.ptProject = ptProject;
    }

    public String getPtTime() {
        return ptTime;
    }

    public void setPtTime(String ptTime) {
        this.ptTime = ptTime;
    }

    public String getPtTitle() {
        return ptTitle;
    }

    public void setPtTitle(String ptTitle) {
        this.ptTitle = ptTitle;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<PtbookingListBean> getPtbookingList() {
        return ptbookingList;
    }

    public void setPtbookingList(List<PtbookingListBean> ptbookingList) {
        this.ptbookingList = ptbookingList;
    }

    /**
     * This is a static nested class, so a slot can be created without an outer plan instance. It
     * holds no link back to the plan that lists it.
     */
    public static class PtbookingListBean {

        public String id;
        /**
         * ptEndTime and ptStartTime are per-slot times kept as text, separate from the plan's
         * startTime and endTime. Nothing ties a slot's range to the plan's range.
         */
        public String ptEndTime;
        public String ptStartTime;
        /**
         * stusum, sumMaxstu and sumMinstu are primitive ints that default to 0. Nothing here keeps
         * stusum between sumMinstu and sumMaxstu, so any such rule is left to callers.
         */
        public int stusum;
        public int sumMaxstu;
        public int sumMinstu;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPtEndTime() {
            return ptEndTime;
        }

        public void setPtEndTime(String ptEndTime) {
            this.ptEndTime = ptEndTime;
        }

        public String getPtStartTime() {
            return ptStartTime;
        }

        public void setPtStartTime(String ptStartTime) {
            this.ptStartTime = ptStartTime;
        }

        public int getStusum() {
            return stusum;
        }

        public void setStusum(int stusum) {
            this.stusum = stusum;
        }

        public int getSumMaxstu() {
            return sumMaxstu;
        }

        public void setSumMaxstu(int sumMaxstu) {
            this.sumMaxstu = sumMaxstu;
        }

        public int getSumMinstu() {
            return sumMinstu;
        }

        public void setSumMinstu(int sumMinstu) {
            this.sumMinstu = sumMinstu;
        }
    }
}
