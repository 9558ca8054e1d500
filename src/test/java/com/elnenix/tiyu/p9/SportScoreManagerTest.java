/*
 * Drives the teacher's sports score screens against the answers kept in store, checking both what
 * each screen shows and what each request carried. manager() starts the course list, and input()
 * builds on it by tapping the entry link in the 篮球1班 row, so every entry test begins from the same
 * course, co1. Checks read the last request of a kind through lastReceived and str, and count
 * requests through store.received to tell a reload from the first load. rowOf climbs from a
 * visible text to the list row that holds it, so that buttons inside one course's row can be
 * reached by id.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;
import com.elnenix.tiyu.module.home.score.teacher.SportScoreAnalyseActivity;
import com.elnenix.tiyu.module.home.score.teacher.SportScoreAnalyseStudentInfoActivity;
import com.elnenix.tiyu.module.home.score.teacher.SportScoreManagerActivity;
import com.elnenix.tiyu.module.home.score.teacher.SportsScoreInputActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The older sports score management: courses of a term, score entry per student, class analysis, a student's detail. */
public class SportScoreManagerTest extends P9TestBase {

    /** Nothing in the app starts the manager: it is opened as Android would. */
    private SportScoreManagerActivity manager() {
        // Starts with a null Intent, so no extras are passed; waiting for both course titles means
        // every test begins with the course list already filled.
        SportScoreManagerActivity a = start(SportScoreManagerActivity.class, null);
        waitFor(a, "篮球1班", "足球2班");
        return a;
    }

    private SportsScoreInputActivity input() {
        SportScoreManagerActivity m = manager();
        // Every row holds a view with this id, so the entry link is looked up inside the 篮球1班 row
        // and not on the whole screen.
        tap(rowOf(m, "篮球1班").findViewById(R.id.tv_rcv_sport_score_manager_input));
        // follow yields the opened screen itself, where next yields only the Intent that was sent;
        // the wait makes sure both students of co1 are listed before the test goes on.
        SportsScoreInputActivity a = follow(SportsScoreInputActivity.class);
        waitFor(a, "张小明", "李小红");
        return a;
    }

    private static View rowOf(android.app.Activity a, String title) {
        View v = withText(a.getWindow().getDecorView(), title);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private JsonObject storedStudent(String id) {
        // Reads what the store holds, not what the screen shows, so it proves a post was kept; an
        // unknown id fails the test with that id.
        for (JsonObject r : store.list("getScoreStudentList")) if (id.equals(str(r, "id"))) return r;
        throw new AssertionError("no " + id);
    }

    @Test
    public void managerShowsTheFirstTermsCoursesAndOpensEntry() {
        SportScoreManagerActivity a = manager();
        String shown = AppTestSupport.texts(a);
        // The label proves the first term was chosen, and 排球3班 must be absent because it belongs
        // to 2023-2024第2学期, as the next test shows.
        assertTrue(shown, shown.contains("2024-2025第1学期") && !shown.contains("排球3班"));
        // The year info request carries that same term split in two: xnYear 2024-2025 and xq 1.
        JsonObject asked = lastReceived("getScoreYearInfo");
        assertEquals("2024-2025", str(asked, "xnYear"));
        assertEquals("1", str(asked, "xq"));
        tap(rowOf(a, "篮球1班").findViewById(R.id.tv_rcv_sport_score_manager_input));
        // The tapped row's course travels as a Serializable extra under BEAN.
        ScoreManagerYearInfoBean course = (ScoreManagerYearInfoBean) next(SportsScoreInputActivity.class).getSerializableExtra("BEAN");
        assertEquals("co1", course.getCourseId());
    }

    @Test
    public void otherTermPickedShowsItsCourses() {
        SportScoreManagerActivity a = manager();
        tap(a.findViewById(R.id.ll_sport_score_manager_year));
        // Sets the term wheel to its second entry before OK is tapped; the wait below shows that
        // entry is 2023-2024第2学期.
        Dialog wheel = dialog();
        ((com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) wheel.findViewById(R.id.wheel_option_select))
                .getWheelView().setDefaultPosition(1);
        tap(wheel.findViewById(R.id.tv_dialog_select_class_ok));
        waitFor(a, "排球3班", "2023-2024第2学期");
        // The old term's course must be gone, not merely joined by the new one.
        assertFalse(AppTestSupport.texts(a).contains("篮球1班"));
    }

    @Test
    public void enteringAScoreSendsWhatWasTypedAndReloads() {
        SportsScoreInputActivity a = input();
        assertEquals("co1", str(lastReceived("getScoreStudentList"), "courseId"));
        // Number of list loads so far, kept to detect the reload that follows a save.
        int loads = store.received("getScoreStudentList").size();
        tap(a, "李小红");
        // Tapping 李小红's row opens the entry dialog; the test waits until its 确定 button is shown
        // before reading the form.
        AppTestSupport.waitUntil(() -> withText(dialog().getWindow().getDecorView(), "确定") != null);
        View form = dialog().getWindow().getDecorView();
        // both fields empty: nothing is sent
        tap(form.findViewById(R.id.tv_dialog_sport_score_input_ok));
        // With both fields empty the toast appears and postInputScore stays unsent, so the check
        // happens before any request.
        waitForToast("请至少录入一项成绩");
        assertTrue(store.received("postInputScore").isEmpty());
        ((EditText) form.findViewById(R.id.et_dialog_sport_score_input_pscj)).setText("80");
        ((EditText) form.findViewById(R.id.et_dialog_sport_score_input_khcj)).setText("70");
        tap(form.findViewById(R.id.tv_dialog_sport_score_input_ok));
        waitForCalls("postInputScore", 1, store);
        JsonObject sent = lastReceived("postInputScore");
        // sc2 is the id of 李小红, the row that was tapped.
        assertEquals("sc2", str(sent, "id"));
        // normallyScore and courseScore carry the typed 80 and 70, while pscj and khcj are
        // expected as 40 and 60, which are not what was typed.
        assertEquals("80", str(sent, "normallyScore"));
        assertEquals("70", str(sent, "courseScore"));
        assertEquals("40", str(sent, "pscj"));
        assertEquals("60", str(sent, "khcj"));
        assertEquals("80", str(storedStudent("sc2"), "normallyScore"));
        // Saving must lead to another student list load, seen as more requests than the count
        // taken before the dialog opened.
        AppTestSupport.waitUntil(() -> store.received("getScoreStudentList").size() > loads);
    }

    @Test
    public void entryListSendsTheFilterTheSearchAndTheOrder() {
        SportsScoreInputActivity a = input();
        // Checking the box directly must bring a reload that carries isShow 1.
        a.mCbSportsScoreInput.setChecked(true);
        AppTestSupport.waitUntil(() -> "1".equals(str(lastReceived("getScoreStudentList"), "isShow")));
        a.mEtSportScoreInputSearch.setText("张");
        // Typing into the search field sends the text as codeName.
        AppTestSupport.waitUntil(() -> "张".equals(str(lastReceived("getScoreStudentList"), "codeName")));
        tap(a.mTvSportsScoreInputSort);
        AppTestSupport.waitUntil(() -> withText(dialog().getWindow().getDecorView(), "成绩降序") != null);
        tap(dialog().getWindow().getDecorView(), "成绩降序");
        // Picking 成绩降序 in the sort dialog sends order 2 and puts that label on the sort button.
        AppTestSupport.waitUntil(() -> "2".equals(str(lastReceived("getScoreStudentList"), "order")));
        assertEquals("成绩降序", a.mTvSportsScoreInputSort.getText().toString());
        // The last request still carries the filter and the search, so each change is added to the
        // earlier ones rather than resetting them.
        JsonObject asked = lastReceived("getScoreStudentList");
        assertEquals("1", str(asked, "isShow"));
        assertEquals("张", str(asked, "codeName"));
    }

    @Test
    public void aSearchThatFindsNobodyEmptiesTheList() {
        SportsScoreInputActivity a = input();
        store.put("getScoreStudentList", "[]");   // nobody's name or number matches
        a.mEtSportScoreInputSearch.setText("赵");
        AppTestSupport.waitUntil(() -> "赵".equals(str(lastReceived("getScoreStudentList"), "codeName")));
        // Both names must vanish, so an empty answer clears the old rows instead of leaving them
        // on screen.
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("张小明"));
        assertFalse(AppTestSupport.texts(a).contains("李小红"));
    }

