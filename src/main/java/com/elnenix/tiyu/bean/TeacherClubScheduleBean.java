/*
 * Holds one club timetable response: the week counters, the xn string, a list of club course
 * entries and a list of JcListBean rows. Each CourseListBean implements ScheduleEnable. Its
 * getSchedule builds a fresh Schedule from the numeric weekday, scheduleName, adress, the lesson
 * start and end, the day list and extras. It works the same way as the class-timetable bean, but
 * with schedule-prefixed fields and no change id. The JcListBean rows and the week fields are only
 * stored and exposed. Every field is public and also has a plain getter and setter.
 */
package com.elnenix.tiyu.bean;

import com.elnenix.tiyu.widget.timetable.model.Schedule;
import com.elnenix.tiyu.widget.timetable.model.ScheduleEnable;

import java.util.List;

public class TeacherClubScheduleBean {
    /**
     * Holds the same key text as TeacherClassSchduleBean.EXTRAS_ID, so code that reads the id
     * extra works for entries of either bean.
     */
    public static final String EXTRAS_ID = "extras_id";
    public static final String EXTRAS_AD_URL = "extras_ad_url";
    /**
     * Key for the scheduleLesson extra. Readers of this extra must use this constant.
     */
    public static final String CLASS_SECTION = "";

    /**
     * Unset ints read as 0. Nothing here checks that currweek stays within totalWeek.
     */
    public int currweek;
    public int totalWeek;
    public String xn;
    /**
     * Entries are turned into Schedule objects through getSchedule. The field is null until it is
     * set.
     */
    public List<CourseListBean> courseList;
    public List<JcListBean> jcList;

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

    /**
     * One club slot. Only weekDayByInt, scheduleName, adress, the lesson start and end, dayList,
     * id, scheduleLesson and weekList feed getSchedule; the other fields are just carried.
     */
    public static class CourseListBean implements ScheduleEnable {

        public String adress;
        public String backColor;
        public String clubId;
        public String content;
        public String createTime;
        public String fontColor;
        public String grade;
        public String id;
        public ParamsBean params;
        public String remake;
        public String scheduleLesson;
        public int scheduleLessonEnd;
        public int scheduleLessonStart;
        public String scheduleName;
        public String scheduleWeekDay;
        public String teacherId;
        /**
         * Numeric weekday sent to Schedule.setDay. scheduleWeekDay, the string form, is not read
         * by getSchedule.
         */
        public int weekDayByInt;
        /**
         * dayList goes to Schedule.setWeekList. The String weekList goes into the extras under
         * EXTRAS_AD_URL.
         */
        public List<Integer> dayList;
        public List<String> weekList;

        public String getAdress() {
            return adress;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getClubId() {
            return clubId;
        }

        public void setClubId(String clubId) {
            this.clubId = clubId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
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

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public String getScheduleLesson() {
            return scheduleLesson;
        }

        public void setScheduleLesson(String scheduleLesson) {
            this.scheduleLesson = scheduleLesson;
        }

        public int getScheduleLessonEnd() {
            return scheduleLessonEnd;
        }

        public void setScheduleLessonEnd(int scheduleLessonEnd) {
            this.scheduleLessonEnd = scheduleLessonEnd;
        }

        public int getScheduleLessonStart() {
            return scheduleLessonStart;
        }

        public void setScheduleLessonStart(int scheduleLessonStart) {
            this.scheduleLessonStart = scheduleLessonStart;
        }

        public String getScheduleName() {
            return scheduleName;
        }

        public void setScheduleName(String scheduleName) {
            this.scheduleName = scheduleName;
        }

        public String getScheduleWeekDay() {
            return scheduleWeekDay;
        }

        public void setScheduleWeekDay(String scheduleWeekDay) {
            this.scheduleWeekDay = scheduleWeekDay;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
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

        public List<String> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<String> weekList) {
            this.weekList = weekList;
        }

        /**
         * Creates a new Schedule on each call. For example, weekDayByInt 5, scheduleLessonStart 3
         * and scheduleLessonEnd 2 become day 5, start 3 and step 2. Unlike the class bean, it
         * writes no CHANGE_ID extra, and unset Strings and Lists pass through as null.
         */
        @Override
        public Schedule getSchedule() {
            Schedule schedule = new Schedule();
            schedule.setDay(getWeekDayByInt());
            schedule.setName(getScheduleName());
            schedule.setRoom(getAdress());
            schedule.setStart(getScheduleLessonStart());
            schedule.setStep(getScheduleLessonEnd());
            schedule.setWeekList(getDayList());
            schedule.setColorRandom(2);
            schedule.putExtras(EXTRAS_ID,getId());
            schedule.putExtras(CLASS_SECTION,getScheduleLesson());
            schedule.putExtras(EXTRAS_AD_URL,getWeekList());
            return schedule;
        }

        /**
         * Declares no members, so params carries no data of its own.
         */
        public static class ParamsBean {
        }
    }

    /**
     * jcCode here is a String, while the class-timetable JcListBean uses an int. The two row types
     * can't be swapped without converting that field.
     */
    public static class JcListBean {

        public String courseType;
        public String endTime;
        public String jcCode;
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

        public String getJcCode() {
            return jcCode;
        }

        public void setJcCode(String jcCode) {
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
}
