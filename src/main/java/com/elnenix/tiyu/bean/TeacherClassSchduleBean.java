/*
 * Holds one timetable response: a list of course entries, a list of JcListBean rows, the xn string
 * and the week counters currweek and totalWeek. Each CourseListBean implements ScheduleEnable, so
 * a timetable widget can call getSchedule on it. That call builds a Schedule from the entry's
 * numeric weekday, class name, room, lesson start and end, and day list, plus a few extras. The
 * JcListBean rows and the week counters are only stored and exposed, and nothing here links them
 * to the courses. Every field is public and also has a plain getter and setter, so either path can
 * fill it.
 */
package com.elnenix.tiyu.bean;

import com.elnenix.tiyu.widget.timetable.model.Schedule;
import com.elnenix.tiyu.widget.timetable.model.ScheduleEnable;

import java.util.List;

public class TeacherClassSchduleBean {
    /**
     * Key under which getSchedule stores the course id in the Schedule extras.
     * TeacherClubScheduleBean defines the same text, so the id extra can be read with one key for
     * entries of either bean.
     */
    public static final String EXTRAS_ID = "extras_id";
    /**
     * Key for the changeId extra. Only this class's getSchedule writes it; the club bean has no
     * change id.
     */
    public static final String CHANGE_ID = "change_id";
    public static final String EXTRAS_AD_URL = "extras_ad_url";
    /**
     * Key for the classLesson extra written by getSchedule. Code that reads this extra back must
     * use this same constant.
     */
    public static final String CLASS_SECTION = "";

    /**
     * One course slot of the timetable, turned into a widget Schedule by getSchedule. Fields that
     * getSchedule does not read, such as the colors, counts, credit and status, are only stored
     * and exposed through getters.
     */
    public static class CourseListBean implements ScheduleEnable {

