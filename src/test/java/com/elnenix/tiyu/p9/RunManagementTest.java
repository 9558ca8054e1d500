/*
 * Drives the teacher's run screens under Robolectric and checks two things: what each screen
 * shows, and the JSON bodies it sends, read back per endpoint name through lastReceived. The
 * private helpers chain the navigation. Run monitoring leads to the appeal list, whose first tab
 * leads to an appeal detail, so each test starts from a screen that has already loaded its rows.
 * The write tests also read the store's review data back to see that an approval or rejection
 * landed.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;
import com.elnenix.tiyu.bean.TeacherRunAppealBean;
import com.elnenix.tiyu.module.home.teacher.sportmanager.AppealRunFragment;
import com.elnenix.tiyu.module.home.teacher.sportmanager.JTTRunLookListActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealListActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.SportRunManagerActivity;
import com.elnenix.tiyu.module.home.teacher.sportmanager.SportRunManagerInfoActivity;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordInfoActivity;
import com.elnenix.tiyu.widget.SubmitResonDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Run monitoring by class and day, run appeals (list, class drawer, detail, approve or reject), run management by class and student. */
public class RunManagementTest extends P9TestBase {

    private JTTRunLookListActivity runLook() {
        // Started without an intent; the wait on both students' rows makes sure the first class's
        // day has loaded before callers act on it.
        JTTRunLookListActivity a = start(JTTRunLookListActivity.class, null);
        waitFor(a, "张小明", "李小红");
        return a;
    }

    /** The appeal list, opened from run monitoring with the class shown there. */
    private RunAppealListActivity appeals() {
        JTTRunLookListActivity look = runLook();
        // The appeal list is reached by tapping rather than started directly, because it takes its
        // class from the intent that monitoring builds (checked under the selectClass extra).
        tap(look.tvAppeal);
        RunAppealListActivity a = follow(RunAppealListActivity.class);
        waitFor(a, "王小刚", "GPS信号漂移");
        return a;
    }

    private RunAppealDetailActivity appealDetail() {
        RunAppealListActivity list = appeals();
        // Index 0 is the first of the three tabs, the one asking with appealStatus R3; its review
        // button opens the detail.
        AppealRunFragment waiting = fragments(list, AppealRunFragment.class).get(0);
        tap(waiting.getView(), "审核");
        RunAppealDetailActivity a = follow(RunAppealDetailActivity.class);
        // Waiting on the mileage line ensures the detail has filled in from its bean before
        // callers assert or tap.
        waitFor(a, "跑步里程：3.2");
        return a;
    }

    private static void pick(Dialog wheelDialog, int position) {
        OptionWheelLayout wheel = wheelDialog.findViewById(R.id.wheel_option_select);
        // Moving the wheel's default position and then confirming selects that option, e.g.
        // position 1 picks the second class, c2.
        wheel.getWheelView().setDefaultPosition(position);
        tap(wheelDialog.findViewById(R.id.tv_dialog_select_class_ok));
    }

    private JsonObject storedAppeal(String id) {
        // Searches the appeal array of the review answer by id, and throws instead of returning
        // null, so a missing appeal fails the test at once.
        for (com.google.gson.JsonElement e : store.get("getCrsRunAppealReview").getAsJsonObject().getAsJsonArray("crsRunAppealList")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + id);
    }

    @Test
    public void runLookShowsTheFirstClassesDayAndOpensARun() {
        JTTRunLookListActivity a = runLook();
        assertEquals("2024级体育1班", a.mTvSportRunManagerClassName.getText().toString());
        assertEquals("共30人", a.mTvSportRunManagerStudentNum.getText().toString());
        assertTrue(AppTestSupport.texts(a).contains("有2条跑步申诉待审核"));
        JsonObject asked = lastReceived("getRunLookList");
        assertEquals("c1", str(asked, "classId"));
        // With no day chosen, monitoring asks for today's date in yyyy-MM-dd form, computed here
        // the same way.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), str(asked, "runDate"));
        tap(a, "张小明");
        Intent run = next(NewRunRecordInfoActivity.class);
        assertEquals("r1", run.getStringExtra("ID"));
        assertEquals("run_record_2024", run.getStringExtra("tableName"));
        // The teacher flag travels as the string "1", not a boolean.
        assertEquals("1", run.getStringExtra("isTeacherLook"));
        // a student who did not run has no record to open
        tap(a, "李小红");
        waitForToast("暂无跑步记录");
    }

