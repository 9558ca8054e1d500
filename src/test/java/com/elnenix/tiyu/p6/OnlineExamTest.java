/*
 * Drives the online exam screens under Robolectric as a signed-in student, with p6-exam.json as
 * the data. Each test checks what a screen shows and which request bodies reached the Store. Most
 * tests enter through exam(), which opens exam x1 and waits until its three questions are loaded.
 * They then move through the exam with next() and row taps. Navigation is checked from the Intent
 * an activity started, without running the next screen. The exception is a test that calls follow,
 * which brings the started screen up so it can be driven too.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.onlineexam.AnswerSheetActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.ExamResultActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.ExamResultAnswerSheetActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.ExamResultInfoActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.OnlineExamActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.OnlineExamRecordActivity;
import com.elnenix.tiyu.module.home.student.onlineexam.StartExamActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Online exams: the exam list, taking a timed exam, the answer sheet, the result, graded questions and past records. */
public class OnlineExamTest extends P6TestBase {

    @Override
    protected String dataFile() {
        // Every test in this class reads its exams, questions, results and records from this
        // resource, so editing it changes the texts and counts asserted below.
        return "p6-exam.json";
    }

    private StartExamActivity exam() {
        // Questions are only served to a signed-in user, so sign-in has to come before the
        // activity starts.
        student();
        StartExamActivity a = start(StartExamActivity.class, new Intent().putExtra("ID", "x1")); // as OnlineExamActivity passes it
        // The sheet button reading 0 of 3 is the sign that the question list has arrived and
        // nothing is answered yet. The extra idle lets the pager lay out its first page before
        // callers tap option rows.
        waitFor(a, "查看答题卡(0/3)");
        idle();
        return a;
    }

    private static void next(StartExamActivity a) {
        // Draining the looper after the click makes sure the pager has moved before the caller
        // taps an option on the new page.
        a.mIvStartExamNextQuestion.performClick();
        idle();
    }

    private static String text(Dialog d, int id) {
        // The cast fails if the id names a view that is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void examListOpensTheExamAfterTheRulesDialog() {
        student();
        OnlineExamActivity a = start(OnlineExamActivity.class); // HomeFragment menu 1015
        // The list must show both exams. Here the duration line of 篮球规则测验 is read in the list's
        // own format.
        waitFor(a, "篮球规则测验");
        assertTrue(AppTestSupport.texts(a).contains("时长: 30分钟"));

        // Tapping the row's start button does not open the exam straight away. It first shows the
        // rules dialog, whose name, student, number and duration lines are checked before
        // confirming.
        tapInRow(root(a), "体育理论期末考试", R.id.tv_rcv_online_exam_to_start);
        Dialog tips = dialogWith(R.id.tv_dialog_online_exam_tips_sure);
        assertEquals("考试名称: 体育理论期末考试", text(tips, R.id.tv_dialog_online_exam_tips_title));
        assertEquals("姓名: 张小明", text(tips, R.id.tv_dialog_online_exam_tips_name));
        assertEquals("学号: 20240001", text(tips, R.id.tv_dialog_online_exam_tips_student_id));
        assertEquals("考试时间: 30分钟", text(tips, R.id.tv_dialog_online_exam_tips_duration));
        tips.findViewById(R.id.tv_dialog_online_exam_tips_sure).performClick();
        // getNextStartedActivity only returns the recorded Intent and launches nothing, so only
        // the target class and the ID extra can be checked here.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StartExamActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("x1", next.getStringExtra("ID"));
    }

