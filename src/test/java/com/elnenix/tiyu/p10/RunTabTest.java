/*
 * Drives the run tab inside MainActivity against server answers. Helpers open the tab as a
 * returning student, edit one field of a run area in the home answer before the tab loads it, pick
 * an area from the title popup, and read the run-screen intent the tab started. The tests cover
 * the week and mileage figures and the first-visit permission prompt. They also cover keeping the
 * chosen area, the notice and its countdown, the smart and face checks the server answers before a
 * run, and exemption. The rest check uncertified students, a load that fails to parse, an area
 * that disappears, and the tab's other entries.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.face.JTFaceAddActivity;
import com.elnenix.tiyu.module.running.NewRunningFragment;
import com.elnenix.tiyu.module.running.RunSettingActivity;
import com.elnenix.tiyu.module.running.SportRunMapActivity;
import com.elnenix.tiyu.module.running.norunning.NoRunningListActivity;
import com.elnenix.tiyu.module.running.runrank.NewRunRankActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The run tab: week records, mileage, the run areas, and how a run is started (notice, smart and face checks). */
public class RunTabTest extends P10TestBase {

    /**
     * Kept so runScreenFor can read the activities the tab started through MainActivity.
     */
    private MainActivity main;

    /** The run tab as a student opens it: MainActivity's third tab. */
    private NewRunningFragment runTab() {
        Utils.saveBoolean(AppTestSupport.context(), "RUN_PERMISSION", true);   // the one-time permission prompt was seen
        main = start(MainActivity.class, null);
        main.selectMainTab(2);
        idle();
        NewRunningFragment tab = fragments(main, NewRunningFragment.class).get(0);
        // 3.25 is a figure from the home answer; once it shows, the tab's load has finished.
        waitFor(tab.getView(), "3.25");
        return tab;
    }

    /** Changes one field of a run area in the stand-in's home data. */
    private void area(int index, String field, String value) {
        JsonObject home = store.get("getRunningTask").getAsJsonObject();
        home.getAsJsonArray("cralist").get(index).getAsJsonObject().addProperty(field, value);
        // The home answer is read, changed and put back as text, so the change only shows the next
        // time the tab loads.
        store.put("getRunningTask", home.toString());
    }

    private void choose(NewRunningFragment tab, String areaName) {
        tap(tab.binding.tvRunTitle);
        // The popup lists areas by name; tapping one selects it for the start button.
        tap(tab.runTypePopup, areaName);
    }

