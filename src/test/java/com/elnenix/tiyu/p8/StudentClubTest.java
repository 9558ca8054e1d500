/*
 * Runs the student's club screens against scripted answers from a JSON data file, signing in
 * before each test. detail() and checkIn() start the session detail and check-in screens with the
 * same ID, TIME and CLASS_SECTION extras that the timetable passes on, and wait until their
 * content has loaded. Tests replace single answers with store.put before starting a screen to
 * reach error and edge cases, read request bodies back with sent() and str(), and follow started
 * intents with next() or follow(). A check-in posted in one screen stays in the store, so a screen
 * opened later in the same test sees the signed state.
 */
package com.elnenix.tiyu.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.a1anwang.okble.beacon.OKBLEBeacon;
import com.a1anwang.okble.beacon.OKBLEBeaconManager;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.clubschedule.ClubCourseNoticeActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.StudentClubCourseInfoActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.StudentClubScheduleActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInRecordActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.checkin.ClubCheckInActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.checkin.ClubCheckInTipsFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

/** The student's club timetable, a session's detail and notices, and the student's own club check-in. */
public class StudentClubTest extends P8TestBase {

    @Override
    protected String dataFile() {
        return "p8-student.json";
    }

    @Before
    public void student() {
        signIn("1");
    }

    private StudentClubCourseInfoActivity detail(Intent extras) {
        StudentClubCourseInfoActivity a = start(StudentClubCourseInfoActivity.class, extras);
        // The week label only appears once the session's detail has loaded, so waiting for it
        // keeps tests from reading a half-filled screen.
        waitFor(a, "第5周");
        return a;
    }

    /** The check-in screen as the detail opens it for a plain member. */
    private ClubCheckInActivity checkIn(String id, String time, String section) {
        ClubCheckInActivity a = start(ClubCheckInActivity.class, new Intent()
                .putExtra("ID", id).putExtra("TIME", time).putExtra("CLASS_SECTION", section));
        // The screen builds pagerAdapter only after its check-in info has answered; idle() then
        // lets the queued UI work run so the pages are attached before a test taps them.
        AppTestSupport.waitUntil(() -> a.pagerAdapter != null);
        idle();
        return a;
    }

    @Test
    public void timetableShowsTheWeeksSessionsAndOpensOne() {
        StudentClubScheduleActivity a = start(StudentClubScheduleActivity.class, null); // HomeFragment menu 1011
        String shown = waitFor(a, "篮球社团@东区篮球场");
        // The timetable shows the sessions of the current week together with the week number and
        // the term name from the answer.
        assertTrue(shown, shown.contains("羽毛球社团@羽毛球馆") && shown.contains("第5周") && shown.contains("2026-2027学年第一学期"));

        tap(root(a), "篮球社团@东区篮球场");
        Intent next = next(a, StudentClubCourseInfoActivity.class);
        // The tapped session passes on its id, the date of the shown week and its section as
        // extras.
        assertEquals(ID, next.getStringExtra("ID"));
        assertEquals(TIME, next.getStringExtra("TIME")); // the date of the shown week
        assertEquals(SECTION, next.getStringExtra("CLASS_SECTION"));
    }

    @Test
    public void timetableWithoutLessonTimesStillOpens() {
        // An answer with no lesson times and no courses must still let the screen show the term
        // and the week.
        store.put("getStudentClubSchedule", "{\"totalWeek\": 16, \"currweek\": 5, \"xn\": \"2026-2027学年第一学期\","
                + " \"jcList\": [], \"courseList\": []}");
        StudentClubScheduleActivity a = start(StudentClubScheduleActivity.class, null);
        String shown = waitFor(a, "2026-2027学年第一学期");
        assertTrue(shown, shown.contains("第5周"));
    }

