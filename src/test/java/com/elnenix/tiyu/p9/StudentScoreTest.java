/*
 * Checks, as a signed-in student, the term-by-term score screen with its note and empty view, and
 * the older course score list, each started with no extras.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elnenix.tiyu.module.home.score.student.MyScoreHfActivity;
import com.elnenix.tiyu.module.home.score.student.MyScoreStudentActivity;

import org.junit.Before;
import org.junit.Test;

/** The student's own scores: by term with the school's note, and the older course score list. */
public class StudentScoreTest extends P9TestBase {

    @Before
    public void student() {
        // Runs before each test, so both screens open signed in as the student whose scores they
        // show.
        signIn("1");
    }

    @Test
    public void scoresByTermShowEveryTermAndTheNote() {
        MyScoreHfActivity a = start(MyScoreHfActivity.class, null);
        String shown = waitFor(a, "篮球专项", "足球专项");
        assertTrue(shown, shown.contains("总成绩: 88") && shown.contains("总成绩: 76"));
        assertEquals("成绩以教务系统为准", a.mTvActivityMyScoreBz.getText().toString());
        // Scores are present, so the empty view stays GONE.
        assertEquals(View.GONE, a.mEmptyView.getVisibility());
    }

    @Test
    public void courseScoresListEveryCourse() {
        MyScoreStudentActivity a = start(MyScoreStudentActivity.class, null);
        String shown = waitFor(a, "篮球", "游泳");
        // The course code and the term label of a course must both appear in the shown text.
        assertTrue(shown, shown.contains("课程代码:PE101") && shown.contains("2023-2024第2学期"));
    }
}