    @Test
    public void analysisShowsTheClassAndOpensAStudentsDetail() {
        SportScoreManagerActivity m = manager();
        tap(rowOf(m, "篮球1班").findViewById(R.id.tv_rcv_sport_score_manager_info));
        // The analysis link passes the term as YEAR 2024-2025 and XX 1; the screen is then started
        // with that very Intent so it gets the same extras.
        Intent asked = next(SportScoreAnalyseActivity.class);
        assertEquals("2024-2025", asked.getStringExtra("YEAR"));
        assertEquals("1", asked.getStringExtra("XX"));
        SportScoreAnalyseActivity a = start(SportScoreAnalyseActivity.class, asked);
        // waitFor returns the shown text, checked here for the class total and both students.
        String shown = waitFor(a, "班级总人数: 30人", "张小明", "李小红");
        assertTrue(shown, shown.contains("2024-2025第1学期") && shown.contains("篮球1班"));
        JsonObject sent = lastReceived("getScoreAnalyse");
        assertEquals("co1", str(sent, "courseId"));
        // The first analysis request asks for order 1, and one tap on the score header turns it to
        // 2.
        assertEquals("1", str(sent, "order"));
        // the score header turns the order round
        tap(a.findViewById(R.id.tv_sport_score_analyse_score));
        AppTestSupport.waitUntil(() -> "2".equals(str(lastReceived("getScoreAnalyse"), "order")));
        tap(a, "张小明");
        SportScoreAnalyseStudentInfoActivity info = follow(SportScoreAnalyseStudentInfoActivity.class);
        shown = waitFor(info, "本学期课程成绩(92.0分)", "感冒发烧");
        assertTrue(shown, shown.contains("2024级体育1班") && shown.contains("课程考勤(请假1次)")
                && shown.contains("健跑信息(本学期累计45.5km)") && shown.contains("86"));
        JsonObject detail = lastReceived("getScoreAnalyseStudentInfo");
        // The detail request carries 张小明's student number, 20240001, along with the year and term
        // handed on from the analysis screen.
        assertEquals("20240001", str(detail, "studentId"));
        assertEquals("2024-2025", str(detail, "xnYear"));
        assertEquals("1", str(detail, "xq"));
    }
}