    @Test
    public void runLookAsksAgainByStateAndClassAndEmptiesOnAnError() {
        JTTRunLookListActivity a = runLook();
        // Tab index 2 maps to runStatus "2" in the next request.
        a.mTabLayoutRunState.getTabAt(2).select();
        AppTestSupport.waitUntil(() -> "2".equals(str(lastReceived("getRunLookList"), "runStatus")));
        // This button opens the class wheel; picking index 1 switches both the request and the
        // header to the second class.
        tap(a.mTvHandle);
        pick(dialog(), 1);
        AppTestSupport.waitUntil(() -> "c2".equals(str(lastReceived("getRunLookList"), "classId")));
        assertEquals("2024级体育2班", a.mTvSportRunManagerClassName.getText().toString());
        // the stand-in holds no day for that class: its answer is shown and the old rows go
        waitForToast("记录不存在");
        // An error answer must also clear the rows of the previous class, not only show its
        // message.
        AppTestSupport.waitUntil(() -> a.recordList.isEmpty());
    }

    @Test
    public void appealListShowsTheClassesAppealsAndOpensOne() {
        RunAppealListActivity a = appeals();
        assertEquals("c1", ((SportRunManagerClassBean) a.getIntent().getSerializableExtra("selectClass")).getClassId());
        List<AppealRunFragment> tabs = fragments(a, AppealRunFragment.class);
        // The appeal screen always builds three status tabs.
        assertEquals(3, tabs.size());
        JsonObject asked = lastReceived("getCrsRunAppealReview");
        assertEquals("c1", str(asked, "classId"));
        assertEquals("R3", str(asked, "appealStatus"));
        // The count line reflects the two appeals held for c1.
        assertTrue(AppTestSupport.texts(a).contains("共2条记录"));
        tap(tabs.get(0).getView(), "审核");
        // The detail receives the whole appeal bean under "bean", carrying both the appeal id and
        // its run record id.
        TeacherRunAppealBean opened = (TeacherRunAppealBean) next(RunAppealDetailActivity.class).getSerializableExtra("bean");
        assertEquals("ap1", opened.getId());
        assertEquals("r1", opened.getRunRecordId());
    }

    @Test
    public void classDrawerReloadsTheAppealsOfThePickedClass() {
        RunAppealListActivity a = appeals();
        tap(a, "切换班级");
        // Right after the tap the drawer may still be null or not yet shown, so both are awaited
        // before it is searched.
        AppTestSupport.waitUntil(() -> a.popupView != null && a.popupView.isShow());
        View drawer = a.popupView;
        AppTestSupport.waitUntil(() -> withText(drawer, "2024级体育2班") != null);
        tap(drawer, "2024级体育2班");
        AppTestSupport.waitUntil(() -> "c2".equals(str(lastReceived("getCrsRunAppealReview"), "classId")));
        waitFor(a, "2024级体育2班");
    }

    @Test
    public void appealTabsComeBackWithTheirClassAfterRotation() {
        JTTRunLookListActivity look = runLook();
        tap(look.tvAppeal);
        // Starting through a controller with the intent monitoring sent lets the test recreate the
        // screen as a rotation would.
        ActivityController<RunAppealListActivity> screen = startController(RunAppealListActivity.class,
                next(RunAppealListActivity.class));
        waitFor(screen.get(), "王小刚");
        // After recreation each tab must get back its status and class bean; idle() lets their
        // reload run before the checks.
        screen.recreate();
        idle();
        RunAppealListActivity a = screen.get();
        List<AppealRunFragment> tabs = fragments(a, AppealRunFragment.class);
        assertEquals(3, tabs.size());
        assertEquals("R3", tabs.get(0).appealStatus);
        assertEquals("c1", tabs.get(0).classBean.getClassId());
        waitFor(a, "王小刚", "GPS信号漂移");
    }