    @Test
    public void answeredExamIsSubmittedAndTheResultOpens() {
        StartExamActivity a = exam();
        // The question request must carry the id taken from the ID extra.
        assertEquals("x1", store.received("examQuestionsList").get(0).get("id").getAsString());
        // Moving the clock 1.1 seconds must take the 30-minute countdown below 00:30:00, so the
        // shown time has to begin with 00:29:. The full text is passed as the failure message.
        idleFor(1100); // the timer counts down from 30 minutes
        assertTrue(a.mTvStartExamTime.getText().toString(), a.mTvStartExamTime.getText().toString().startsWith("00:29:"));

        // Answering question 1 raises the count on the sheet button from 0 to 1. This is what
        // shows that a tap on an option row records the answer.
        tapRow(root(a), "5人");
        assertEquals("查看答题卡(1/3)", a.mTvStartExamAnswerSheet.getText().toString());
        next(a);
        // Question 2 takes two choices. Their letters are expected joined as A,B in the submitted
        // list.
        tapRow(root(a), "跳远");
        tapRow(root(a), "跳高");
        next(a);
        tapRow(root(a), "正确");
        // The question number shown is one-based: after two next() calls the pager is on index 2,
        // displayed as 3.
        assertEquals("3", a.mTvStartExamCurrentQuestionNum.getText().toString());
        assertEquals(View.VISIBLE, a.mTvStartExamPost.getVisibility()); // only on the last question
        a.mTvStartExamPost.performClick();

        // Submitting finishes the exam screen. Waiting for that guarantees the submit request has
        // already been recorded before it is read.
        AppTestSupport.waitUntil(a::isFinishing);
        JsonObject sent = store.received("postExamQuestions").get(0);
        assertEquals("x1", sent.get("publishId").getAsString());
        JsonArray answers = sent.getAsJsonArray("list");
        assertEquals(3, answers.size());
        // The answer list is checked through its JSON text. The joined multi-choice answer and the
        // id qq3 of the third question must both appear, and the full text is shown on failure.
        assertTrue(answers.toString(), answers.toString().contains("A,B") && answers.toString().contains("qq3"));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen receives TYPE 7 next to ID x1. resultShowsTheScoreAndOpensAQuestion
        // shows that TYPE is the value sent as the result id.
        assertEquals("7", result.getStringExtra("TYPE"));
        assertEquals("x1", result.getStringExtra("ID"));
    }

    @Test
    public void unansweredQuestionsAreShownBeforeSubmitting() {
        StartExamActivity a = exam();
        // Only question 1 is answered. Two next() calls reach the last question, where the submit
        // button shows.
        tapRow(root(a), "5人");
        next(a);
        next(a);
        a.mTvStartExamPost.performClick();
        // With questions left unanswered, submitting asks for confirmation first instead of
        // sending.
        Dialog confirm = dialogWith(R.id.tv_dialog_cancle_permission_title);
        assertEquals("确认交卷？", text(confirm, R.id.tv_dialog_cancle_permission_title));
        // The dialog counts the answered questions: 1 of 3 here.
        assertEquals("您已经回答了1题(共3题)", text(confirm, R.id.tv_dialog_cancle_permission_content));
        confirm.findViewById(R.id.tv_dialog_cancle_permission_refuse).performClick(); // 去答题
        idle();
        // Choosing to keep answering must jump the pager to index 1, which is question 2, and send
        // nothing.
        assertEquals(1, a.mVpStartExam.getCurrentItem()); // the first unanswered one
        assertTrue(store.received("postExamQuestions").isEmpty());
    }

    @Test
    public void answerSheetJumpsToAQuestion() {
        StartExamActivity a = exam();
        tapRow(root(a), "5人");
        a.mTvStartExamAnswerSheet.performClick();
        // follow runs the activity that the exam screen started, so the sheet is built from the
        // question list the exam passed to it.
        AnswerSheetActivity sheet = follow(a, AnswerSheetActivity.class);
        assertEquals(3, sheet.questions.size());
        assertEquals(1, sheet.questions.get(0).getQue_state()); // answered, as the exam handed it over
        // Tapping cell 3 closes the sheet and moves the exam's pager to index 2. The cell label is
        // one-based and the pager index is zero-based.
        tapRow(root(sheet), "3");
        assertTrue(sheet.isFinishing());
        idle();
        assertEquals(2, a.mVpStartExam.getCurrentItem());
    }

    @Test
    public void unknownExamShowsTheServersMessage() {
        student();
        // The data has no exam x404, so the server's message is toasted.
        StartExamActivity a = start(StartExamActivity.class, new Intent().putExtra("ID", "x404"));
        waitForToast("记录不存在");
        // Neither the count on the sheet button nor the pager adapter is set when loading fails.
        assertEquals("答题卡", a.mTvStartExamAnswerSheet.getText().toString()); // nothing loaded
        assertEquals(null, a.mVpStartExam.getAdapter());
    }