    /** The run screen the tab asked for, with the area it carries. */
    private NewRunTaskBean.CralistBean runScreenFor(String areaId) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start.
        Intent run = shadowOf(main).getNextStartedActivity();
        assertEquals(SportRunMapActivity.class.getName(), run.getComponent().getClassName());
        NewRunTaskBean.CralistBean bean = (NewRunTaskBean.CralistBean) run.getSerializableExtra("BEAN");
        assertEquals(areaId, bean.getId());
        return bean;
    }

    @Test
    public void tabShowsTheWeekAndMileageAndChoosesAnArea() {
        // With the prompt not yet seen, the tab shows the permission popup on this visit.
        Utils.saveBoolean(AppTestSupport.context(), "RUN_PERMISSION", false);
        main = start(MainActivity.class, null);
        main.selectMainTab(2);
        idle();
        NewRunningFragment tab = fragments(main, NewRunningFragment.class).get(0);
        String shown = waitFor(tab.getView(), "3.25", "周一", "2.1", "周二", "3.0");
        assertTrue(shown, shown.contains("120.0") && shown.contains("30") && shown.contains("5"));
        // the first visit asks once to set up the run permissions
        tap(tab.popupView, "去配置");
        assertEquals(RunSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(tab.binding.ivStartRun);
        // Start is refused while no area is chosen.
        assertEquals("请先选择跑区", lastToast());
        choose(tab, "西区操场");
        assertEquals("西区操场", tab.binding.tvRunTitle.getText().toString());
        // The chosen area's id is saved under RUN_SPROT_AREAR_ID; on the next load the tab finds
        // it again at list position 1.
        assertEquals("ra2", Utils.getString(AppTestSupport.context(), "RUN_SPROT_AREAR_ID"));
        // the choice is kept for the next visit
        tab.getData();
        // At least two home loads are needed: the one on opening and the one getData just started.
        AppTestSupport.waitUntil(() -> store.received("getRunningTask").size() >= 2);
        waitFor(tab.getView(), "西区操场");
        assertEquals(1, tab.selectedPosition);
    }

    @Test
    public void startShowsTheAreasNoticeUntilItsCountdownEndsThenOpensTheRun() {
        area(0, "content", "<p>沿跑道逆时针跑</p>");
        // second sets the notice countdown to 3 s, which idleFor(3000) below lets run out.
        area(0, "second", "3");
        NewRunningFragment tab = runTab();
        choose(tab, "东区操场");
        tap(tab.binding.ivStartRun);
        View notice = dialogShowing("跑步须知");
        waitFor(notice, "沿跑道逆时针跑");
        View read = notice.findViewById(R.id.tv_dialog_run_notice_read);
        // The read button can't be tapped while the countdown runs.
        assertFalse(read.isClickable());
        idleFor(3000);
        waitFor(notice, "我已知晓");
        assertTrue(read.isClickable());
        tap(notice.findViewById(R.id.check_dialog_run_notice_tips));   // 不再提示
        tap(read);
        runScreenFor("ra1");
        // with "不再提示" ticked the next start skips the notice
        tap(tab.binding.ivStartRun);
        runScreenFor("ra1");
    }

    @Test
    public void smartAndFaceAreasAskTheServerBeforeTheRun() {
        // The first area gets runFaceStatus Y, so it takes the face-check path further down.
        area(0, "runFaceStatus", "Y");
        NewRunningFragment tab = runTab();
        // a smart (T0) area: the server allows the run; its marks are reset before the run
        choose(tab, "西区操场");
        tap(tab.binding.ivStartRun);
        waitForCalls("startSmartRun", 1);
        assertEquals("ra2", str(lastReceived("startSmartRun"), "areaId"));
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The area handed to the run screen carries a need count of 2 on its first mark.
        assertEquals(2, runScreenFor("ra2").getMarkConfigs().get(0).getNeedCount());

        // not yet certified: the face dialog leads to the face registration
        store.put("startSmartRun", "{\"status\": \"0\", \"msg\": \"\"}");
        tap(tab.binding.ivStartRun);
        View face = dialogShowing("人脸认证");
        tap(face, "确定");
        // FACE_TYPE is 2 on the smart-run path here and 1 on the face-run path below.
        assertEquals("2", next(JTFaceAddActivity.class).getStringExtra("FACE_TYPE"));

        // an area with the face check: recognised faces run, others register or wait
        choose(tab, "东区操场");
        tap(tab.binding.ivStartRun);
        waitForCalls("startFaceRun", 1);
        // The face check sends the area's raRunArea value, not its id.
        assertEquals("area1", str(lastReceived("startFaceRun"), "raRunArea"));
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        runScreenFor("ra1");
        store.put("startFaceRun", "{\"runFaceStudentStatus\": \"N\"}");
        tap(tab.binding.ivStartRun);
        tap(dialogShowing("人脸识别"), "确定");
        assertEquals("1", next(JTFaceAddActivity.class).getStringExtra("FACE_TYPE"));
        // With N1, the tab only shows the review-pending dialog.
        store.put("startFaceRun", "{\"runFaceStudentStatus\": \"N1\"}");
        tap(tab.binding.ivStartRun);
        dialogShowing("身份认证审核中，无法进行跑步。请耐心等待，如长时间未通过请联系工作人员进行处理！");
    }

    @Test
    public void exemptUncertifiedAndFailedLoads() {
        JsonObject home = store.get("getRunningTask").getAsJsonObject();
        // The same home object is reused below, with isAvoid set back to N.
        home.addProperty("isAvoid", "Y");
        store.put("getRunningTask", home.toString());
        NewRunningFragment tab = runTab();
        assertEquals("免跑", tab.binding.ivStartRun.getText().toString());
        assertFalse(tab.binding.ivStartRun.isEnabled());

        // a student who is not yet certified is reminded first, and may run on
        Utils.saveString(AppTestSupport.context(), "IS_AUTHEN", "N");
        home.addProperty("isAvoid", "N");
        store.put("getRunningTask", home.toString());
        tab.getData();
        AppTestSupport.waitUntil(() -> tab.binding.ivStartRun.isEnabled());
        choose(tab, "东区操场");
        tap(tab.binding.ivStartRun);
        View tips = awaitDialogWith(R.id.tv_dialog_certification_continue_run).getWindow().getDecorView();
        tap(tips.findViewById(R.id.tv_dialog_certification_continue_run));
        runScreenFor("ra1");

        // an answer the tab cannot read leaves the plain title
        store.put("getRunningTask", "[1]");
        tab.getData();
        waitForToast("数据解析错误");
        assertEquals("健跑", tab.binding.tvRunTitleOne.getText().toString());
        assertEquals(View.GONE, tab.binding.tvRunTitle.getVisibility());
    }

    @Test
    public void aChosenAreaThatIsGoneIsNotRunOn() {
        NewRunningFragment tab = runTab();
        choose(tab, "西区操场");
        // the school replaces that area: the tab loads again without it
        area(1, "id", "ra3");
        area(1, "raName", "北区操场");
        tab.getData();
        // The wait ends once the new list, with ra3 at position 1, is in place, and only then is
        // start tapped.
        AppTestSupport.waitUntil(() -> "ra3".equals(tab.runTasks.get(1).getId()));
        tap(tab.binding.ivStartRun);
        assertEquals("请先选择跑区", lastToast());
    }

    @Test
    public void tabEntriesOpenRanksNoRunSettingsAndRules() {
        NewRunningFragment tab = runTab();
        tap(tab.binding.ivFragmentRunRank);
        assertEquals(NewRunRankActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(tab.getView(), "申请免跑");
        assertEquals(NoRunningListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(tab.binding.ivFragmentRunSetting);
        assertEquals(RunSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(tab.binding.ivFragmentRunRuler);
        // The rules need a chosen area, and that area needs a rule address.
        assertEquals("请先选择跑区", lastToast());
        choose(tab, "东区操场");
        tap(tab.binding.ivFragmentRunRuler);
        assertEquals("暂未配置健跑规则", lastToast());
        area(0, "runRuleUrl", "https://sports.demo.example:9011/h5/rule.html");
        tab.getData();
        // Waits for the reloaded area to carry the rule address before tapping.
        AppTestSupport.waitUntil(() -> !tab.runTasks.get(0).getRunRuleUrl().isEmpty());
        tap(tab.binding.ivFragmentRunRuler);
        Intent rule = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("https://sports.demo.example:9011/h5/rule.html", rule.getStringExtra("URL"));
    }
}
