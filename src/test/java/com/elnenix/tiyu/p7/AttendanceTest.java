/*
 * Drives the teacher's attendance screens under Robolectric against scripted answers from a JSON
 * data file, checking both what each screen shows and the request bodies it sends. Every test
 * starts at the course list through courses(), then follows the intents each screen starts into a
 * statistics screen and a student's record screen. Requests are read back as lists per request
 * name with store.received, and last() takes the final entry to see what a reload asked for. Year
 * changes, search filtering and status corrections are checked by waiting until the expected
 * request or text appears, not by fixed delays.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.AttendanceCourseActivity;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.AttendanceInfoActivity;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.AttendanceStatisticsActivity;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.BigCourseAttendanceStatisticsActivity;
import com.elnenix.tiyu.module.home.teacher.attendancemanagement.BigCourseAttendanceStatisticsInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.CourseAttendanceStatisticsActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** The teacher's attendance management: courses by year, a course's statistics, a student's records. */
public class AttendanceTest extends P7TestBase {

    @Override
    protected String dataFile() {
        return "p7-attendance.json";
    }

    /** Attendance management as the teacher's home menu opens it (the login left the teacher's USERID). */
    private AttendanceCourseActivity courses() {
        teacher();
        // Saved before start() so the screen's club request can carry it;
        // coursesOfBothTabsFollowTheChosenYear checks that teacherId arrives as this same value.
        Utils.saveString(AppTestSupport.context(), "USERID", "3001");
        AttendanceCourseActivity a = start(AttendanceCourseActivity.class);
        // One club entry and one course entry are awaited so that the lists of both tabs have
        // loaded before any test reads the screen's texts.
        waitFor(a, "羽毛球俱乐部(中级)");
        waitFor(a, "体育理论 星期三 3-4节");
        return a;
    }

    private static JsonObject last(List<JsonObject> calls) {
        // Takes the final entry and throws IndexOutOfBoundsException on an empty list, so it is
        // only used once a request of that name has arrived.
        return calls.get(calls.size() - 1);
    }

    @Test
    public void coursesOfBothTabsFollowTheChosenYear() {
        AttendanceCourseActivity a = courses();
        String shown = AppTestSupport.texts(a);
        // The default year shows a course with its head count, while the course that only appears
        // after the year change below must be absent.
        assertTrue(shown, shown.contains("篮球 星期一 1-2节") && shown.contains("学生人数: 30") && !shown.contains("排球"));
        assertTrue(shown, shown.contains("篮球俱乐部(初级)") && !shown.contains("网球俱乐部")); // another teacher's club
        // Derived from the clock rather than written out, so the default year of the first course
        // request matches whenever the test runs.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, store.received("getTeacherCourseList").get(0).get("year").getAsString());
        assertEquals("3001", store.received("getTeacherClubCourseList").get(0).get("teacherId").getAsString());

        // Opening the handle shows the wheel picker; pick(1) chooses its second entry, whose name
        // the handle then shows and whose year both reloads carry.
        a.mTvHandle.performClick();
        AppTestSupport.waitUntil(() -> dialogWith(R.id.wheel_option_select) != null);
        CourseCheckInTeacherTest.pick(1);
        assertEquals("2024-2025学年", a.mTvHandle.getText().toString());
        waitFor(a, "排球 星期五 5-6节");
        assertEquals("2024", last(store.received("getTeacherCourseList")).get("year").getAsString());
        // The club list reloads apart from the course list and may answer later, so its request is
        // awaited on its own.
        AppTestSupport.waitUntil(() -> "2024".equals(last(store.received("getTeacherClubCourseList")).get("year").getAsString()));

        tap(root(a), "篮球俱乐部(初级)");
        // Tapping a club starts the club statistics screen with the picked year, not the current
        // one, and the club's bean as extras.
        Intent club = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseAttendanceStatisticsActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("2024", club.getStringExtra("YEAR"));
        assertEquals("篮球俱乐部", ((AttendanceManagementClubCourseListBean) club.getSerializableExtra("BEAN")).getClubName());
    }

    @Test
    public void noEarlierYearsToChooseFrom() {
        // With an empty year list the handle shows a toast instead of the picker, and the prompt
        // text stays as it was.
        store.put("getTeacherCourseYearList", "[]");
        AttendanceCourseActivity a = courses();
        a.mTvHandle.performClick();
        waitForToast("暂无往年课程数据");
        assertEquals("请选择学年学期", a.mTvHandle.getText().toString());
    }

