/*
 * Checks teaching evaluation as the student, using the p6-evaluate.json data. The course list
 * opens the question screen only for a course not yet evaluated. Tapping an option answers its
 * question. Once every question is answered, submitting opens a remark popup; confirming it sends
 * the answers and the remark, finishes the screen and updates the list. An unanswered question or
 * an empty question list stops the submission with a toast. The two evaluation tabs, which no
 * screen hosts, are added to a bare activity to check that their rows load.
 */
package com.elnenix.tiyu.p6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.evaluate.EvaluateActivity;
import com.elnenix.tiyu.module.home.student.evaluate.EvaluateClubFragment;
import com.elnenix.tiyu.module.home.student.evaluate.EvaluateTeacherFragment;
import com.elnenix.tiyu.module.home.student.evaluate.EvaluateTeacherQuestionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Teaching evaluation: the courses to evaluate, answering the questions, the remark and the submission. */
public class EvaluateTest extends P6TestBase {

    @Override
    protected String dataFile() {
        return "p6-evaluate.json";
    }

    private EvaluateActivity courses() {
        student();
        EvaluateActivity a = start(EvaluateActivity.class); // HomeFragment menu 1012
        waitFor(a, "羽毛球俱乐部");
        return a;
    }

    private EvaluateTeacherQuestionActivity questions(EvaluateActivity list) {
        tapRow(root(list), "篮球");
        // The course row starts the question screen, which loads its questions from the id and
        // type in the intent.
        EvaluateTeacherQuestionActivity q = follow(list, EvaluateTeacherQuestionActivity.class);
        waitFor(q, "课堂气氛如何");
        return q;
    }

    @Test
    public void listShowsWhatIsLeftToEvaluate() {
        EvaluateActivity a = courses();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("篮球 | 去评价") && shown.contains("羽毛球俱乐部 | 已评价"));
        tapRow(root(a), "羽毛球俱乐部");
        waitForToast("当前课程已评价");
        // An evaluated course gives a toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void answersAndRemarkAreSubmitted() {
        EvaluateActivity list = courses();
        EvaluateTeacherQuestionActivity q = questions(list);
        assertTrue(AppTestSupport.texts(q).contains("篮球 | 当前课程"));
        JsonObject asked = store.received("getEvaluateCourseQuestionList").get(0);
        assertEquals("e1", asked.get("id").getAsString());
        // The row's id "e1" and type "T1" go out as id and type when the questions are requested.
        assertEquals("T1", asked.get("type").getAsString());

        tapRow(root(q), "A.很清楚");
        // Each tap answers one of the two questions.
        tapRow(root(q), "B.沉闷");
        tap(root(q), "提交");
        Dialog popup = dialogWith(R.id.et_dialog_course_edit_notify);
        // The remark popup is found by its edit field id, and its title is checked before the text
        // is typed.
        assertEquals("意见建议", ((TextView) popup.findViewById(R.id.tv_dialog_course_edit_notify_title)).getText().toString());
        ((EditText) popup.findViewById(R.id.et_dialog_course_edit_notify)).setText("希望多些对抗练习");
        popup.findViewById(R.id.tv_dialog_course_edit_notify_ok).performClick();

        AppTestSupport.waitUntil(q::isFinishing);
        JsonObject sent = store.received("addEvaluateCourseQuestion").get(0);
        assertEquals("e1", sent.get("id").getAsString());
        // The remark is sent under the key remake.
        assertEquals("希望多些对抗练习", sent.get("remake").getAsString());
        String answer = sent.get("answer").getAsString();
        // Answers are entries ending in ":" plus the option text, joined by ";" with none after
        // the last, for example ...:A.很清楚;...:B.沉闷.
        assertTrue(answer, answer.contains(":A.很清楚;") && answer.endsWith(":B.沉闷"));
        // the list hears the submission and shows the course as evaluated
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(list).contains("去评价"));
    }

    @Test
    public void everyQuestionNeedsAnAnswer() {
        EvaluateTeacherQuestionActivity q = questions(courses());
        tapRow(root(q), "B.一般");
        // Only one of the two questions has been answered when the form is submitted.
        tap(root(q), "提交");
        waitForToast("请答完所有题目再提交");
        // The remark popup never opens.
        assertNull(dialogWith(R.id.et_dialog_course_edit_notify));
    }

    @Test
    public void noQuestionsMeansEvaluationHasNotStarted() {
        // The response is replaced before the screen starts, so its first load gets an empty list.
        store.put("getEvaluateCourseQuestionList", "[]");
        student();
        EvaluateTeacherQuestionActivity q = start(EvaluateTeacherQuestionActivity.class,
                new Intent().putExtra("ID", "e2").putExtra("TYPE", "T2").putExtra("NAME", "羽毛球俱乐部"));
        AppTestSupport.waitUntil(() -> !store.received("getEvaluateCourseQuestionList").isEmpty());
        // Idling after the request lets the empty response be handled before the label is read.
        idle();
        assertTrue(AppTestSupport.texts(q).contains("当前俱乐部"));
        tap(root(q), "提交");
        // With no questions, submitting stops with a toast and sends nothing.
        waitForToast("在线评价还未开始");
        assertTrue(store.received("addEvaluateCourseQuestion").isEmpty());
    }

    @Test
    public void unhostedEvaluationTabsShowTheirRows() {
        student();
        AppCompatActivity host = start(AppCompatActivity.class); // no screen hosts these tabs
        EvaluateClubFragment club = new EvaluateClubFragment();
        EvaluateTeacherFragment teachers = new EvaluateTeacherFragment();
        // commitNow adds both fragments at once, so their views exist before idle runs.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, club).add(android.R.id.content, teachers).commitNow();
        idle();
        // The club tab has its three rows once the looper is idle, while the teacher tab's two
        // rows can arrive later, so the test waits for them.
        assertEquals(3, club.mRcvNews.getAdapter().getItemCount());
        AppTestSupport.waitUntil(() -> teachers.adapter.getData().size() == 2);
    }
}
