/*
 * Drives the teacher's body-test screens end to end and checks two things: what each screen shows,
 * and which request bodies reach the store. fromMenu starts from the menu screen and opens
 * whatever screen a tapped row's intent names, so each flow begins the way a person's would.
 * openPlan and projectScores carry the booking and score-entry flows through to their detail
 * screens and check the extras passed along. Each test then taps through dialogs and reads
 * store.received(name), a list of the JSON bodies in the order they arrived.
 */
package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestClassListBean;
import com.elnenix.tiyu.module.home.bodytest.teacher.BodyTestInputActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.BodyTestInputStudentInfoActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.BodyTestInputTypeInfoActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCAppointInfoActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCAppointListActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCMainActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCProgressCollegeActivity;
import com.elnenix.tiyu.module.home.bodytest.teacher.JTTTCProgressMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The teacher's group body tests: booking for classes, entering scores by project or by student, progress. */
public class P5TeacherTest extends P5TestBase {

    /** A screen of the teacher's menu (TeacherHomeFragment menu 2004), started from the menu's intent. */
    private <T extends android.app.Activity> T fromMenu(int position) throws Exception {
        // Signing in comes before the screen starts, so the screen runs under the teacher's
        // account instead of the student account that startServer set.
        teacher();
        JTTTCMainActivity main = start(JTTTCMainActivity.class);
        // Waiting for all three menu labels makes sure the rows are bound before tapRow looks up a
        // view holder by position; an unbound row would throw a NullPointerException there.
        waitFor(main, "预约体测 | 成绩管理 | 体测进度");
        // The tests use 0 for booking, 1 for score entry and 2 for progress, matching the order of
        // the labels waited for above.
        tapRow(main.mRcvBodyTestMainList, position);
        // The generic return type lets each caller assign the result straight to the screen class
        // it expects; a wrong position shows up as a ClassCastException at the caller.
        return open(started(main));
    }

    private JTTTCAppointInfoActivity openPlan(JTTTCAppointListActivity list) throws Exception {
        waitFor(list, "集体体测(文学院)");
        tapRow(list.mRcvAppointList, 0);
        Intent intent = started(list);
        // The plan id carried as ID is the same "t1" that the booking request later sends as
        // planId.
        assertEquals("t1", intent.getStringExtra("ID"));
        JTTTCAppointInfoActivity info = open(intent);
        waitFor(info, "立定跳远");
        // The class list can fill in after the plan text shows, so the test waits for both entries
        // before the class dialog is opened.
        AppTestSupport.waitUntil(() -> info.classList.size() == 2);
        return info;
    }

    @Test
    public void aGroupTestIsBookedForThePickedClasses() throws Exception {
        JTTTCAppointListActivity list = fromMenu(0);
        JTTTCAppointInfoActivity info = openPlan(list);
        // These checks run after openPlan, so the list has loaded: one plan can be booked, another
        // shows as expired, and a third title must not show at all.
        assertTrue(texts(list).contains("集体体测(体育学院) | 2 / 10 | 2024-11-01 至 2024-11-02 | 2024-10-10 至 2024-10-25 | 去预约"));
        assertTrue(texts(list).contains("已过期"));
        assertFalse(texts(list).contains("秋季体测"));
        assertTrue(texts(info).contains("集体体测(体育学院) | 2024-11-01 - 2024-11-02 | 西区体育馆 | 按班级入场"));

        tap(info, "预约");
        Dialog classes = awaitDialogWith("选择班级");
        RecyclerView rows = first(classes.getWindow().getDecorView(), RecyclerView.class);
        // Waiting for position 1 means both class rows are bound before the first one is tapped.
        AppTestSupport.waitUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        tapRow(rows, 0);
        tap(classes, "确定");
        // Booking takes a second confirmation after the class is picked, and no request goes out
        // before it.
        tap(awaitDialogWith("预约后不可取消，确定预约？"), "确定");

        // The detail screen finishes once the booking is done, so waiting on isFinishing puts the
        // store check after the request.
        AppTestSupport.waitUntil(info::isFinishing);
        JsonObject sent = store.received("tctAppointmentAdd").get(0);
        assertEquals("t1", sent.get("planId").getAsString());
        // reservationNo carries the picked class's code, C2201, which is the same code the score
        // screens receive as the class ID.
        assertEquals("C2201", sent.get("reservationNo").getAsString());
        // The plan's project keys go out joined by a comma.
        assertEquals("fiftyRun,ldty", sent.get("projectId").getAsString());
        // The list switches to the booked label without being restarted, so it reloads after the
        // booking.
        waitFor(list, "已预约");
    }

