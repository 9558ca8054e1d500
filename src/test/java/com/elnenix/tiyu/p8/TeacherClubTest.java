/*
 * Drives the teacher's club screens under Robolectric against the test server filled from
 * p8-teacher.json, signed in as type "2" before each test. Each test starts a screen and waits
 * until the server's answer shows up in the screen's texts. It then taps views and checks either
 * the Intent handed to the next screen or the JSON body the server recorded, read back through
 * sent(), str() and store. detail() and statistics() open the two screens most tests begin from,
 * so changing their extras changes every test that uses them.
 */
package com.elnenix.tiyu.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;
import com.elnenix.tiyu.bean.TeacherClubScheduleInfoBean;
import com.elnenix.tiyu.module.home.course.teacher.TeacherAdjustCourseActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherCourseInfoActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.CourseNoticeActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.CourseAttendanceStatisticsActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.CourseAttendanceStatisticsInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.SelectReplacePeopleActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.TeacherClubCourseInfoActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.TeacherClubScheduleActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInRecordActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/** The teacher's club timetable, session detail with notices and the replacement student, and the club attendance statistics. */
public class TeacherClubTest extends P8TestBase {

    /**
     * Selects the data file for this class; every name, id and date the assertions expect has to
     * match its content.
     */
    @Override
    protected String dataFile() {
        return "p8-teacher.json";
    }

    /**
     * Runs before every test, so each screen opens for the teacher account type "2" rather than a
     * student.
     */
    @Before
    public void teacher() {
        signIn("2");
    }

    /**
     * Starts the session detail with the given extras and waits until either courseInfo is filled
     * or a toast has appeared. Because of the toast branch it also returns for a session the
     * server rejects. idle() then lets pending UI work finish before the caller reads views.
     */
    private TeacherClubCourseInfoActivity detail(Intent extras) {
        TeacherClubCourseInfoActivity a = start(TeacherClubCourseInfoActivity.class, extras);
        AppTestSupport.waitUntil(() -> a.courseInfo != null || lastToast() != null);
        idle();
        return a;
    }

    /** The statistics screen as AttendanceClubCourseFragment (P7) opens it: the club course row and the year. */
    private CourseAttendanceStatisticsActivity statistics() {
        // The bean is built from JSON with only auth, clubName and levelName set; auth "L2" is
        // what the screen later sends as levelId and passes on as ID, and the two names form the
        // header 篮球社团(初级).
        AttendanceManagementClubCourseListBean course = new Gson().fromJson(
                "{\"auth\": \"L2\", \"clubName\": \"篮球社团\", \"levelName\": \"初级\"}", AttendanceManagementClubCourseListBean.class);
        CourseAttendanceStatisticsActivity a = start(CourseAttendanceStatisticsActivity.class,
                new Intent().putExtra("BEAN", course).putExtra("YEAR", "2026"));
        // Waiting for a student's name means the statistics rows have loaded, not just the header
        // built from the bean.
        waitFor(a, "赵小刚");
        return a;
    }

    @Test
    public void timetableShowsTheWeeksSessionsAndOpensOne() {
        // No extras are given; week 5 is shown first, and the week-6 session 武术社团 must not be
        // visible yet.
        TeacherClubScheduleActivity a = start(TeacherClubScheduleActivity.class, null); // TeacherHomeFragment menu 2010
        String shown = waitFor(a, "篮球社团@东区篮球场");
        assertTrue(shown, shown.contains("第5周") && !shown.contains("武术社团"));

        // The week row has to be opened first; only then is the 第6周 entry there to tap.
        tap(a.findViewById(R.id.tv_teacher_class_schedule_week)); // opens the week row
        tap(root(a), "第6周");
        shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("第6周(非本周)") && shown.contains("武术社团@武术馆"));