    @Test
    public void approvingAnAppealSendsItAndClosesTheDetail() {
        RunAppealDetailActivity a = appealDetail();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("学号：20240001") && shown.contains("时间: 07:00:00-07:20:00")
                && shown.contains("跑步时长：00:20:00") && shown.contains("配速异常") && shown.contains("GPS信号漂移"));
        tap(a, "通过");
        // Approval goes through a confirm dialog; only its agree button sends the request.
        TwoBtnDialog confirm = (TwoBtnDialog) dialog();
        tap(confirm.binding.tvAgree);
        AppTestSupport.waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("appealRunRecord");
        assertEquals("ap1", str(sent, "id"));
        assertEquals("r1", str(sent, "runRecordId"));
        // Approval sends status R1 together with both ids.
        assertEquals("R1", str(sent, "appealStatus"));
        assertEquals("R1", str(storedAppeal("ap1"), "appealStatus"));
    }

    @Test
    public void rejectingAnAppealNeedsAReason() {
        RunAppealDetailActivity a = appealDetail();
        tap(a, "驳回");
        SubmitResonDialog reason = (SubmitResonDialog) dialog();
        // Confirming with an empty reason only toasts, so no appealRunRecord request is recorded.
        tap(reason.binding.tvAgree);
        waitForToast("请填写拒绝原因");
        assertTrue(store.received("appealRunRecord").isEmpty());
        tap(a, "驳回");
        // A fresh dialog is fetched before the reason is typed.
        reason = (SubmitResonDialog) dialog();
        reason.binding.etMsg.setText("轨迹与操场不符");
        tap(reason.binding.tvAgree);
        AppTestSupport.waitUntil(a::isFinishing);
        JsonObject sent = lastReceived("appealRunRecord");
        // Rejection sends status R2 with the typed reason as the audit content.
        assertEquals("R2", str(sent, "appealStatus"));
        assertEquals("轨迹与操场不符", str(sent, "appealAuditContent"));
        assertEquals("轨迹与操场不符", str(storedAppeal("ap1"), "appealAuditContent"));
    }

    @Test
    public void runManagerListsTheClassesStudentsAndOpensOne() {
        // Run management opens on the first class, c1, as the later request confirms.
        SportRunManagerActivity a = start(SportRunManagerActivity.class, null);
        String shown = waitFor(a, "张小明", "李小红");
        assertTrue(shown, shown.contains("累计跑量: 45.5km") && shown.contains("累计次数: 15次"));
        assertEquals("共30人", a.mTvSportRunManagerStudentNum.getText().toString());
        tap(a, "张小明");
        SportRunManagerInfoActivity info = follow(SportRunManagerInfoActivity.class);
        shown = waitFor(info, "2024级体育1班", "东操场");
        assertTrue(shown, shown.contains("45.5") && shown.contains("10月") && shown.contains("9月"));
        // The info screen asks by the tapped student's number.
        assertEquals("20240001", str(lastReceived("getRunManagerStudentInfo"), "studentId"));
    }

    @Test
    public void runManagerSendsTheFilterAndTheSearch() {
        SportRunManagerActivity a = start(SportRunManagerActivity.class, null);
        waitFor(a, "张小明");
        a.mTabLayoutRunState.getTabAt(2).select();
        AppTestSupport.waitUntil(() -> "2".equals(str(lastReceived("getRunManagerList"), "qualifiedStatus")));
        // Typing alone triggers a new request with the text as studIdName; no search button is
        // tapped.
        a.mEtSportRunManagerSearch.setText("2024000");
        AppTestSupport.waitUntil(() -> "2024000".equals(str(lastReceived("getRunManagerList"), "studIdName")));
        // The search request keeps the class and the tab filter chosen before it.
        JsonObject asked = lastReceived("getRunManagerList");
        assertEquals("c1", str(asked, "classId"));
        assertEquals("2", str(asked, "qualifiedStatus"));
    }
}
