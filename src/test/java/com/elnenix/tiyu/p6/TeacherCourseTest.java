/*
 * Tests the teacher's screens as user 2, with p6-teacher.json as the data. They cover the weekly
 * timetable, the course detail and its notice, and the student list leading to leave approval.
 * They also cover adjust and stop-class applications, the older calendar screen and moving a
 * student to another course. courseInfo() opens the detail with the extras the timetable passes.
 * Dates come from day(), so lessons are placed relative to today. Each action is checked through
 * the request body the Store recorded, the stored records it changed, and the screen's reload.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.module.course.UpdateStuCourseActivity;
import com.elnenix.tiyu.module.home.course.teacher.CourseAdjustApplyListActivity;
import com.elnenix.tiyu.module.home.course.teacher.CourseAdjustApplyManagerFragment;
import com.elnenix.tiyu.module.home.course.teacher.CourseLeaveInfoActivity;
import com.elnenix.tiyu.module.home.course.teacher.CourseStudentListActivity;
import com.elnenix.tiyu.module.home.course.teacher.JTSCourseStopAddActivity;
import com.elnenix.tiyu.module.home.course.teacher.JTSCourseStopApplyMainActivity;
import com.elnenix.tiyu.module.home.course.teacher.MyCourseTeacherActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherAdjustCourseActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherClassScheduleActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherCourseInfoActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

/** The teacher's side: timetable, course detail and notice, students and leave approval, adjust and stop-class applications. */
public class TeacherCourseTest extends P6TestBase {

    @Override
    protected String dataFile() {
        return "p6-teacher.json";
    }