        // Tapped while week 6 is shown, so TIME must be that session's date in the displayed week.
        tap(root(a), "篮球社团@东区篮球场");
        Intent next = next(a, TeacherClubCourseInfoActivity.class);
        assertEquals(ID, next.getStringExtra("ID"));
        assertEquals("2026-12-22", next.getStringExtra("TIME")); // the date in the shown week
        assertEquals(SECTION, next.getStringExtra("CLASS_SECTION"));
    }

    @Test
    public void detailShowsTheSessionAndPublishesANotice() {
        TeacherClubCourseInfoActivity a = detail(session());
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("篮球社团") && shown.contains("星期二|1-2节|08:00-09:40")
                && shown.contains("带好护具") && shown.contains("李小红"));

        // Confirming an empty notice is refused locally with a toast, and no addClubCourseNotify
        // request reaches the server.
        tap(a.mTvTeacherCourseInfoSendNotify);
        Dialog popup = awaitDialogWith(R.id.et_dialog_course_edit_notify);
        tap(popup.findViewById(R.id.tv_dialog_course_edit_notify_ok));
        assertEquals("请先输入内容", lastToast());
        assertTrue(store.received("addClubCourseNotify").isEmpty());

        ((EditText) popup.findViewById(R.id.et_dialog_course_edit_notify)).setText("  周六加训  ");
        tap(popup.findViewById(R.id.tv_dialog_course_edit_notify_ok));
        JsonObject sent = sent("addClubCourseNotify");
        assertEquals(ID, str(sent, "scheduleId"));
        assertEquals("周六加训", str(sent, "changeContent"));
        assertEquals(TIME, str(sent, "startTime"));
        // After a successful send the popup closes, the detail requests getTeacherClubScheduleInfo
        // a second time, and the stored notice list holds the new entry at index 2.
        AppTestSupport.waitUntil(() -> !popup.isShowing());
        AppTestSupport.waitUntil(() -> store.received("getTeacherClubScheduleInfo").size() == 2); // loaded again
        assertEquals("周六加训", str(store.list("getClubCourseNoticeList").get(2), "changeContent"));

        // 调课申请 passes the loaded bean itself, so its id must equal the opened session's ID.
        tap(root(a), "调课申请");
        Intent adjust = next(a, TeacherAdjustCourseActivity.class);
        assertEquals(TIME, adjust.getStringExtra("TIME"));
        assertEquals(ID, ((TeacherClubScheduleInfoBean) adjust.getSerializableExtra("BEAN")).getId());
    }

    @Test
    public void replacementStudentIsPickedFromTheSessionsStudents() {
        TeacherClubCourseInfoActivity detail = detail(session());
        tap(detail.mLlTeacherCourseInfoSelectReplacePeople);
        Intent pick = next(detail, SelectReplacePeopleActivity.class);
        assertEquals("20240002", pick.getStringExtra("STUDENT_ID")); // the current one
        // next() only yields the Intent, so the picker screen is started from it explicitly.
        SelectReplacePeopleActivity a = start(SelectReplacePeopleActivity.class, pick);
        String shown = waitFor(a, "孙小美");
        assertTrue(shown, shown.contains("李小红") && shown.contains("赵小刚"));
        assertEquals(ID, str(sent("getReplaceCheckStudentList"), "scheduleId"));

        // Typing the student number makes the picker query the server again with studentId; the
        // wait ends once 孙小美 drops out of the shown rows.
        a.mEtSelectReplacePeopleSearch.setText("20240003");
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("孙小美"));
        assertEquals("20240003", str(sent("getReplaceCheckStudentList"), "studentId"));
        // Picking 赵小刚 posts addReplaceCheckStudent with the session id, the picked student and the
        // session day, then closes the picker with a toast. The stored detail now names the new
        // student, and the still-open detail reloads.
        tap(root(a), "赵小刚");
        JsonObject sent = sent("addReplaceCheckStudent");
        assertEquals(ID, str(sent, "id"));
        assertEquals("20240003", str(sent, "studentId"));
        assertEquals(TIME, str(sent, "scheduleDay"));
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("添加成功", lastToast());
        assertEquals("20240003", str(store.list("getTeacherClubScheduleInfo").get(0), "studentId"));
        AppTestSupport.waitUntil(() -> store.received("getTeacherClubScheduleInfo").size() == 2); // the detail reloads
    }

    @Test
    public void requiredSessionHasNoReplacementAndNoEmptyNotice() {
        // For session cs2 the screen hides the replacement row and both notice rows, while
        // check-in still opens with the session's level L3 and section.
        TeacherClubCourseInfoActivity a = detail(new Intent().putExtra("ID", "cs2").putExtra("TIME", "2026-12-25")
                .putExtra("CLASS_SECTION", "3-4"));
        waitFor(a, "武术社团");
        assertFalse(a.mLlTeacherCourseInfoSelectReplacePeople.isShown());
        assertFalse(a.mLlTeacherCourseInfoNotify.isShown());
        assertFalse(a.mLlTeacherCourseInfoNotifyMore.isShown());
        tap(a.mRlTeacherCourseInfoAddCheckIn);
        Intent next = next(a, ClubCheckInRecordActivity.class);
        assertEquals("L3", next.getStringExtra("LEVEL_ID"));
        assertEquals("3-4", next.getStringExtra("CLASS_SECTION"));
    }

    @Test
    public void unknownSessionCannotOpenItsCheckIn() {
        // ID cs9 has no record, so courseInfo stays null; without it, check-in only toasts and
        // 调课申请 starts nothing.
        TeacherClubCourseInfoActivity a = detail(new Intent().putExtra("ID", "cs9").putExtra("TIME", TIME));
        assertEquals("记录不存在", lastToast()); // the stand-in's error answer
        tap(a.mRlTeacherCourseInfoAddCheckIn);
        assertEquals("获取课程信息失败", lastToast());
        tap(root(a), "调课申请");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void courseNoticesAreListed() {
        // Uses the plain course detail for id tc1, not the club one; its more-notices row is
        // waited for until shown before it is tapped.
        TeacherCourseInfoActivity course = start(TeacherCourseInfoActivity.class, new Intent().putExtra("ID", "tc1")
                .putExtra("TIME", TIME).putExtra("CLASS_SECTION", SECTION)); // P6's course detail, its 查看更多
        AppTestSupport.waitUntil(() -> course.findViewById(R.id.ll_teacher_course_info_notify_more).isShown());
        tap(course.findViewById(R.id.ll_teacher_course_info_notify_more));
        // Unlike next(), follow() yields the opened CourseNoticeActivity itself, whose list is
        // requested with scheduleId tc1.
        CourseNoticeActivity a = follow(course, CourseNoticeActivity.class);
        String shown = waitFor(a, "篮球课调到周三");
        assertTrue(shown, shown.contains("期末考试安排") && shown.contains("2026-12-09 10:00编辑"));
        assertEquals("tc1", str(sent("getCourseNoticeList"), "scheduleId"));
    }

    @Test
    public void attendanceStatisticsListTheStudentsAndOpenOne() {
        CourseAttendanceStatisticsActivity a = statistics();
        String shown = AppTestSupport.texts(a);
        // 共2人 counts the two returned students, and 8周 comes from a student's row.
        assertTrue(shown, shown.contains("篮球社团(初级)") && shown.contains("共2人") && shown.contains("李小红") && shown.contains("8周"));
        JsonObject sent = sent("getTeacherClubStatisticsList");
        assertEquals("2001", str(sent, "teacherId"));
        assertEquals("2026", str(sent, "year"));
        assertEquals("L2", str(sent, "levelId"));

        // Filtering by 20240002 hides 赵小刚. The tapped row's student id, the bean's auth and the
        // year travel on as STUDENT_ID, ID and YEAR.
        a.mEtAttendanceStatisticsSearch.setText("20240002");
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("赵小刚"));
        tap(root(a), "李小红");
        Intent next = next(a, CourseAttendanceStatisticsInfoActivity.class);
        assertEquals("20240002", next.getStringExtra("STUDENT_ID"));
        assertEquals("L2", next.getStringExtra("ID"));
        assertEquals("2026", next.getStringExtra("YEAR"));
    }

    @Test
    public void attendanceOfAWeekIsChanged() {
        CourseAttendanceStatisticsActivity list = statistics();
        tap(root(list), "李小红");
        CourseAttendanceStatisticsInfoActivity a = follow(list, CourseAttendanceStatisticsInfoActivity.class);
        String shown = waitFor(a, "第2周");
        assertTrue(shown, shown.contains("文学1班") && shown.contains("正常(正常)") && shown.contains("异常(旷课)"));

        // Each week row carries its own edit icon; row() finds the row holding 第2周, so only that
        // week's status is edited.
        tap(row(root(a), "第2周").findViewById(R.id.iv_rcv_attendance_info_status_edit));
        tapInDialog(R.id.tv_dialog_select_class_ok); // the status picker's first entry: 正常
        // The update carries the week number, the chosen status code Y1, and the level, student
        // and year the screen was opened with.
        JsonObject sent = sent("updateTeacherClubStatisticsInfoStatus");
        assertEquals("2", str(sent, "week"));
        assertEquals("Y1", str(sent, "status"));
        assertEquals("L2", str(sent, "levelId"));
        assertEquals("20240002", str(sent, "studentId"));
        assertEquals("2026", str(sent, "year"));
        // Both counts reach two: the info screen reloads after the update, and the list screen
        // still open behind it reloads as well.
        AppTestSupport.waitUntil(() -> store.received("getTeacherClubStatisticsInfo").size() == 2);
        AppTestSupport.waitUntil(() -> store.received("getTeacherClubStatisticsList").size() == 2); // the list heard it too
    }
}