    @Test
    public void detailShowsTheSessionAndLeadsTheAssistantToCheckInManagement() {
        StudentClubCourseInfoActivity a = detail(session());
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("篮球社团") && shown.contains("星期二|1-2节|08:00-09:40")
                && shown.contains("东区篮球场") && shown.contains("带好护具") && shown.contains("2026-12-10 09:00编辑"));
        // The detail request sends the session id as id and the passed date as startTime.
        JsonObject sent = sent("getStudentClubScheduleInfo");
        assertEquals(ID, str(sent, "id"));
        assertEquals(TIME, str(sent, "startTime"));

        // For this session the student is an assistant: the check-in entry is hidden and the
        // add-check-in entry opens the assistant's record screen.
        assertFalse(a.findViewById(R.id.ll_teacher_course_info_to_check_in).isShown());
        tap(a.findViewById(R.id.rl_teacher_course_info_add_check_in));
        Intent next = next(a, ClubAssistantCheckInRecordActivity.class);
        assertEquals("L2", next.getStringExtra("LEVEL_ID")); // the session's auth
        assertEquals(ID, next.getStringExtra("ID"));
        assertEquals(SECTION, next.getStringExtra("CLASS_SECTION"));

        // The notice link opens the full notice list, whose request carries the session id as
        // scheduleId.
        tap(root(a), "查看更多");
        ClubCourseNoticeActivity notices = follow(a, ClubCourseNoticeActivity.class);
        shown = waitFor(notices, "本周训练改到体育馆");
        assertTrue(shown, shown.contains("请穿篮球鞋") && shown.contains("2026-12-01 18:30编辑"));
        assertEquals(ID, str(sent("getClubCourseNoticeList"), "scheduleId"));
    }

    @Test
    public void aFailedReloadKeepsTheAddCheckInEntryWorking() {
        StudentClubCourseInfoActivity a = detail(session());
        store.put("getStudentClubScheduleInfo", "[]"); // the session is gone: the reload gets an error answer
        // autoRefresh returns true when a refresh starts; the reload's error answer is shown as a
        // toast, while the add-check-in entry keeps the level id from the first load.
        assertTrue(AppTestSupport.first(root(a), SmartRefreshLayout.class).autoRefresh());
        AppTestSupport.waitForToast("记录不存在");
        tap(a.findViewById(R.id.rl_teacher_course_info_add_check_in));
        assertEquals("L2", next(a, ClubAssistantCheckInRecordActivity.class).getStringExtra("LEVEL_ID"));
    }

    @Test
    public void plainMemberGetsTheCheckInEntryAndNoEmptyNotice() {
        StudentClubCourseInfoActivity a = detail(new Intent().putExtra("ID", "cs2").putExtra("TIME", "2026-12-17")
                .putExtra("CLASS_SECTION", "3-4"));
        // A plain member's session hides both the assistant's entry and the notice block, since
        // this session has no notice.
        assertFalse(a.findViewById(R.id.rl_teacher_course_info_add_check_in).isShown());
        assertFalse(a.findViewById(R.id.ll_teacher_course_info_notify_all).isShown());
        tap(root(a), "去签到");
        // The check-in entry passes on the detail's own id, date and section unchanged.
        Intent next = next(a, ClubCheckInActivity.class);
        assertEquals("cs2", next.getStringExtra("ID"));
        assertEquals("2026-12-17", next.getStringExtra("TIME"));
        assertEquals("3-4", next.getStringExtra("CLASS_SECTION"));
    }

    @Test
    public void addressCheckInSignsTheStudentIn() {
        ClubCheckInActivity a = checkIn(ID, TIME, SECTION);
        View post = a.findViewById(R.id.tv_sign_in_post);
        waitFor(a, "签到记录"); // the record tab got the same check-in
        assertTrue(post.isClickable()); // the session sets no place, so no fence to enter first
        tap(post);
        // The post carries the check-in's type and id from the check-in info, plus the session id
        // and the section as classLesson.
        JsonObject sent = sent("postStudentClubCheckInData");
        assertEquals("T1", str(sent, "type"));
        assertEquals("tr1", str(sent, "trId"));
        assertEquals(ID, str(sent, "scheduleId"));
        assertEquals(SECTION, str(sent, "classLesson"));
        waitFor(a, "已签到");
        // Once signed in, the button stops taking clicks so the check-in cannot be posted twice.
        assertFalse(post.isClickable());

        // A second screen for the same session reads the signed state back from the store and
        // shows the button disabled from the start.
        ClubCheckInActivity again = checkIn(ID, TIME, SECTION); // the stand-in now holds the signed state
        waitFor(again, "已签到");
        assertFalse(again.findViewById(R.id.tv_sign_in_post).isClickable());
    }

    @Test
    public void bluetoothCheckInWaitsForTheSessionsBeacon() {
        ClubCheckInActivity a = checkIn("cs2", "2026-12-17", "3-4");
        View post = a.findViewById(R.id.tv_fragment_check_in_bluetooth_post);
        // The Bluetooth button stays disabled until a beacon matching the session's is handed in;
        // the first beacon shares the UUID and first number but has another last number.
        assertFalse(post.isClickable());
        OKBLEBeaconManager.handInForTest(new OKBLEBeacon("fda50693-a4e2-4fb1-afcf-c6eb07647825", 10, 99));
        assertFalse(post.isClickable()); // another session's beacon
        OKBLEBeaconManager.handInForTest(new OKBLEBeacon("fda50693-a4e2-4fb1-afcf-c6eb07647825", 10, 20));
        // Only the matching beacon shows the scan success message and enables the button.
        waitFor(a, "扫描成功,请点击下方按钮进行签到");
        tap(post);
        JsonObject sent = sent("postStudentClubCheckInData");
        // Bluetooth check-in posts its own type and check-in id, different from the address
        // check-in.
        assertEquals("T3", str(sent, "type"));
        assertEquals("tr3", str(sent, "trId"));
        waitFor(a, "已签到");
    }

    @Test
    public void recordTabShowsTheStudentsCheckIns() {
        ClubCheckInActivity a = checkIn(ID, TIME, SECTION);
        // The record tab asks for the student's check-ins with the section as classLesson and
        // lists each one with its rule time and result.
        tap(a.mRbActivitySigninStatistics);
        String shown = waitFor(a, "第1次签到(普通)");
        assertTrue(shown, shown.contains("第2次签到(蓝牙)") && shown.contains("规定签到时间: 08:00~08:10")
                && shown.contains("学号: 20240001") && shown.contains("迟到"));
        assertEquals(SECTION, str(sent("getStudentClubCheckInStatisInfo"), "classLesson"));
    }

    @Test
    public void rollCallCheckInShowsTheTips() {
        // The check-in info is replaced by one of type T2, which gives the student no button to
        // press.
        store.put("getStudentClubCheckInInfo", "[{\"id\": \"tr2\", \"scheduleId\": \"cs1\", \"scheduleTime\": \"2026-12-15\","
                + " \"classLesson\": \"1-2\", \"studStatus\": \"A5\", \"type\": \"T2\"}]");
        ClubCheckInActivity a = checkIn(ID, TIME, SECTION); // the teacher calls the roll: nothing for the student to do
        assertTrue(a.fragments.get(0) instanceof ClubCheckInTipsFragment);
    }

    @Test
    public void sessionWithoutCheckInShowsTheTips() {
        // There is no check-in for this session, so the answer is an error; the tips fragment
        // still fills the first page and the record tab remains attached as the second.
        ClubCheckInActivity a = checkIn("cs9", "2026-12-18", "5-6"); // the stand-in has none: an error answer
        assertTrue(a.fragments.get(0) instanceof ClubCheckInTipsFragment);
        assertTrue(a.fragments.get(0).isAdded());
        assertTrue(a.fragments.get(1).isAdded()); // the record tab stays
    }
}
