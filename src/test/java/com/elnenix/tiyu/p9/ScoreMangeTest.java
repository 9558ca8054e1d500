/*
 * Tests score management against the p9.json server. The entry screen depends on the
 * isScoreManageOpen answer. Special-course score entry sends only the rows that changed and asks
 * before leaving with edits. Body-test classes and results are requested by a year and a type
 * chosen through option wheels. scoreOf() finds a student's score field and wheelDialog() with
 * pick() drive the wheels.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.BodyTestScoreActivity;
import com.elnenix.tiyu.module.scoremange.ChooseSpecialScoreClassActivity;
import com.elnenix.tiyu.module.scoremange.ScoreMangeActivity;
import com.elnenix.tiyu.module.scoremange.SelectBodyTestClassActivity;
import com.elnenix.tiyu.module.scoremange.SpecialScoreInputActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** Score management: its entries, special courses and their score entry, body-test classes and their students' results. */
public class ScoreMangeTest extends P9TestBase {

    /**
     * Returns only once the open-state answer has been handled, so callers can check which entries
     * are shown.
     */
    private ScoreMangeActivity entry() {
        ScoreMangeActivity a = start(ScoreMangeActivity.class, null);
        // the loading dialog goes when the stand-in's answer is in
        AppTestSupport.waitUntil(() -> !store.received("isScoreManageOpen").isEmpty()
                && !com.maning.mndialoglibrary.MProgressDialog.isShowing());
        return a;
    }

    private SpecialScoreInputActivity specialInput() {
        ChooseSpecialScoreClassActivity courses = start(ChooseSpecialScoreClassActivity.class, null);
        waitFor(courses, "篮球专项");
        tap(courses, "篮球专项");
        SpecialScoreInputActivity a = follow(SpecialScoreInputActivity.class);
        waitFor(a, "张小明", "李小红");
        return a;
    }

    /** The score field of a student's row. */
    private static EditText scoreOf(SpecialScoreInputActivity a, String student) {
        View v = withText(a.getWindow().getDecorView(), student);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return first(v, EditText.class);
    }

