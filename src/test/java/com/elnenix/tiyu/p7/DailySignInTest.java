/*
 * Drives the student sign-in screens and the teacher clock-in summary against canned server data
 * from p7-signin.json. It checks both what each screen shows and the request bodies the store
 * recorded. Each test first signs in as a student or a teacher and starts an activity. It then
 * waits on screen fields or on store.received before asserting, because the screens load
 * asynchronously. Position fixes go straight to the fragment's location listener, and fence entry
 * comes from CourseCheckInStudentTest.fence, so Post's clickability shows the combined result.
 * month builds the first-of-month dates the screens send, so the tests hold in whichever month
 * they run.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.signin.student.SignInActivity;
import com.elnenix.tiyu.module.home.signin.student.SignInFragment;
import com.elnenix.tiyu.module.home.signin.student.SignInStatisticsFragment;
import com.elnenix.tiyu.module.home.signin.teacher.ClockInManagerActivity;
import com.elnenix.tiyu.module.home.signin.teacher.ClockInManagerInfoActivity;
import com.elnenix.tiyu.module.home.signin.teacher.ClockInManagerStudentActivity;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Daily sports sign-in inside a clock area, its month calendar, and the teacher's clock-in summary. */
public class DailySignInTest extends P7TestBase {

    /**
     * Names the resource that P7TestBase.startServer loads into store before each test.
     */
    @Override
    protected String dataFile() {
        return "p7-signin.json";
    }

    /** The sign-in screen as the home menu opens it once location is allowed; the clock areas loaded. */
    private SignInFragment signIn() {
        student();
        SignInActivity a = start(SignInActivity.class);
        SignInFragment page = (SignInFragment) a.fragments.get(0);
        // Both conditions must hold before callers can feed fixes through locationListener. A data
        // file with a number of areas other than two would never satisfy this wait.
        AppTestSupport.waitUntil(() -> page.railList.size() == 2 && page.locationClient != null);
        return page;
    }

    /** A position fix as AMap's location client reports it to the screen's listener. */
    private static void located(SignInFragment page, double lat, double lon, String address) {
        // An error code of 0 reports a fix without error. The listener is called directly rather
        // than through a running client, and idle lets the screen's resulting UI updates run
        // before the caller asserts.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAddress(address);
        page.locationListener.onLocationChanged(fix);
        idle();
    }

