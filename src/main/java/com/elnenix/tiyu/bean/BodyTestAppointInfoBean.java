/*
 * Holds the detail of one appointment record with plain getters and setters. Times, ids and status
 * are mostly String fields, a few values are boxed Integers, and linked items are a list of
 * ProjectListDTO. Boxed Integer fields stay null when unset, and unboxing one into an int then
 * throws NullPointerException. Two pairs of time fields differ only in letter case,
 * pStartTime/pstartTime and pEndTime/pendTime, and they are fully separate values. In the sample
 * the camel-case pair is empty while the lower-case pair holds the times.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class BodyTestAppointInfoBean {

    /**
     * address : 三期配电房设备间
     * countLimit : 5
     * createBy : 1271525346071724032
     * createTime : 2024-02-01 13:36
     * facId : 1741314555682553856
     * grades : 2023,2022
     * id : 1753038969103855616
     * isScore : yes
     * name : 科目二
     * pEndTime :
     * pStartTime :
     * pendTime : 2024-02-29 23:59:00
     * projectId : 1736859626516180992,1681662518032056320
     * pstartTime : 2024-02-01 00:00:00
     * remarks :
     * reservationEndTime : 2024-03-01 00:00:00
     * reservationStartTime : 2024-02-01 00:00:00
     * reservationType : 1
     * schoolId : 138
     * status : pending_review
     * timeStatus : apply
     * type : 3
     * updateBy : 1271525346071724032
     * updateTime : 2024-02-01 14:18:41
     * xnYear : 2023-2024-2
     */
    public String address;
    /**
     * countLimit is a boxed Integer. Compare it with equals after a null check, since == on two
     * Integer objects compares references outside the cached range -128 to 127.
     */
    public Integer countLimit;
    public String createBy;
    public String createTime;
    public String facId;
    /**
     * grades joins several values with commas; "2023,2022" splits into two entries. An empty
     * string split on commas gives one empty entry, not zero.
     */
    public String grades;
    public String id;
    public String isScore;
    public String name;
    /**
     * pEndTime and pendTime are separate fields whose names differ only in letter case.
     * getPEndTime and getPendTime keep them apart, so renaming either can silently change which
     * value a caller reads.
     */
    public String pEndTime;
    public String pStartTime;
    public String pendTime;
    /**
     * projectId also joins ids with commas, two in the sample. The matching detail objects come
     * separately in projectList, and nothing here checks that the two agree in count or order.
     */
    public String projectId;
    public String pstartTime;
    public String remarks;
    /**
     * The reservation times and pendTime are text in the form yyyy-MM-dd HH:mm:ss, while
     * createTime in the sample has no seconds. No ordering among any of them is checked.
     */
    public String reservationEndTime;
    public String reservationStartTime;
    public Integer reservationType;
    public Integer schoolId;
    public String status; //    须通过
    public String timeStatus;
    /**
     * type is a String although its sample value is the digit "3", while reservationType and
     * schoolId are Integers, so each needs a different kind of comparison.
     */
    public String type;
    public String updateBy;
    public String updateTime;
    public String xnYear;
    /**
     * doctor :
     * doctorUrl :
     * headUrl :
     * id : 1742970715489652736
     * jc : 短绳
     * name : 短绳
     */
    public List<ProjectListDTO> projectList;

    public String getAddress() {
        return address;
    }

    public Integer getCountLimit() {
        return countLimit;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFacId() {
        return facId;
    }

    public String getGrades() {
        return grades;
    }

    public String getId() {
        return id;
    }

    public String getIsScore() {
        return isScore;
    }

    public String getName() {
        return name;
    }

    public String getPEndTime() {
        return pEndTime;
    }

    public String getPStartTime() {
        return pStartTime;
    }

    public String getPendTime() {
        return pendTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getPstartTime() {
        return pstartTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReservationEndTime() {
        return reservationEndTime;
    }

    public String getReservationStartTime() {
        return reservationStartTime;
    }

    public Integer getReservationType() {
        return reservationType;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStatus() {
        return timeStatus;
    }

    public String getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getXnYear() {
        return xnYear;
    }

    /**
     * Returns the stored list reference, which is null until setProjectList runs, so iterate only
     * after a null check.
     */
    public List<ProjectListDTO> getProjectList() {
        return projectList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountLimit(Integer countLimit) {
        this.countLimit = countLimit;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFacId(String facId) {
        this.facId = facId;
    }

    public void setGrades(String grades) {
        this.grades = grades;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsScore(String isScore) {
        this.isScore = isScore;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPEndTime(String pEndTime) {
        this.pEndTime = pEndTime;
    }

    public void setPStartTime(String pStartTime) {
        this.pStartTime = pStartTime;
    }

    public void setPendTime(String pendTime) {
        this.pendTime = pendTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPstartTime(String pstartTime) {
        this.pstartTime = pstartTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
    }

    public void setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
    }

    public void setReservationType(Integer reservationType) {
        this.reservationType = reservationType;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeStatus(String timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setXnYear(String xnYear) {
        this.xnYear = xnYear;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list are visible here.
     */
    public void setProjectList(List<ProjectListDTO> projectList) {
        this.projectList = projectList;
    }

    /**
     * ProjectListDTO holds one item of projectList with plain accessors. The sample keys above the
     * projectList field match its doctor, doctorUrl, headUrl, id, jc and name fields.
     */
    public static class ProjectListDTO {
        /**
         * createdTime, schoolId and sexLimit do not appear in that sample. Like every field here,
         * they stay null until set.
         */
        public String createdTime;
        public String doctor;
        public String doctorUrl;
        public String headUrl;
        /**
         * id is an Integer here, while the outer record's id is a String, so the two are not
         * directly comparable.
         */
        public Integer id;
        public String jc;
        public String name;

        public Integer schoolId;
        public Integer sexLimit;

        public Integer getSexLimit() {
            return sexLimit;
        }

        public void setSexLimit(Integer sexLimit) {
            this.sexLimit = sexLimit;
        }

        public Integer getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Integer schoolId) {
            this.schoolId = schoolId;
        }


        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getDoctorUrl() {
            return doctorUrl;
        }

        public void setDoctorUrl(String doctorUrl) {
            this.doctorUrl = doctorUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJc() {
            return jc;
        }

        public void setJc(String jc) {
            this.jc = jc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