    private static String day(int fromToday) {
        // Relative to the real current date, so past and upcoming lessons stay that way on any day
        // the tests run.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Calendar months are zero-based, hence the +1. For example, day(0) on 2026-03-05 gives
        // 2026-03-05.
        return String.format(Locale.CHINA, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    /** The course detail with the extras the timetable passes. */
    private TeacherCourseInfoActivity courseInfo(String id, String time) {
        teacher();
        TeacherCourseInfoActivity a = start(TeacherCourseInfoActivity.class, new Intent()
                .putExtra("TIME", time).putExtra("CLASS_SECTION", "1-2").putExtra("ID", id).putExtra("changeId", (String) null));
        // Returns once the detail has loaded or a toast has appeared, so a test with an unknown id
        // does not wait forever.
        AppTestSupport.waitUntil(() -> a.courseInfo != null || lastToast() != null);
        return a;
    }

    @Test
    public void timetableShowsTheWeeksCoursesAndOpensOne() {
        teacher();
        TeacherClassScheduleActivity a = start(TeacherClassScheduleActivity.class); // TeacherHomeFragment menu 2001
        waitFor(a, "篮球@东区篮球场");
        String shown = AppTestSupport.texts(a);
        // Week 5 is the current week and the 2026-2027 first term. 排球 only belongs to week 6.
        assertTrue(shown, shown.contains("第5周") && shown.contains("2026-2027学年第一学期") && !shown.contains("排球"));

        // The week label opens the row of weeks. The click for 第6周 goes to the parent of its text.
        a.findViewById(R.id.tv_teacher_class_schedule_week).performClick(); // opens the week row
        ((View) withText(root(a), "第6周").getParent()).performClick();
        idle();
        shown = AppTestSupport.texts(a);
        // Another week is marked 非本周, and its volleyball lesson appears.
        assertTrue(shown, shown.contains("第6周(非本周)") && shown.contains("排球@体育馆"));

        ((View) withText(root(a), "篮球@东区篮球场").getParent()).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherCourseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tc1", next.getStringExtra("ID"));
        // TIME is the lesson's date within the shown week: 2026-12-21 in the data.
        assertEquals("2026-12-21", next.getStringExtra("TIME")); // the date of the shown week
    }

    @Test
    public void courseDetailShowsTheCourseAndSendsANotice() {
        String time = day(7);
        TeacherCourseInfoActivity a = courseInfo("tc1", time);
        // The leave count is shown against the class size, 1 of 30.
        waitFor(a, "请假/总人数: 1/30");
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("星期一|1-2节|08:00-09:40") && shown.contains("带好球鞋") && shown.contains("东区篮球场"));

        tap(root(a), "发布通知");
        // Sending an empty notice only toasts, and no request is made.
        Dialog popup = dialogWith(R.id.et_dialog_course_edit_notify);
        popup.findViewById(R.id.tv_dialog_course_edit_notify_ok).performClick();
        waitForToast("请先输入内容");
        assertTrue(store.received("addCourseNotify").isEmpty());

        ((EditText) popup.findViewById(R.id.et_dialog_course_edit_notify)).setText("下周改到体育馆上课");
        popup.findViewById(R.id.tv_dialog_course_edit_notify_ok).performClick();
        // The popup closes once the notice is sent, which is the point where the request can be
        // read.
        AppTestSupport.waitUntil(() -> !popup.isShowing());
        JsonObject sent = store.received("addCourseNotify").get(0);
        assertEquals("tc1", sent.get("scheduleId").getAsString());
        assertEquals("下周改到体育馆上课", sent.get("changeContent").getAsString());
        // startTime is the TIME extra the detail was opened with.
        assertEquals(time, sent.get("startTime").getAsString());
        // A second detail request shows that the screen reloads after posting.
        AppTestSupport.waitUntil(() -> store.received("getTeacherCourseInfo").size() == 2); // loaded again
    }

    @Test
    public void detailOffersActionsByDateAndKind() {
        // A lesson a week past offers only the student list, with no adjust or stop.
        TeacherCourseInfoActivity past = courseInfo("tc1", day(-7));
        assertEquals(View.VISIBLE, past.mRlTeacherCourseInfoStudentList.getVisibility());
        assertEquals(View.GONE, past.mRlTeacherCourseInfoApplyDebugClass.getVisibility());
        assertEquals(View.GONE, past.mRlTeacherCourseInfoApplyStopClass.getVisibility());

        // An upcoming lesson offers both adjust and stop.
        TeacherCourseInfoActivity coming = courseInfo("tc1", day(7));
        assertEquals(View.VISIBLE, coming.mRlTeacherCourseInfoApplyDebugClass.getVisibility());
        assertEquals(View.VISIBLE, coming.mRlTeacherCourseInfoApplyStopClass.getVisibility());

        // a make-up lesson (C3) can only be stopped
        TeacherCourseInfoActivity makeUp = courseInfo("tc3", day(7));
        // The state icon marks it, and without a notice text the notice block is hidden.
        assertEquals(View.VISIBLE, makeUp.mIvTeacherCourseInfoState.getVisibility());
        assertEquals(View.GONE, makeUp.mRlTeacherCourseInfoStudentList.getVisibility());
        assertEquals(View.GONE, makeUp.mRlTeacherCourseInfoApplyDebugClass.getVisibility());
        assertEquals(View.VISIBLE, makeUp.mRlTeacherCourseInfoApplyStopClass.getVisibility());
        assertEquals(View.GONE, makeUp.mLlTeacherCourseInfoNotify.getVisibility()); // no notice text
    }

    @Test
    public void unknownCourseCannotBeAdjusted() {
        // The data has no tc404, so loading toasts and courseInfo stays empty.
        TeacherCourseInfoActivity a = courseInfo("tc404", day(7));
        waitForToast("记录不存在");
        // Adjusting without a loaded course toasts a failure and opens nothing.
        a.mRlTeacherCourseInfoApplyDebugClass.performClick();
        waitForToast("获取课程信息失败");
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void studentListLeadsToLeaveApproval() {
        TeacherCourseInfoActivity info = courseInfo("tc1", day(7));
        info.mTvTeacherCourseInfoStudentNum.performClick();
        CourseStudentListActivity students = follow(info, CourseStudentListActivity.class);
        waitFor(students, "王芳");
        // The student list is requested with the lesson's id as scheduleId.
        assertEquals("tc1", store.received("getTeacherCourseStudentList").get(0).get("scheduleId").getAsString());
        String shown = AppTestSupport.texts(students);
        assertTrue(shown, shown.contains("李华") && shown.contains("待审核") && shown.contains("请假已同意"));

        // Only students with a leave request open the leave detail.
        tapRow(root(students), "李华"); // no leave: nothing to open
        assertNull(shadowOf(students).getNextStartedActivity());
        tapRow(root(students), "张小明");
        CourseLeaveInfoActivity leave = follow(students, CourseLeaveInfoActivity.class);
        waitFor(leave, "张小明提交的请假");
        shown = AppTestSupport.texts(leave);
        assertTrue(shown, shown.contains("感冒发烧") && shown.contains("私假"));

        // Approving sends askStatus R1 for leave L1 and closes the screen.
        leave.mTvCourseLeaveInfoOk.performClick();
        AppTestSupport.waitUntil(leave::isFinishing);
        JsonObject sent = store.received("approveCourseLeaveInfo").get(0);
        assertEquals("L1", sent.get("id").getAsString());
        assertEquals("R1", sent.get("askStatus").getAsString());
        // the list hears "approveCourse", loads again and shows the decision
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(students).contains("待审核"));
    }

    @Test
    public void decidedLeaveOffersNoButtons() {
        teacher();
        // L3 is already decided in the data.
        CourseLeaveInfoActivity leave = start(CourseLeaveInfoActivity.class, new Intent().putExtra("ID", "L3"));
        waitFor(leave, "王芳提交的请假");
        assertTrue(AppTestSupport.texts(leave).contains("公假"));
        // A decided leave shows its state icon instead of the approve and refuse buttons.
        assertEquals(View.VISIBLE, leave.mIvCourseLeaveInfoState.getVisibility());
        assertEquals(View.GONE, leave.mTvCourseLeaveInfoOk.getVisibility());
        assertEquals(View.GONE, leave.mTvCourseLeaveInfoNo.getVisibility());
    }

    @Test
    public void adjustRequestsAreListedAndApproved() {
        teacher();
        CourseAdjustApplyListActivity a = start(CourseAdjustApplyListActivity.class); // TeacherHomeFragment menu 2009
        waitFor(a, "外出开会");
        assertTrue(AppTestSupport.texts(a).contains("带队比赛"));
        // Waits for the third list request before searching the fragments, so the one tested has
        // loaded.
        AppTestSupport.waitUntil(() -> store.received("CourseAdjustManagerList").size() == 3);

        // The fragment for 全部 is matched by argType. If none matches, all stays null and the tap
        // below throws.
        CourseAdjustApplyManagerFragment all = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseAdjustApplyManagerFragment && "全部".equals(((CourseAdjustApplyManagerFragment) f).argType)) {
                all = (CourseAdjustApplyManagerFragment) f;
            }
        }
        // The lambda below needs an effectively final variable, and all is reassigned inside the
        // loop.
        CourseAdjustApplyManagerFragment tab = all;
        tapInRow(all.mRcvLeaveManager, "外出开会", R.id.tv_rcv_course_adjust_apply_manager_yes);
        // Approving asks for confirmation. The agree button sends the operation.
        dialogWith(R.id.tv_dialog_cancle_permission_agree).findViewById(R.id.tv_dialog_cancle_permission_agree).performClick();
        AppTestSupport.waitUntil(() -> !store.received("CourseAdjustManagerOperate").isEmpty());
        JsonObject sent = store.received("CourseAdjustManagerOperate").get(0);
        assertEquals("a1", sent.get("id").getAsString());
        assertEquals("S1", sent.get("changeStatus").getAsString());
        // The stored request changes to S1 as well as the request body.
        assertEquals("S1", store.list("CourseAdjustManagerList").get(0).get("changeStatus").getAsString());
        // reloaded: the approved request has no buttons left
        AppTestSupport.waitUntil(() -> "S1".equals(tab.dataList.get(0).getChangeStatus()));
        idle();
        View row = withText(all.mRcvLeaveManager, "外出开会");
        while (row.getParent() != all.mRcvLeaveManager) row = (View) row.getParent();
        assertEquals(View.GONE, row.findViewById(R.id.ll_rcv_course_adjust_apply_manager_audit).getVisibility());
    }

    @Test
    public void stopClassApplicationIsListedAndSent() {
        String time = day(7);
        TeacherCourseInfoActivity info = courseInfo("tc1", time);
        // The stop-class button opens the list of stop applications for this lesson.
        info.mRlTeacherCourseInfoApplyStopClass.performClick();
        JTSCourseStopApplyMainActivity main = follow(info, JTSCourseStopApplyMainActivity.class);
        waitFor(main, "场地维修");
        assertTrue(AppTestSupport.texts(main).contains("雨雪天气"));

        main.mTvAdd.performClick();
        JTSCourseStopAddActivity add = follow(main, JTSCourseStopAddActivity.class);
        String shown = AppTestSupport.texts(add);
        // The add form shows the course, the lesson date and its sections, taken from the detail.
        assertTrue(shown, shown.contains("篮球") && shown.contains(time) && shown.contains("1-2节"));
        add.mEtTeacherAdjustCoursePhone.setText("13912345678");
        add.mEtTeacherAdjustCourseRemark.setText("带队参加联赛");
        add.mTvTeacherAdjustCourseSure.performClick();
        // The success toast comes after the request has been sent.
        waitForToast("停课申请已提交,请耐心等待");
        JsonObject sent = store.received("sendTeacherCourseStopData").get(0);
        assertEquals("tc1", sent.get("scheduleId").getAsString());
        assertEquals("13912345678", sent.get("telNum").getAsString());
        // The remark goes out in the field named remake.
        assertEquals("带队参加联赛", sent.get("remake").getAsString());
        // The new application is stored, taking the stop list to 3.
        assertEquals(3, store.list("CourseStopApplyList").size());

        // The form waits after the toast before going back. 1.6 seconds of clock covers that
        // delay.
        idleFor(1600); // then back to the timetable
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(TeacherClassScheduleActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP lets the timetable already on the back stack be reused, closing the screens
        // above it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void stopClassFormChecksPhoneAndRemark() {
        teacher();
        // The form gets its course as a BEAN extra, so here it is built by hand with the fields
        // the form shows.
        TeacherCourseInfoBean bean = new TeacherCourseInfoBean();
        bean.setId("tc1");
        bean.setClassName("篮球");
        bean.setClassLesson("1-2");
        JTSCourseStopAddActivity add = start(JTSCourseStopAddActivity.class,
                new Intent().putExtra("BEAN", bean).putExtra("TIME", day(7)));
        // The checks come in order: phone missing, phone malformed, then remark missing. Each
        // submit shows only the first missing one and nothing is sent.
        add.mTvTeacherAdjustCourseSure.performClick();
        waitForToast("请输入手机号");
        add.mEtTeacherAdjustCoursePhone.setText("12345");
        add.mTvTeacherAdjustCourseSure.performClick();
        waitForToast("请输入正确的手机号");
        add.mEtTeacherAdjustCoursePhone.setText("13912345678");
        add.mTvTeacherAdjustCourseSure.performClick();
        waitForToast("请输入备注说明");
        assertTrue(store.received("sendTeacherCourseStopData").isEmpty());
    }

    @Test
    public void adjustApplicationPicksDateAndLesson() {
        String time = day(7);
        TeacherCourseInfoActivity info = courseInfo("tc1", time);
        info.mRlTeacherCourseInfoApplyDebugClass.performClick();
        TeacherAdjustCourseActivity adjust = follow(info, TeacherAdjustCourseActivity.class);
        assertTrue(AppTestSupport.texts(adjust).contains(time + " 1-2节"));

        // Sections depend on the date, so picking them first only toasts.
        adjust.mTvTeacherAdjustCourseJc.performClick();
        waitForToast("请先选择调课日期");

        adjust.mTvTeacherAdjustCourseDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month: 11 is December, so 2026-12-28 is what gets sent.
        picker.updateDate(2026, 11, 28);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date loads that day's free sections. Two arrive in the data.
        AppTestSupport.waitUntil(() -> adjust.jcList.size() == 2);
        // The date of the request is the picked day.
        assertEquals("2026-12-28", store.received("getTeacherCourseAdjustJc").get(0).get("date").getAsString());

        adjust.mTvTeacherAdjustCourseJc.performClick();
        AlertDialog lessons = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = lessons.getListView();
        // Clicking position 1 picks the second section. It is shown as 5-6节 and sent as
        // changeLesson 5-6.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertEquals("5-6节", adjust.mTvTeacherAdjustCourseJc.getText().toString());

        adjust.mEtTeacherAdjustCoursePhone.setText("13912345678");
        adjust.mEtTeacherAdjustCourseRemark.setText("外出培训");
        adjust.findViewById(R.id.tv_teacher_adjust_course_sure).performClick();
        // The form closes after sending, so the request can be read once it is finishing.
        AppTestSupport.waitUntil(adjust::isFinishing);
        JsonObject sent = store.received("sendTeacherCourseAdjustData").get(0);
        // changeTime is the new date, and startTime is the original lesson date from TIME.
        assertEquals("2026-12-28", sent.get("changeTime").getAsString());
        assertEquals("5-6", sent.get("changeLesson").getAsString());
        assertEquals(time, sent.get("startTime").getAsString());
        // The new request is stored, taking the adjust list to 3.
        assertEquals(3, store.list("CourseAdjustManagerList").size());
    }

    @Test
    public void olderTeacherCalendarLoadsTheTerm() {
        teacher();
        MyCourseTeacherActivity a = start(MyCourseTeacherActivity.class); // nothing starts it: by intent
        // Once the first data request has gone out, the year, month and selected date are all set.
        AppTestSupport.waitUntil(() -> !store.received("getTeacherCourseDataList").isEmpty());
        Calendar now = Calendar.getInstance();
        // The labels follow the real current year and month, e.g. 2026年 and 3月 in March 2026.
        assertEquals(now.get(Calendar.YEAR) + "年", a.mTvMyCourseTeacherDateYear.getText().toString());
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", a.mTvMyCourseTeacherDateMonth.getText().toString());
        assertEquals(day(0), a.selectedDate);
    }

    @Test
    public void studentIsMovedToAnotherCourse() {
        teacher();
        UpdateStuCourseActivity a = start(UpdateStuCourseActivity.class); // TeacherHomeFragment menu 2023
        // The form is ready once both courses the teacher can move a student to are loaded.
        AppTestSupport.waitUntil(() -> a.courseList.size() == 2);
        // The teacher's name is shown in the form.
        assertEquals("王老师", a.mBinding.tvTeacher.getText().toString());

        a.mBinding.etStuId.setText("20240001");
        // The id is looked up after a short pause in typing, so the clock is moved on before
        // waiting for the student's name.
        idleFor(800); // the id is looked up shortly after typing
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(a).contains("张小明"));
        assertTrue(AppTestSupport.texts(a).contains("游泳"));
        // The student's current lesson is shown as the weekday and the sections joined.
        assertEquals("星期三5-6节", a.mBinding.tvStuLesson.getText().toString());
        // Confirm stays disabled until a target course is chosen.
        assertFalse(a.mBinding.tvSure.isEnabled()); // no course chosen yet

        ((View) withText(root(a), "选择课程").getParent()).performClick();
        Dialog d = dialogWith(R.id.wheel_option_select);
        assertNotNull(d);
        ((OptionWheelLayout) d.findViewById(R.id.wheel_option_select)).getWheelView().setDefaultPosition(1);
        d.findViewById(R.id.tv_dialog_select_class_ok).performClick();
        a.mBinding.etTip.setText("时间冲突");
        // Idling lets the chosen course and the remark reach the form before its state is checked.
        idle();
        assertEquals("排球", a.mBinding.tvCourseType.getText().toString());
        assertTrue(a.mBinding.tvSure.isEnabled());

        a.mBinding.tvSure.performClick();
        AppTestSupport.waitUntil(() -> !store.received("updateStuCourse").isEmpty());
        JsonObject sent = store.received("updateStuCourse").get(0);
        assertEquals("20240001", sent.get("studentId").getAsString());
        assertEquals("k2", sent.get("classId").getAsString());
        assertEquals("时间冲突", sent.get("remark").getAsString());
        // The stored assignment for the student now points at k2.
        assertEquals("k2", store.list("selectCourseStuToTea").get(0).get("classId").getAsString());
        // After the move succeeds the student id is cleared for the next entry.
        AppTestSupport.waitUntil(() -> a.mBinding.etStuId.getText().length() == 0); // form cleared for the next one
    }
}
