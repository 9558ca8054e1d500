/*
 * Tests the student's own timetable, leave form and leave records, with p6-student.json as the
 * data. timetable() opens the timetable as a student. pickDay() scrolls its calendar to a day
 * relative to today and waits until the course rows carry that date. This lets the tests put
 * lessons in the past or the future without fixing any date. Leave tests then follow the started
 * form and check the order of its checks, the upload and the leave request the Store records.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioButton;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.course.student.MyCourseLeaveRecordActivity;
import com.elnenix.tiyu.module.home.course.student.MyCourseStudentActivity;
import com.elnenix.tiyu.module.home.course.student.MyCourseStudentApplyLeaveActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

/** The student's own timetable, leave applications and leave records. */
public class StudentCourseTest extends P6TestBase {

    @Override
    protected String dataFile() {
        return "p6-student.json";
    }

    private MyCourseStudentActivity timetable() {
        student();
        MyCourseStudentActivity a = start(MyCourseStudentActivity.class); // HomeFragment menu 1001
        // Waits for a course name so the first day's lessons are listed before a test reads them.
        waitFor(a, "篮球");
        return a;
    }

    /** Picks the day so many days from today on the calendar; returns it as the app writes it. */
    private String pickDay(MyCourseStudentActivity a, int days) {
        // Relative to the real current date, so the test never depends on a fixed day in the data.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months are zero-based, hence the +1. For example, month index 0 and day 5 in
        // 2026 give 2026-01-05, the form the app sends as rq.
        String day = String.format(Locale.CHINA, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
        // The calendar takes a one-based month, the same as the formatted string.
        a.mCalendarViewMyCourseStudent.scrollToCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
        // the rows of the new day carry its date once they are shown
        AppTestSupport.waitUntil(() -> !a.adapter.getData().isEmpty() && day.equals(a.adapter.getData().get(0).getDateTime()));
        // Lets the rows' visibility bindings finish before tests read them.
        idle();
        return day;
    }

    private static View rowPart(View root, String course, int id) {
        // Climbs from the course name up to the direct child of a RecyclerView, that is the row,
        // and then finds the given part inside it. It assumes the text sits inside a list row.
        View v = withText(root, course);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    @Test
    public void timetableShowsTheDaysCoursesAndFollowsTheCalendar() {
        MyCourseStudentActivity a = timetable();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("游泳") && shown.contains("通知: 带好球鞋") && shown.contains("教室 东区篮球场"));
        // The first timetable request is for the activity's selectedDate. After picking a day
        // three ahead, the second request carries that day.
        assertEquals(a.selectedDate, store.received("getMyCourseList").get(0).get("rq").getAsString());
        // The course block is visible because the term has courses.
        assertEquals(View.VISIBLE, a.mLlMyCourseStudentCourse.getVisibility()); // the term has courses

        String day = pickDay(a, 3);
        assertEquals(day, store.received("getMyCourseList").get(1).get("rq").getAsString());
    }

    @Test
    public void leaveApplicationSendsReasonTypeAndNote() throws Exception {
        MyCourseStudentActivity a = timetable();
        // A day a week ahead is chosen because leave is only offered for lessons not yet past.
        String day = pickDay(a, 7);
        tapInRow(root(a), "篮球", R.id.ll_rcv_my_courese_student_course_apply_leave);

        MyCourseStudentApplyLeaveActivity form = follow(a, MyCourseStudentApplyLeaveActivity.class);
        // The form shows the lesson's time, 08:00-09:40.
        assertTrue(AppTestSupport.texts(form).contains("08:00-09:40"));
        form.mEtMyCourseStudentApplyLeaveReason.setText("感冒发烧");
        ((RadioButton) form.findViewById(R.id.rb_private)).setChecked(true);
        // Picking a photo goes through a picker that cannot run here, so its result is planted
        // directly.
        handPhoto(form);
        tap(root(form), "提交");

        AppTestSupport.waitUntil(form::isFinishing);
        JsonObject sent = store.received("studentCourseAskLeave").get(0);
        assertEquals("感冒发烧", sent.get("askContent").getAsString());
        assertEquals("T2", sent.get("type").getAsString());
        // The leave start is the picked day, and scheduleId cs1 is the basketball lesson.
        assertEquals(day, sent.get("askStartTime").getAsString());
        assertEquals("cs1", sent.get("scheduleId").getAsString());
        // askImg holds the path the upload returned, which contains /files/. This shows the photo
        // was uploaded before the leave request was sent.
        assertTrue(sent.get("askImg").getAsString().contains("/files/"));
        // The new leave is stored, taking the leave list to 3 records.
        assertEquals(3, store.list("getMyCourseLeaveList").size());
    }

    /** What the photo picker hands back: one picked image file. */
    private static void handPhoto(MyCourseStudentApplyLeaveActivity form) throws Exception {
        // Writes a real 40 by 40 PNG into the cache directory, because submitting uploads the
        // file's contents.
        File f = new File(form.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity's path list and the photo grid are both given the same list.
        form.photoPaths.add(f.getPath());
        form.mApplyPhotos.setData(form.photoPaths);
    }

    @Test
    public void leaveFormAsksForReasonThenTypeThenNote() {
        MyCourseStudentActivity a = timetable();
        pickDay(a, 7);
        tapInRow(root(a), "篮球", R.id.ll_rcv_my_courese_student_course_apply_leave);
        MyCourseStudentApplyLeaveActivity form = follow(a, MyCourseStudentApplyLeaveActivity.class);

        // The checks come in a fixed order: reason, then type, then note. Each submit shows only
        // the first missing one.
        tap(root(form), "提交");
        waitForToast("请输入请假原因");
        form.mEtMyCourseStudentApplyLeaveReason.setText("家中有事");
        tap(root(form), "提交");
        waitForToast("请选择请假类型");
        ((RadioButton) form.findViewById(R.id.rb_public)).setChecked(true);
        tap(root(form), "提交");
        waitForToast("请上传假条");
        // While any field is missing, neither the upload nor the leave request is sent.
        assertTrue(store.received("uploadPhotoPubFile").isEmpty());
        assertTrue(store.received("studentCourseAskLeave").isEmpty());
    }

    @Test
    public void pastAndMakeUpLessonsOfferNoLeave() {
        MyCourseStudentActivity a = timetable();
        // A lesson from yesterday offers check-in but not leave.
        pickDay(a, -1);
        assertEquals(View.GONE, rowPart(root(a), "篮球", R.id.ll_rcv_my_courese_student_course_apply_leave).getVisibility());
        assertEquals(View.VISIBLE, rowPart(root(a), "篮球", R.id.ll_rcv_my_courese_student_course_check_in).getVisibility());
        // The same basketball lesson a week ahead offers leave.
        pickDay(a, 7);
        assertEquals(View.VISIBLE, rowPart(root(a), "篮球", R.id.ll_rcv_my_courese_student_course_apply_leave).getVisibility());
        // a make-up lesson (C3) has neither check-in nor leave
        assertEquals(View.GONE, rowPart(root(a), "游泳", R.id.ll_rcv_my_courese_student_course_apply_leave).getVisibility());
        assertEquals(View.GONE, rowPart(root(a), "游泳", R.id.ll_rcv_my_courese_student_course_check_in).getVisibility());
    }

    @Test
    public void leaveRecordsListTheStudentsRequests() {
        MyCourseStudentActivity a = timetable();
        // The leave icon on the timetable opens the record list rather than a form.
        a.mIvMyCourseStudentApplyLeave.performClick();
        MyCourseLeaveRecordActivity records = follow(a, MyCourseLeaveRecordActivity.class);
        waitFor(records, "请假原因: 比赛");
        String shown = AppTestSupport.texts(records);
        // Both requests and both statuses, approved and pending, must be listed.
        assertTrue(shown, shown.contains("请假原因: 发烧") && shown.contains("同意") && shown.contains("待审核"));
    }
}