    @Test
    public void resultShowsTheScoreAndOpensAQuestion() {
        student();
        // The result screen is started with the extras StartExamActivity sends after submitting.
        ExamResultActivity r = start(ExamResultActivity.class, new Intent().putExtra("TYPE", "7").putExtra("ID", "x1"));
        waitFor(r, "2/3");
        // The TYPE extra, not the ID, becomes the id of the result request.
        assertEquals("7", store.received("getExamResult").get(0).get("id").getAsString());
        assertTrue(AppTestSupport.texts(r).contains("00:12:30"));

        // Tapping question 2 opens the graded view on pager index 1. The student's answer A,B and
        // the wrong-answer mark are shown.
        tapRow(root(r), "2");
        ExamResultInfoActivity info = follow(r, ExamResultInfoActivity.class);
        waitFor(info, "查看答题卡(2/3)");
        idle();
        assertEquals(1, info.mVpStartExam.getCurrentItem());
        assertEquals("2", info.mTvStartExamCurrentQuestionNum.getText().toString());
        assertNotNull(withText(root(info), "回答错误"));
        assertNotNull(withText(root(info), "A,B"));

        // Retaking starts the exam again with the ID extra x1, not with the result id from TYPE.
        tap(root(r), "重新考试");
        Intent again = shadowOf(r).getNextStartedActivity();
        assertEquals(StartExamActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("x1", again.getStringExtra("ID"));
    }

    @Test
    public void gradedQuestionWithoutAnAnswerKeyStillShows() {
        student();
        // The getExamResult response is replaced with one result whose single question has options
        // and a student answer but no answer key field. The graded view must still render the
        // question text and both options.
        store.put("getExamResult", "[{\"id\": \"r8\", \"publishName\": \"篮球规则测验\", \"totalScore\": 50, \"testScore\": 0,"
                + " \"passScore\": 30, \"quesList\": [{\"id\": \"qq5\", \"type\": \"1\", \"topicName\": \"每节比赛几分钟\","
                + " \"stuAnswer\": \"B\", \"falseTrue\": \"0\", \"list\": [{\"id\": \"p1\", \"optionName\": \"A\","
                + " \"optionContent\": \"10分钟\"}, {\"id\": \"p2\", \"optionName\": \"B\", \"optionContent\": \"12分钟\"}]}]}]");
        ExamResultInfoActivity info = start(ExamResultInfoActivity.class, new Intent().putExtra("ID", "r8"));
        waitFor(info, "每节比赛几分钟", "10分钟", "12分钟");
    }

    @Test
    public void gradedAnswerSheetJumpsToAQuestion() {
        student();
        // Here the graded view is opened directly, and ID 7 is the same result id that TYPE
        // carried in the test above.
        ExamResultInfoActivity info = start(ExamResultInfoActivity.class, new Intent().putExtra("ID", "7"));
        waitFor(info, "查看答题卡(2/3)");
        info.mTvStartExamAnswerSheet.performClick();
        ExamResultAnswerSheetActivity sheet = follow(info, ExamResultAnswerSheetActivity.class);
        // As with the exam's own sheet, cell 3 closes the sheet and the graded view lands on pager
        // index 2.
        tapRow(root(sheet), "3");
        assertTrue(sheet.isFinishing());
        idle();
        assertEquals(2, info.mVpStartExam.getCurrentItem());
    }

    @Test
    public void recordsAreListedByYearAndOpen() {
        student();
        OnlineExamActivity exams = start(OnlineExamActivity.class);
        // The record screen is reached from the exam list's 考试记录 entry, the same way a user gets
        // there.
        tap(root(exams), "考试记录");
        OnlineExamRecordActivity records = follow(exams, OnlineExamRecordActivity.class);
        waitFor(records, "篮球规则测验");
        String shown = AppTestSupport.texts(records);
        assertTrue(shown, shown.contains("体育理论期末考试") && shown.contains("不及格") && shown.contains("及格"));

        records.mTvOnlineExamRecordYear.performClick();
        // The year picker appears as a dialog after the click, so the test waits for its wheel
        // before reading it.
        AppTestSupport.waitUntil(() -> dialogWith(R.id.wheel_option_select) != null);
        Dialog picker = dialogWith(R.id.wheel_option_select);
        ((OptionWheelLayout) picker.findViewById(R.id.wheel_option_select)).getWheelView().setDefaultPosition(0);
        picker.findViewById(R.id.tv_dialog_select_class_ok).performClick();
        assertEquals("2025级", records.mTvOnlineExamRecordYear.getText().toString());
        AppTestSupport.waitUntil(() -> store.received("getExamRecordList").size() == 2);
        assertEquals("2025", store.received("getExamRecordList").get(1).get("year").getAsString());

        // The reloaded list must be laid out before its row can be tapped. A record row opens the
        // graded view for that record.
        idle();
        tapRow(root(records), "篮球规则测验");
        ExamResultInfoActivity info = follow(records, ExamResultInfoActivity.class);
        waitFor(info, "三分线外投篮命中得三分");
    }
}