    @Test
    public void smallClassStatisticsLeadToAStudentsRecordsAndItsCorrection() {
        AttendanceCourseActivity courses = courses();
        // The small-class row leads to AttendanceStatisticsActivity, whose first statistics
        // request carries this course's scheduleId and classType.
        tap(root(courses), "篮球 星期一 1-2节"); // a small class (classType 2)
        AttendanceStatisticsActivity stats = follow(courses, AttendanceStatisticsActivity.class);
        waitFor(stats, "李华");
        String shown = AppTestSupport.texts(stats);
        assertTrue(shown, shown.contains("共2人") && shown.contains("篮球 星期一 1-2节") && shown.contains("14次"));
        JsonObject asked = store.received("getTeacherCourseStatisticsList").get(0);
        assertEquals("101", asked.get("scheduleId").getAsString());
        assertEquals("2", asked.get("classType").getAsString());

        ((android.widget.EditText) stats.findViewById(R.id.et_attendance_statistics_search)).setText("20240002");
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(stats).contains("共1人"));
        assertFalse(AppTestSupport.texts(stats).contains("张小明"));
        ((android.widget.EditText) stats.findViewById(R.id.et_attendance_statistics_search)).setText("");
        waitFor(stats, "张小明");

        tap(root(stats), "张小明");
        AttendanceInfoActivity info = follow(stats, AttendanceInfoActivity.class);
        waitFor(info, "第2周 星期一 1-2节");
        assertEquals("10", info.mTvAttendanceInfoZc.getText().toString());
        assertEquals("2", info.mTvAttendanceInfoCd.getText().toString());
        // The number of statistics loads is taken before the correction so the later wait can tell
        // that the update caused a reload.
        int statsLoads = store.received("getTeacherCourseStatisticsList").size();

        // Tapping a row's edit icon first fetches the status options for the course's classType,
        // then pick(0) chooses the first option and the update is sent.
        row(info.mRcvAttendanceInfo, "第2周 星期一 1-2节").findViewById(R.id.iv_rcv_attendance_info_status_edit).performClick();
        AppTestSupport.waitUntil(() -> dialogWith(R.id.wheel_option_select) != null);
        assertEquals("2", store.received("getTeacherCourseEditStatusList").get(0).get("classType").getAsString());
        CourseCheckInTeacherTest.pick(0); // 正常
        AppTestSupport.waitUntil(() -> !store.received("updateTeacherCourseStatisticsInfoStatus").isEmpty());
        JsonObject sent = store.received("updateTeacherCourseStatisticsInfoStatus").get(0);
        // The small-class update sends the record's id and the chosen status as its label text.
        assertEquals("L2", sent.get("id").getAsString());
        assertEquals("正常", sent.get("status").getAsString());
        // the record is loaded again, and the statistics behind it hear "onRefresh"
        AppTestSupport.waitUntil(() -> store.received("getTeacherCourseStatisticsList").size() > statsLoads);
        AppTestSupport.waitUntil(() -> "正常".equals(status(info.mRcvAttendanceInfo, "第2周 星期一 1-2节")));
    }

    private static String status(View list, String title) {
        // Finds the row by its title text and returns what its status view shows.
        return ((android.widget.TextView) row(list, title).findViewById(R.id.tv_rcv_attendance_info_status)).getText().toString();
    }

    @Test
    public void bigCourseStatisticsCountWeeksAndCorrectOne() {
        AttendanceCourseActivity courses = courses();
        // The big-course row leads to a different screen, BigCourseAttendanceStatisticsActivity,
        // and its statistics request carries classType 1.
        tap(root(courses), "体育理论 星期三 3-4节"); // a big course (classType 1)
        BigCourseAttendanceStatisticsActivity stats = follow(courses, BigCourseAttendanceStatisticsActivity.class);
        waitFor(stats, "王芳");
        String shown = AppTestSupport.texts(stats);
        // Counts here are in weeks, and the student seen only in the small class must not be
        // listed.
        assertTrue(shown, shown.contains("共2人") && shown.contains("8周") && shown.contains("2周") && !shown.contains("李华"));
        assertEquals("1", store.received("getTeacherCourseStatisticsList").get(0).get("classType").getAsString());

        tap(root(stats), "张小明");
        BigCourseAttendanceStatisticsInfoActivity info = follow(stats, BigCourseAttendanceStatisticsInfoActivity.class);
        // The abnormal counter label is awaited as the sign that the record has loaded.
        waitFor(info, "异常(0)");
        assertEquals("16", info.mTvBigCourseAttendanceInfoZc.getText().toString());
        assertEquals("2", info.mTvBigCourseAttendanceInfoYc.getText().toString()); // the weeks that were not normal
        assertTrue(AppTestSupport.texts(info).contains("正常(1)"));

        row(info.mRcvAttendanceInfo, "第2周").findViewById(R.id.iv_rcv_attendance_info_status_edit).performClick();
        AppTestSupport.waitUntil(() -> dialogWith(R.id.wheel_option_select) != null);
        CourseCheckInTeacherTest.pick(0); // 正常
        AppTestSupport.waitUntil(() -> !store.received("updateTeacherCourseStatisticsInfoStatus").isEmpty());
        JsonObject sent = store.received("updateTeacherCourseStatisticsInfoStatus").get(0);
        assertEquals("L4", sent.get("id").getAsString());
        // Unlike the small class, the big-course update sends the code Y instead of the label
        // text, along with the classType.
        assertEquals("Y", sent.get("status").getAsString());
        assertEquals("1", sent.get("classType").getAsString());
        // The counters are redrawn from the reloaded record; the test waits for the normal
        // counter's new text.
        waitFor(info, "正常(0)");
    }
}