    /** The newest wheel dialog (the screen's loading dialog may be newer). */
    private static Dialog wheelDialog() {
        idle();
        java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Searched from the newest dialog back, skipping any dialog without the wheel, such as the
        // loading one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.wheel_option_select) != null) return shown.get(i);
        }
        throw new AssertionError("no wheel");
    }

    private static void pick(Dialog wheelDialog, int position) {
        OptionWheelLayout wheel = wheelDialog.findViewById(R.id.wheel_option_select);
        wheel.getWheelView().setDefaultPosition(position);
        tap(wheelDialog.findViewById(R.id.tv_dialog_select_class_ok));
    }

    @Test
    public void entriesOpenSpecialScoresAndBodyTestClasses() {
        ScoreMangeActivity a = entry();
        AppTestSupport.waitUntil(() -> withText(a.getWindow().getDecorView(), "体测成绩") != null);
        tap(a, "专项成绩");
        next(ChooseSpecialScoreClassActivity.class);
        tap(a, "体测成绩");
        next(SelectBodyTestClassActivity.class);
    }

    @Test
    public void closedSpecialEntryAndNoBodyTestAreRefused() {
        // Put before the screen starts, so its first isScoreManageOpen answer already reports
        // specialScoreStatus 0 and ptStatus N.
        store.put("isScoreManageOpen", "{\"specialScoreStatus\": \"0\", \"ptStatus\": \"N\"}");
        ScoreMangeActivity a = entry();
        AppTestSupport.waitUntil(() -> withText(a.getWindow().getDecorView(), "体测成绩") == null);
        tap(a, "专项成绩");
        waitForToast("专项成绩录入未开启");
        assertEquals(null, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void specialCoursesOfTheTermOpenTheirScoreEntry() {
        ChooseSpecialScoreClassActivity a = start(ChooseSpecialScoreClassActivity.class, null);
        String shown = waitFor(a, "篮球专项", "网球专项");
        assertTrue(shown, shown.contains("2024-2025学年 第1学期") && shown.contains("共2个班级"));
        tap(a, "篮球专项");
        Intent next = next(SpecialScoreInputActivity.class);
        assertEquals("sp1", next.getStringExtra("classId"));
        assertEquals("篮球专项 - 周一 - 1-2节", next.getStringExtra("className"));
    }

    @Test
    public void savingSendsOnlyTheChangedScores() {
        SpecialScoreInputActivity a = specialInput();
        // The score 85 shown for 张小明 comes from the loaded course list.
        assertEquals("sp1", str(lastReceived("courseStudentList"), "classId"));
        assertEquals("85", scoreOf(a, "张小明").getText().toString());
        // nothing typed yet
        tap(a, "确定");
        waitForToast("未录入或修改专项成绩数据");
        assertTrue(store.received("saveSpecialScore").isEmpty());
        scoreOf(a, "李小红").setText("90");
        tap(a, "确定");
        AppTestSupport.waitUntil(a::isFinishing);
        // Only 李小红's edited row is sent, without an id field; 张小明's unchanged 85 is left out of
        // specialScoreList.
        JsonArray sent = JsonParser.parseString(lastReceived("saveSpecialScore").get("specialScoreList").toString()).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject row = sent.get(0).getAsJsonObject();
        assertEquals("20240002", str(row, "studentId"));
        assertEquals("90", str(row, "score"));
        assertEquals("sp1", str(row, "classId"));
        assertFalse(row.has("id"));
    }

    @Test
    public void leavingWithUnsavedScoresAsksFirst() {
        SpecialScoreInputActivity a = specialInput();
        scoreOf(a, "张小明").setText("95");
        // Back is delivered through onKeyDown directly. With an unsaved edit the screen shows a
        // confirm and keeps running until agree is tapped, and nothing is saved.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        Dialog ask = dialog();
        assertEquals("成绩还未提交，是否确定退出？",
                ((TextView) ask.findViewById(R.id.tv_dialog_cancle_permission_content)).getText().toString());
        assertFalse(a.isFinishing());
        tap(ask.findViewById(R.id.tv_dialog_cancle_permission_agree));
        assertTrue(a.isFinishing());
        assertTrue(store.received("saveSpecialScore").isEmpty());
    }

    @Test
    public void bodyTestClassesOfTheYearOpenTheClassesResults() {
        SelectBodyTestClassActivity a = start(SelectBodyTestClassActivity.class, null);
        String shown = waitFor(a, "2024级体育1班", "2024级体育2班");
        assertTrue(shown, shown.contains("2024-2025学年") && shown.contains("共2个班级"));
        // The class list asks for school year 2024-2025, and that year is handed on to the results
        // screen as currentXn.
        assertEquals("2024-2025", str(lastReceived("getBodyTestClassList"), "xnYear"));
        tap(a, "2024级体育1班");
        Intent next = next(BodyTestScoreActivity.class);
        assertEquals("bc1", next.getStringExtra("classId"));
        assertEquals("2024-2025", next.getStringExtra("currentXn"));
        // The results screen is started from the captured Intent. Without any choice it asks with
        // type S1, and 赵小强 must not appear among its rows.
        BodyTestScoreActivity scores = start(BodyTestScoreActivity.class, next);
        shown = waitFor(scores, "张小明", "李小红");
        assertTrue(shown, shown.contains("2024级体育1班") && shown.contains("92") && !shown.contains("赵小强"));
        JsonObject asked = lastReceived("bodytestStusForClass");
        assertEquals("bc1", str(asked, "classId"));
        assertEquals("S1", str(asked, "type"));
        assertEquals("2024-2025", str(asked, "xnYear"));
    }

    @Test
    public void bodyTestYearAndTypeChosenAreAsked() {
        SelectBodyTestClassActivity classes = start(SelectBodyTestClassActivity.class, null);
        waitFor(classes, "2024级体育1班");
        tap(classes, "学年");
        // Index 1 of the year wheel is 2023-2024; that year is then carried into the results
        // screen's request as well.
        pick(wheelDialog(), 1);
        AppTestSupport.waitUntil(() -> "2023-2024".equals(str(lastReceived("getBodyTestClassList"), "xnYear")));
        tap(classes, "2024级体育1班");
        BodyTestScoreActivity scores = follow(BodyTestScoreActivity.class);
        waitFor(scores, "张小明");
        assertEquals("2023-2024", str(lastReceived("bodytestStusForClass"), "xnYear"));
        tap(scores, "成绩类型");
        // Index 1 of the type wheel makes the results screen ask again with type S2.
        pick(wheelDialog(), 1);
        AppTestSupport.waitUntil(() -> "S2".equals(str(lastReceived("bodytestStusForClass"), "type")));
    }
}