    @Test
    public void confirmingWithNoClassPickedAsksForOne() throws Exception {
        teacher();
        JTTTCAppointInfoActivity info = openPlan(start(JTTTCAppointListActivity.class));
        tap(info, "预约");
        tap(awaitDialogWith("选择班级"), "确定");
        waitForToast("请先选择班级");
        // With no class picked, the confirmation dialog never opens and nothing is sent.
        assertNull(dialogWith("预约后不可取消，确定预约？"));
        assertTrue(store.received("tctAppointmentAdd").isEmpty());
    }

    private BodyTestInputTypeInfoActivity projectScores(BodyTestInputActivity input) throws Exception {
        waitFor(input, "肺活量 | 12/30");
        assertTrue(texts(input).contains("体育2201班"));
        // Row 1 of the project list is the one whose intent is checked below.
        tapRow(input.mRcvBodyTestInputType, 1);
        Intent intent = started(input);
        assertEquals("C2201", intent.getStringExtra("ID"));
        assertEquals("fhl", intent.getStringExtra("TYPE"));
        assertEquals("肺活量", intent.getStringExtra("NAME"));
        // The whole class bean travels in the intent; its classType "1" later goes out as
        // classType in the save request.
        assertEquals("1", ((BodyTestClassListBean) intent.getSerializableExtra("curr_class")).getClassType());
        BodyTestInputTypeInfoActivity scores = open(intent);
        waitFor(scores, "王小红");
        return scores;
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null for
     * a row that isn't; the base class's tall screen makes sure it is.
     */
    private static EditText scoreField(BodyTestInputTypeInfoActivity scores, int row) {
        return scores.mRcvBodyTestInputTypeInfoSure.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.et_rcv_body_test_input_type_info_content);
    }

    @Test
    public void aProjectsScoresAreEnteredForTheClass() throws Exception {
        BodyTestInputTypeInfoActivity scores = projectScores(fromMenu(1));
        assertTrue(texts(scores).contains("肺活量 | 体育2201班"));
        assertTrue(texts(scores).contains("王小红 | 20240002 | 免测"));
        EditText field = scoreField(scores, 0);
        type(field, "42001");
        // When typed key by key, "42001" keeps only "4200": the field's filter rejects the fifth
        // character, so at most four digits reach the save.
        assertEquals("4200", field.getText().toString());
        tap(scores, "保存");

        AppTestSupport.waitUntil(scores::isFinishing);
        JsonObject sent = store.received("saveBodyTestProjectStudentList").get(0);
        assertEquals("fhl", sent.get("type").getAsString());
        assertEquals("1", sent.get("classType").getAsString());
        JsonObject point = sent.getAsJsonArray("points").get(0).getAsJsonObject();
        assertEquals("4200", point.get("fhl").getAsString());
        assertEquals("20240001", point.get("userId").getAsString());
        assertEquals("r1", point.get("id").getAsString());
        // Only one point is sent, for the first student, whose score was typed; the other student
        // shows as exempt.
        assertEquals(1, sent.getAsJsonArray("points").size());
    }

    @Test
    public void aScoreOutOfRangeIsNotSavedAndLeavingAsksFirst() throws Exception {
        teacher();
        BodyTestInputTypeInfoActivity scores = projectScores(start(BodyTestInputActivity.class));
        type(scoreField(scores, 0), "300");
        tap(scores, "保存");
        // 300 is below the lower bound of 500, so saving stops with a toast before any request
        // goes out.
        waitForToast("输入范围为500-9000");
        assertTrue(store.received("saveBodyTestProjectStudentList").isEmpty());

        // doBack(null) takes the back path; because a score was typed and not saved, the screen
        // asks first and stays open.
        scores.doBack(null);
        assertTrue(awaitDialogWith("成绩还未提交，是否确定退出？") != null);
        assertFalse(scores.isFinishing());
    }

