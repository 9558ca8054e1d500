/*
 * Holds a selectTime, a bz string and a list of course sort entries, each with an id, schoolId,
 * sortName and imgUrl. Both classes implement Serializable, so a whole instance, list included,
 * can pass through Java serialization as long as the list implementation itself is serializable.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field stops earlier serialized forms from reading back.
 */
public class SelectCourseTypeListBean implements Serializable {

    public String selectTime;
    public String bz;
    public List<CourseSortListBean> courseSortList;

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public List<CourseSortListBean> getCourseSortList() {
        return courseSortList;
    }

    public void setCourseSortList(List<CourseSortListBean> courseSortList) {
        this.courseSortList = courseSortList;
    }

    public static class CourseSortListBean implements Serializable{

        public String id;
        public String schoolId;
        public String sortName;
        public String imgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
