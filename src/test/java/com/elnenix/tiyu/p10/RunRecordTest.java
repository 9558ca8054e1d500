/*
 * Tests cover the run record screens against the Store. NewRunRecordActivity lists runs by term
 * and month and has the daily and in-class task tabs. NewRunRecordInfoActivity shows a record and
 * its appeal button, SendRunAppealActivity checks and sends an appeal, and RunAppealActivity shows
 * the paged appeal list. Each test starts a screen through P10TestBase, waits for texts with
 * waitFor, and then checks the parameters of the last request the Store received under a name.
 * Some tests change one answer with store.put between loads, to drive the retry and failure paths.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordActivity;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordInfoActivity;
import com.elnenix.tiyu.module.mine.runrecord.RunAppealActivity;
import com.elnenix.tiyu.module.mine.runrecord.SendRunAppealActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The run records by term and month, a record's detail, appeals on a record and the list of appeals. */
public class RunRecordTest extends P10TestBase {

    /** The detail as the records' day list opens it. */
    private NewRunRecordInfoActivity detail(String id) {
        // The record id and the term's table name are both needed to load a record, because
        // records live in a table per term.
        return start(NewRunRecordInfoActivity.class, new Intent().putExtra("ID", id)
                .putExtra("tableName", "crs_run_2024_1").putExtra("IS_MORNING", "R0"));
    }

    @Test
    public void recordsShowTheNewestTermByMonthAndOpenARun() {
        NewRunRecordActivity records = start(NewRunRecordActivity.class, null);
        // waitFor returns the shown text, and that text is used as the assertion message, so a
        // failure prints what was on screen.
        String shown = waitFor(records, "2024年10月", "2024年9月", "2024-10-08 18:30:00", "2024-10-06 18:10:00");
        assertTrue(shown, shown.contains("8.6 | 3 | ") && shown.contains("85") && shown.contains("西区操场"));
        // The first load asks for the newest term's table.
        assertEquals("crs_run_2024_1", str(lastReceived("getRunRecordList"), "tableName"));

        tap(records, "2024-10-06 18:10:00");
        // next checks which activity was started and returns its Intent. Robolectric only records
        // the launch, so the test starts the detail itself with that Intent.
        Intent open = next(NewRunRecordInfoActivity.class);
        assertEquals("rec2", open.getStringExtra("ID"));
        assertEquals("crs_run_2024_1", open.getStringExtra("tableName"));
        NewRunRecordInfoActivity info = start(NewRunRecordInfoActivity.class, open);
        shown = waitFor(info, "成绩不合格!", "开始时间: 2024-10-06 18:00:00");
        assertTrue(shown, shown.contains("2.1") && shown.contains("00:10:00") && shown.contains("申诉"));
    }

    @Test
    public void anotherTermAndTheTaskTabsLoadTheirRecords() {
        NewRunRecordActivity records = start(NewRunRecordActivity.class, null);
        waitFor(records, "2024年10月");
        tap(records, "学年");
        // The term picker is a popup, not a dialog, so its view is taken from the activity.
        View drawer = dialogOrPopup(records);
        waitFor(drawer, "2023-2024学年第二学期");
        tap(drawer, "2023-2024学年第二学期");
        waitForCalls("getRunRecordList", 2);
        // Choosing a term reloads the list from that term's table.
        assertEquals("crs_run_2023_2", str(lastReceived("getRunRecordList"), "tableName"));

        tap(records, "日常");
        String shown = waitFor(records, "跳绳100个", "开合跳50个", " 次日常任务");
        assertTrue(shown, shown.contains("每日跳绳"));
        JsonObject daily = lastReceived("getAiSportRecord");
        assertEquals("1", str(daily, "ruleType"));
        // The school year is taken from the chosen term: "2023-2024学年第二学期" becomes xn "2023-2024".
        assertEquals("2023-2024", str(daily, "xn"));
        tap(records, "随堂");
        waitFor(records, " 次随堂任务");
        // ruleType is "1" for the daily tab and "2" for the in-class tab.
        assertEquals("2", str(lastReceived("getAiSportRecord"), "ruleType"));
    }