        public String backColor;
        public String categoryId;
        public String changeId;
        public String classAddr;
        public String classContent;
        public String classCredit;
        public String classEndTime;
        public String classImg;
        public String classLesson;
        /**
         * These lesson numbers become the Schedule start and step. They are ints, so an unset
         * field stays 0 instead of null.
         */
        public int classLessonEnd;
        public int classLessonStart;
        public int classMan;
        public String className;
        public String classStatus;
        public int classTotal;
        public String classType;
        public String classWeekDay;
        public int classWoman;
        public String createTime;
        public String fontColor;
        public String id;
        public ParamsBean params;
        public String schoolId;
        public int sumSelStud;
        public String teacherCode;
        /**
         * Numeric weekday handed to Schedule.setDay. The string classWeekDay above is not read by
         * getSchedule.
         */
        public int weekDayByInt;
        /**
         * dayList is passed to Schedule.setWeekList. The String weekList below goes into the
         * extras under EXTRAS_AD_URL, so the two lists fill different slots.
         */
        public List<Integer> dayList;
        /**
         * Has a wildcard element type, so callers must cast the items they read. getSchedule does
         * not use it.
         */
        public List<?> leassonTimeList;
        public List<String> weekList;

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getChangeId() {
            return changeId;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public String getClassAddr() {
            return classAddr;
        }

        public void setClassAddr(String classAddr) {
            this.classAddr = classAddr;
        }

        public String getClassContent() {
            return classContent;
        }

        public void setClassContent(String classContent) {
            this.classContent = classContent;
        }

        public String getClassCredit() {
            return classCredit;
        }

        public void setClassCredit(String classCredit) {
            this.classCredit = classCredit;
        }

        public String getClassEndTime() {
            return classEndTime;
        }

        public void setClassEndTime(String classEndTime) {
            this.classEndTime = classEndTime;
        }

        public String getClassImg() {
            return classImg;
        }

        public void setClassImg(String classImg) {
            this.classImg = classImg;
        }

        public String getClassLesson() {
            return classLesson;
        }

        public void setClassLesson(String classLesson) {
            this.classLesson = classLesson;
        }

        public int getClassLessonEnd() {
            return classLessonEnd;
        }

        public void setClassLessonEnd(int classLessonEnd) {
            this.classLessonEnd = classLessonEnd;
        }

        public int getClassLessonStart() {
            return classLessonStart;
        }

        public void setClassLessonStart(int classLessonStart) {
            this.classLessonStart = classLessonStart;
        }

        public int getClassMan() {
            return classMan;
        }

        public void setClassMan(int classMan) {
            this.classMan = classMan;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public void setClassStatus(String classStatus) {
            this.classStatus = classStatus;
        }

        public int getClassTotal() {
            return classTotal;
        }

        public void setClassTotal(int classTotal) {
            this.classTotal = classTotal;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getClassWeekDay() {
            return classWeekDay;
        }

        public void setClassWeekDay(String classWeekDay) {
            this.classWeekDay = classWeekDay;
        }

        public int getClassWoman() {
            return classWoman;
        }

        public void setClassWoman(int classWoman) {
            this.classWoman = classWoman;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public int getSumSelStud() {
            return sumSelStud;
        }

        public void setSumSelStud(int sumSelStud) {
            this.sumSelStud = sumSelStud;
        }

        public String getTeacherCode() {
            return teacherCode;
        }

        public void setTeacherCode(String teacherCode) {
            this.teacherCode = teacherCode;
        }

        public int getWeekDayByInt() {
            return weekDayByInt;
        }

        public void setWeekDayByInt(int weekDayByInt) {
            this.weekDayByInt = weekDayByInt;
        }

        public List<Integer> getDayList() {
            return dayList;
        }

        public void setDayList(List<Integer> dayList) {
            this.dayList = dayList;
        }

        public List<?> getLeassonTimeList() {
            return leassonTimeList;
        }

        public void setLeassonTimeList(List<?> leassonTimeList) {
            this.leassonTimeList = leassonTimeList;
        }

        public List<String> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<String> weekList) {
            this.weekList = weekList;
        }

        /**
         * Creates a new Schedule on each call from this entry's fields. For example, weekDayByInt
         * 3, classLessonStart 5 and classLessonEnd 2 give day 3, start 5 and step 2, with dayList
         * as the week list. Unset String and List fields pass through as null, and unset ints pass
         * through as 0.
         */
        @Override
        public Schedule getSchedule() {
            Schedule schedule = new Schedule();
            schedule.setDay(getWeekDayByInt());
            schedule.setName(getClassName());
            schedule.setRoom(getClassAddr());
            schedule.setStart(getClassLessonStart());
            schedule.setStep(getClassLessonEnd());
            schedule.setWeekList(getDayList());
            schedule.setColorRandom(2);
            // The extras carry values that the Schedule model gets no setter call for here: the
            // id, the change id, the lesson text and the String weekList.
            schedule.putExtras(EXTRAS_ID,getId());
            schedule.putExtras(CHANGE_ID,getChangeId());
            schedule.putExtras(CLASS_SECTION,getClassLesson());
            schedule.putExtras(EXTRAS_AD_URL,getWeekList());
            return schedule;
        }

        /**
         * Declares no members, so a params object holds no data of its own here.
         */
        public static class ParamsBean {
        }
    }

    /**
     * A row of jcList that is only stored and exposed. Its jcCode is an int, unlike the String
     * jcCode of the same-named class in TeacherClubScheduleBean.
     */
    public static class JcListBean {

        public String courseType;
        public String endTime;
        public int jcCode;
        public String jcName;
        public ParamsBeanX params;
        public String startTime;

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getJcCode() {
            return jcCode;
        }

        public void setJcCode(int jcCode) {
            this.jcCode = jcCode;
        }

        public String getJcName() {
            return jcName;
        }

        public void setJcName(String jcName) {
            this.jcName = jcName;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public static class ParamsBeanX {
        }
    }

    /**
     * Entries are turned into Schedule objects one by one through getSchedule. The field is null
     * until it is set.
     */
    public List<CourseListBean> courseList;
    public List<JcListBean> jcList;
    public String xn;
    /**
     * Plain ints with no range check here, so an unset value reads as 0.
     */
    public int currweek;
    public int totalWeek;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        this.courseList = courseList;
    }

    public List<JcListBean> getJcList() {
        return jcList;
    }

    public void setJcList(List<JcListBean> jcList) {
        this.jcList = jcList;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public int getCurrweek() {
        return currweek;
    }

    public void setCurrweek(int currweek) {
        this.currweek = currweek;
    }

    public int getTotalWeek() {
        return totalWeek;
    }

    public void setTotalWeek(int totalWeek) {
        this.totalWeek = totalWeek;
    }
}