    /**
     * Returns the given day of the month that lies add months from now, as year-month-day with
     * zero padding. Run in any January with add = -1, Calendar.add also rolls the year back,
     * giving the previous year's December. Locale.CHINA keeps the digits ASCII.
     */
    private static String month(int add, int day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, add);
        return String.format(Locale.CHINA, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, day);
    }

    @Test
    public void signsInInsideTheNearestClockArea() {
        SignInFragment page = signIn();
        // A fix near the first area with a resolved address selects that area, yet Post stays
        // disabled until a fence reports the phone inside.
        located(page, 39.9001, 116.4001, "北京市东区田径场");
        assertEquals("东区田径场", page.mTvSignInAddress.getText().toString());
        assertFalse(page.mTvSignInPost.isClickable());

        CourseCheckInStudentTest.fence(1, "z2"); // another area's fence
        assertFalse(page.mTvSignInPost.isClickable());
        // The same call for z1, the selected area's own fence, is what enables Post.
        CourseCheckInStudentTest.fence(1, "z1");
        assertTrue(page.mTvSignInPost.isClickable());
        page.mTvSignInPost.performClick();
        waitForToast("操作成功");
        JsonObject sent = store.received("saveSignInAddress").get(0);
        // signAddr is longitude then latitude, and signLocation carries the full resolved address
        // rather than the area name shown on screen.
        assertEquals("116.4001,39.9001", sent.get("signAddr").getAsString());
        assertEquals("北京市东区田径场", sent.get("signLocation").getAsString());
        assertEquals(3, store.list("getSignInDateInfo").size());
    }

    @Test
    public void areaFollowsThePositionAndAFixWithoutAddressIsRefused() {
        SignInFragment page = signIn();
        located(page, 39.9501, 116.3001, null); // nearer the gym, no address resolved
        // The shown area follows whichever area is nearest the latest fix.
        assertEquals("西区体育馆", page.mTvSignInAddress.getText().toString());
        CourseCheckInStudentTest.fence(1, "z1");
        // With the gym selected, z1's fence no longer enables Post; only z2 does.
        assertFalse(page.mTvSignInPost.isClickable());
        CourseCheckInStudentTest.fence(1, "z2");
        // With no resolved address the submit is refused with a toast, and the last assertion
        // confirms no saveSignInAddress request went out.
        page.mTvSignInPost.performClick();
        waitForToast("获取位置信息失败,请重新提交");
        CourseCheckInStudentTest.fence(2, "z2"); // walked out again
        assertFalse(page.mTvSignInPost.isClickable());
        assertTrue(store.received("saveSignInAddress").isEmpty());
    }

    @Test
    public void monthCalendarShowsTheDaysSignIns() {
        // Two records: the 1st of this month with only a first sign-in, and the 1st of last month
        // with both sign-ins.
        store.put("getSignInDateInfo", "[{\"id\":\"g1\",\"signTime\":\"" + month(0, 1) + "\",\"isSign\":\"1\","
                + "\"signOneTime\":\"07:31\",\"signOneLocation\":\"东区田径场\"},"
                + "{\"id\":\"g2\",\"signTime\":\"" + month(-1, 1) + "\",\"isSign\":\"1\",\"signOneTime\":\"07:40\","
                + "\"signOneLocation\":\"西区体育馆\",\"signTwoTime\":\"17:02\",\"signTwoLocation\":\"西区体育馆\"}]");
        student();
        SignInActivity a = start(SignInActivity.class);
        a.mRbActivitySigninStatistics.performClick();
        SignInStatisticsFragment stats = (SignInStatisticsFragment) a.fragments.get(1);
        // Waiting for a single entry relies on the screen keeping only the record for the month it
        // asked about, out of the two returned.
        AppTestSupport.waitUntil(() -> stats.statisticsList.size() == 1);
        // The first query names the current month by its first day.
        assertEquals(month(0, 1), store.received("getSignInDateInfo").get(0).get("signTime").getAsString());
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", stats.mTvFragmentSignStatisMonth.getText().toString());

        // Day 1 has only a first sign-in, so the second line reads not-signed with a trailing
        // space and the state marker is shown.
        tapDay(stats.mCalendarViewFragmentSignStatis, 1);
        assertEquals(View.VISIBLE, stats.mLlFragmentSignStatisFull.getVisibility());
        assertEquals("第一次签到 07:31", stats.mTvFragmentSignStatisOneTime.getText().toString());
        assertEquals("东区田径场", stats.mTvFragmentSignStatisOneAddress.getText().toString());
        assertEquals("未签到 ", stats.mTvFragmentSignStatisTwoTime.getText().toString());
        assertEquals(View.VISIBLE, stats.mTvFragmentSignStatisTwoState.getVisibility());

        tapDay(stats.mCalendarViewFragmentSignStatis, 2); // nothing recorded that day
        assertEquals("暂无打卡记录", lastToast());
        assertEquals(View.VISIBLE, stats.mLlFragmentSignStatisEmpty.getVisibility());

        stats.mIvFragmentSignStatisDateUp.performClick(); // the month before
        // A non-null second sign-in time shows the previous month's record has replaced the list.
        AppTestSupport.waitUntil(() -> stats.statisticsList.get(0).getSignTwoTime() != null);
        assertEquals(month(-1, 1), store.received("getSignInDateInfo").get(1).get("signTime").getAsString());
        tapDay(stats.mCalendarViewFragmentSignStatis, 1);
        assertEquals("第二次签到 17:02", stats.mTvFragmentSignStatisTwoTime.getText().toString());
    }

    /** A finger's tap on a day of the shown month (read from the year and month labels), as the calendar draws it. */
    private static void tapDay(CalendarView calendar, int day) {
        // Child 1 is taken to be the month grid. Drawing it once into an off-screen bitmap runs
        // its draw pass before it receives touches.
        View grid = calendar.getChildAt(1);
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)));
        View page = calendar.getRootView();
        Calendar c = Calendar.getInstance();
        c.clear();
        // Year and month come from the page's labels, so the tap follows whatever month is shown.
        // clear() zeroes the time fields first.
        c.set(number(page, R.id.tv_fragment_sign_statis_year), number(page, R.id.tv_fragment_sign_statis_month) - 1, 1);
        // Cell index in a Sunday-first grid is the blanks before the 1st plus day - 1. For a 1st
        // on a Wednesday (DAY_OF_WEEK 4), day 2 gives 4 - 1 + 2 - 1 = 4, which is column 4 of row
        // 0.
        int cell = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float w = grid.getWidth() / 7f;
        // Row height divides the grid by the week rows this month needs, not by a fixed six.
        float h = grid.getHeight() / (float) rows(c);
        float x = (cell % 7) * w + w / 2;
        float y = (cell / 7) * h + h / 2;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart read as a tap, not a drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static int number(View page, int id) {
        // Every non-digit is stripped, so a label with a unit suffix parses to its number. A label
        // with no digits makes parseInt throw.
        return Integer.parseInt(((TextView) page.findViewById(id)).getText().toString().replaceAll("\\D", ""));
    }

    private static int rows(Calendar firstOfMonth) {
        // Rows = ceil((leading blanks + days) / 7). A 1st on Saturday with 31 days gives (6 + 31 +
        // 6) / 7 = 6; a 1st on Sunday with 28 days gives 34 / 7 = 4.
        int offset = firstOfMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return (offset + firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    @Test
    public void clockInSummaryLeadsToACoursesStudents() {
        teacher();
        ClockInManagerActivity list = start(ClockInManagerActivity.class); // from the teacher's "mine" tab
        // Waiting for a course name ensures the list has loaded before all of its text is read.
        waitFor(list, "足球二班");
        String shown = AppTestSupport.texts(list);
        assertTrue(shown, shown.contains("篮球一班") && shown.contains("缺卡: 3人"));
        // The summary asks for the current month, given as its first day.
        assertEquals(month(0, 1), store.received("getClockInManagerList").get(0).get("nowTime").getAsString());

        tap(list.mRcvClockInManager, "篮球一班");
        ClockInManagerInfoActivity info = follow(list, ClockInManagerInfoActivity.class);
        AppTestSupport.waitUntil(() -> "30".contentEquals(info.mTvClockInManagerInfoAllNum.getText()));
        assertEquals("5", info.mTvClockInManagerInfoLossNum.getText().toString());
        assertEquals("篮球一班", info.mTvTitle.getText().toString());
        assertEquals("cc1", store.received("getClockInManagerInfo").get(0).get("courseId").getAsString());

        // Tapping the semicircle chart leads from the course detail to its student list. That
        // request repeats the course id and month.
        info.mSemicircleView_clock_in_manager_info.performClick();
        ClockInManagerStudentActivity students = follow(info, ClockInManagerStudentActivity.class);
        waitFor(students, "赵强");
        shown = AppTestSupport.texts(students);
        assertTrue(shown, shown.contains("张小明") && shown.contains("正常") && shown.contains("异常2次"));
        JsonObject asked = store.received("getClockInManagerStudentList").get(0);
        assertEquals(month(0, 1), asked.get("nowTime").getAsString());
        assertEquals("cc1", asked.get("courseId").getAsString());
    }

    @Test
    public void summaryPagesMonthsAndStudentsFilterBySexAndState() {
        teacher();
        ClockInManagerActivity list = start(ClockInManagerActivity.class);
        waitFor(list, "足球二班");
        // Paging forward requests the list again for next month's first day and updates the month
        // label.
        list.mIvClockInManagerDateNext.performClick();
        AppTestSupport.waitUntil(() -> store.received("getClockInManagerList").size() == 2);
        assertEquals(month(1, 1), store.received("getClockInManagerList").get(1).get("nowTime").getAsString());
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals((next.get(Calendar.MONTH) + 1) + "月", list.mTvClockInManagerDateMonth.getText().toString());

        // The student list is started directly with the extras its caller passes. TYPE holds a
        // year and month, and nowTime is later sent as that month's first day.
        ClockInManagerStudentActivity a = start(ClockInManagerStudentActivity.class, new Intent()
                .putExtra("ID", "cc1").putExtra("TYPE", "2026-12").putExtra("NAME", "篮球一班"));
        waitFor(a, "赵强");
        a.mLlClockInManagerStudentSex.performClick();
        CourseCheckInTeacherTest.pick(1); // 男
        // The second entry of the sex wheel filters the list, which the request sends as sex 1.
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("李华"));
        assertEquals("男", a.mTvClockInManagerStudentSex.getText().toString());
        assertTrue(AppTestSupport.texts(a).contains("赵强"));
        a.mLlClockInManagerStudentState.performClick();
        CourseCheckInTeacherTest.pick(1); // 正常
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("赵强"));
        // Both filters stay in force together, so the last request carries sex, isErr and the
        // month.
        List<JsonObject> asked = store.received("getClockInManagerStudentList");
        JsonObject last = asked.get(asked.size() - 1);
        assertEquals("1", last.get("sex").getAsString());
        assertEquals("0", last.get("isErr").getAsString());
        assertEquals("2026-12-01", last.get("nowTime").getAsString());
        assertTrue(AppTestSupport.texts(a).contains("张小明"));
    }
}