    @Test
    public void anAppealOnAFailedRunIsSentAndTheDetailShowsIt() {
        NewRunRecordInfoActivity info = detail("rec2");
        waitFor(info, "成绩不合格!", "申诉");
        tap(info, "申诉");
        Intent open = next(SendRunAppealActivity.class);
        assertEquals("rec2", open.getStringExtra("ID"));
        SendRunAppealActivity form = start(SendRunAppealActivity.class, open);

        tap(form.mTvSendRunAppealResonSend);
        // Sending before a reason is picked shows a toast and sends nothing.
        assertEquals("请先选择异常原因", lastToast());

        tap(form.mLlSendRunAppealResonSelect);
        // The reason list is requested only when the selector is tapped, by the dictionary name
        // sys_run_reason.
        waitForCalls("appealReasonList", 1);
        assertEquals("sys_run_reason", str(lastReceived("appealReasonList"), "name"));
        View picker = dialogShowing("请选择申诉原因");
        // Value 1 picks the second entry of the list answer.
        first(picker, NumberPicker.class).setValue(1);
        tap(picker, "确定");
        assertEquals("其他原因", form.mTvSendRunAppealResonSelect.getText().toString());

        tap(form.mTvSendRunAppealResonSend);
        assertEquals("请填写异常说明", lastToast());   // the reason "其他" needs an explanation

        form.mEtSendRunAppealResonContent.setText("手机定位漂移");
        // The counter shows typed characters over the 100 maximum. "手机定位漂移" is 6 characters, so it
        // reads "6/100".
        assertEquals("6/100", form.mTvMsgCnt.getText().toString());
        tap(form.mTvSendRunAppealResonSend);
        // The form closes itself once the appeal has been accepted.
        AppTestSupport.waitUntil(form::isFinishing);
        JsonObject sent = lastReceived("sendRunAppeal");
        assertEquals("rec2", str(sent, "runRecordId"));
        // The request carries the picked reason's code, not the label that was shown.
        assertEquals("P5", str(sent, "appealType"));
        assertEquals("手机定位漂移", str(sent, "appealContent"));
        assertNull(str(sent, "isMorning"));
        // the record now carries the appeal; the open detail reloads it
        waitFor(info, "已申诉", "申诉说明: 手机定位漂移");
    }

    @Test
    public void appealListShowsMyAppealsAndOpensTheRecord() {
        RunAppealActivity appeals = start(RunAppealActivity.class, null);
        String shown = waitFor(appeals, "申诉列表", "2.1公里", "1.2公里");
        // One row of each appeal status appears, together with the run type.
        assertTrue(shown, shown.contains("申诉中") && shown.contains("申诉不通过") && shown.contains("定点跑"));
        tap(appeals, "1.2公里");
        Intent open = next(NewRunRecordInfoActivity.class);
        assertEquals("rec4", open.getStringExtra("ID"));
        // A row opens the detail with its own record id and table name.
        assertEquals("crs_run_2024_1", open.getStringExtra("tableName"));
    }

    @Test
    public void appealListLoadsTheNextPageBelowTheFirst() {
        // Twelve rows are built, more than one page of 10, so a second page exists.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\": \"ap").append(i)
                    .append("\", \"tableName\": \"crs_run_2024_1\", \"appealStatus\": \"R3\", \"recordMileage\": 2.1}");
        }
        store.put("getRunAppealList", rows.append("]").toString());
        RunAppealActivity appeals = start(RunAppealActivity.class, null);
        waitForCalls("getRunAppealList", 1);
        AppTestSupport.waitUntil(() -> !appeals.appealList.isEmpty());
        // The first load asks for page 1 with a page size of 10.
        assertEquals("1", str(lastReceived("getRunAppealList"), "pageNum"));
        assertEquals("10", str(lastReceived("getRunAppealList"), "pageSize"));
        assertEquals(10, appeals.appealList.size());