    @Test
    public void aStudentsResultsAreEnteredFromTheStudentList() throws Exception {
        BodyTestInputActivity input = fromMenu(1);
        waitFor(input, "肺活量 | 12/30");
        tap(input, "切换");
        // The per-student view is chosen in a dialog whose option carries the same text that finds
        // the dialog.
        tap(awaitDialogWith("按学生"), "按学生");
        waitFor(input, "王小红");
        assertEquals("学生列表", input.mTvTitle.getText().toString());
        assertTrue(texts(input).contains("张小明 | 20240001 | 85.5分"));
        assertTrue(texts(input).contains("王小红 | 20240002 | 免测"));

        tapRow(input.mRcvBodyTestInputStudent, 1);
        // Row 1 is the exempt student and starts nothing; only row 0 opens a student page.
        assertNull(shadowOf(input).getNextStartedActivity());
        tapRow(input.mRcvBodyTestInputStudent, 0);
        Intent intent = started(input);
        assertEquals("C2201", intent.getStringExtra("CLASS_ID"));
        assertEquals("20240001", intent.getStringExtra("STUDENT_ID"));
        assertEquals("r1", intent.getStringExtra("ID"));
        BodyTestInputStudentInfoActivity student = open(intent);
        // The list shows the score as "85.5" but the page shows "85.50", so the page prints two
        // decimals.
        waitFor(student, "85.50");
        assertTrue(texts(student).contains("张小明 | 20240001 | 体育2201班"));
        assertTrue(texts(student).contains("身高 | 175 | cm"));

        // Position 1 holds the field sent as fhl. Height is left as loaded and still goes out as
        // sg = 175, so the save sends more than the one changed field.
        EditText lung = student.mRcvBodyTestInputStudentInfo.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.et_rcv_body_test_input_student_info);
        type(lung, "4200");
        tap(student, "保存");
        // This save ends in a success dialog rather than by finishing the screen, so the test
        // waits for that dialog before it reads the store.
        awaitDialogWith("成绩已提交成功！");
        JsonObject sent = store.received("saveBodyTestStudentInfo").get(0);
        assertEquals("175", sent.get("sg").getAsString());
        assertEquals("4200", sent.get("fhl").getAsString());
        assertEquals("20240001", sent.get("userId").getAsString());
        assertEquals("C2201", sent.get("classCode").getAsString());
    }

    @Test
    public void progressShowsTheSchoolAndOpensACollegesClasses() throws Exception {
        JTTTCProgressMainActivity progress = fromMenu(2);
        waitFor(progress, "文学院");
        assertTrue(texts(progress).contains("学院进度（身高体重） | 体育学院 | 未测 10 人 | 免测 2 人 | 完测 80 人 | 文学院"));
        JsonObject asked = store.received("gettctjProgressList").get(0);
        // The first progress request asks for grade 2022 and project sg, the values the screen
        // opens with.
        assertEquals("2022", asked.get("grade").getAsString());
        assertEquals("sg", asked.get("project").getAsString());

        // Position 3 is the row whose intent names college F2.
        tapRow(progress.findViewById(R.id.rcv_progress_list), 3);
        Intent intent = started(progress);
        assertEquals("F2", intent.getStringExtra("facId"));
        assertEquals("文学院", intent.getStringExtra("collegeName"));
        JTTTCProgressCollegeActivity college = open(intent);
        waitFor(college, "汉语2201班");
        assertTrue(texts(college).contains("文学院（身高体重） | 汉语2201班 | 未测 20 人 | 免测 3 人 | 完测 40 人"));
        // The college screen lists only F2's classes, so a class of the other college must not
        // appear.
        assertFalse(texts(college).contains("体育2201班"));
    }

    @Test
    public void progressFollowsThePickedGradeAndNeedsGrades() throws Exception {
        JTTTCProgressMainActivity progress = fromMenu(2);
        waitFor(progress, "2022级");
        tap(progress, "2022级");
        Dialog grades = wheelDialog();
        // Wheel value 1 moves the grade from 2022 to 2023; confirming it sends a second progress
        // request with the new grade.
        wheel(grades).setValue(1);
        tap(grades, "确定");
        waitFor(progress, "2023级");
        AppTestSupport.waitUntil(() -> store.received("gettctjProgressList").size() == 2);
        assertEquals("2023", store.received("gettctjProgressList").get(1).get("grade").getAsString());

        // put replaces the grade-list response, so only screens started after this point get an
        // empty list.
        store.put("gettctjGradeList", "[]");
        start(JTTTCProgressMainActivity.class);
        waitForToast("未获取到年级列表,请联系管理员");
        // The project list has been requested exactly once in this test, even with the grade list
        // empty.
        assertEquals(1, store.received("gettctjProjectList").size());
    }
}