        assertTrue(appeals.mRefreshRunAppeal.autoLoadMore());
        // The wait is on the list size, not on a call count, because rows are appended only after
        // the response is read.
        AppTestSupport.waitUntil(() -> appeals.appealList.size() != 10);
        assertEquals("2", str(lastReceived("getRunAppealList"), "pageNum"));
        // The second page appends the last 2 rows after the first 10 and keeps their order, so ap1
        // comes first and ap12 last.
        assertEquals(12, appeals.appealList.size());
        assertEquals("ap1", appeals.appealList.get(0).getId());
        assertEquals("ap12", appeals.appealList.get(11).getId());
    }

    @Test
    public void anAppealPageThatFailedToLoadIsAskedForAgain() {
        RunAppealActivity appeals = start(RunAppealActivity.class, null);
        waitFor(appeals, "2.1公里");
        String rows = store.get("getRunAppealList").toString();
        // "1" is valid JSON but not a list, so reading it fails with the parse error toast.
        store.put("getRunAppealList", "1");   // an answer the screen cannot read
        assertTrue(appeals.mRefreshRunAppeal.autoLoadMore());
        waitForToast("数据解析错误");
        // The failed request was the one for page 2.
        assertEquals("2", str(lastReceived("getRunAppealList"), "pageNum"));
        store.put("getRunAppealList", rows);
        idleFor(1000);   // the footer closes
        assertTrue(appeals.mRefreshRunAppeal.autoLoadMore());
        waitForCalls("getRunAppealList", 3);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals("2", str(lastReceived("getRunAppealList"), "pageNum"));
    }

    @Test
    public void onlyTheRunnerMayAppealAFailedRunAndAMissingRecordShowsTheError() {
        NewRunRecordInfoActivity info = detail("rec1");
        String shown = waitFor(info, "成绩合格", "您已完成本次健跑,请继续加油!");
        // A passed run gets no appeal button.
        assertFalse(shown, info.mTvRunRecordInfoAppealToNewappeal.getVisibility() == View.VISIBLE);

        // a teacher looking at a student's failed run (as the run query opens it) sees no appeal button
        NewRunRecordInfoActivity teacher = start(NewRunRecordInfoActivity.class, new Intent().putExtra("ID", "rec2")
                .putExtra("tableName", "crs_run_2024_1").putExtra("isTeacherLook", "1"));
        waitFor(teacher, "成绩不合格!");
        // The isTeacherLook extra hides the button even on a failed run.
        assertEquals(View.GONE, teacher.mTvRunRecordInfoAppealToNewappeal.getVisibility());

        // An id the server does not know produces the error toast.
        detail("nope");
        waitForToast("记录不存在");
    }

    @Test
    public void aRecordWithoutAnAreaTypeDrawsItsTrackAfterTheReplay() {
        // raType is removed from the first record in the detail answer, to test a record without
        // an area type.
        com.google.gson.JsonArray records = store.get("getRunRecordInfo").getAsJsonArray();
        records.get(0).getAsJsonObject().remove("raType");
        store.put("getRunRecordInfo", records.toString());
        NewRunRecordInfoActivity info = detail("rec1");
        waitFor(info, "成绩合格");
        // After the 4 s idle the screen has to still be open and still show the result.
        idleFor(4000);   // the replay gives way to the whole track
        assertFalse(info.isFinishing());
        assertTrue(AppTestSupport.texts(info).contains("成绩合格"));
    }

    /**
     * Idles first, so the popup opened by the tap is shown, and then returns the view the activity
     * keeps for it.
     */
    private static View dialogOrPopup(NewRunRecordActivity a) {
        idle();
        return a.popupView;
    }
}
