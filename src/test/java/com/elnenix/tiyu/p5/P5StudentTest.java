/*
 * Robolectric tests for the student body-test screens, reached through the menu or started
 * directly by intent with the extras their callers send. The menu loads its entries, the last of
 * which follows the face-status answer. fromMenu taps a row, takes the intent the menu started and
 * opens it, so each test then checks the screen that entry leads to. Answers come from store,
 * which a test may replace with store.put before starting a screen, and requests are read back
 * from store.received. Screen text is read through texts(), whose string the assertions treat as
 * items joined by " | ".
 */
package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestFaceShowActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestFeedbackAddActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestFeedbackListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestMainActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestPlanActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestPlanOrderActivity;
import com.elnenix.tiyu.module.home.bodytest.student.BodyTestResultActivity;
import com.elnenix.tiyu.module.home.bodytest.student.MyBodyTestInfoActivity;
import com.elnenix.tiyu.module.home.bodytest.student.MyBodyTestYearActivity;
import com.elnenix.tiyu.module.home.bodytest.student.NoNeedBodyTestApplyActivity;
import com.elnenix.tiyu.module.home.bodytest.student.NoNeedBodyTestListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.RichTxtActivity;
import com.elnenix.tiyu.module.home.bodytest.student.appoint.BodyTestAppointListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.focusplan.JTSFocusPlanListActivity;
import com.elnenix.tiyu.module.home.bodytest.student.sportways.BodyTestSportWaysActivity;
import com.elnenix.tiyu.module.mine.IdentifyFaceActivity;
import com.elnenix.tiyu.module.NewWebViewActivity;
import com.elnenix.tiyu.utils.AlbumStateManager;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The student's body test: menu, face state, feedback, results, plans, exemptions, appointments, prescriptions. */
public class P5StudentTest extends P5TestBase {

    /**
     * The face image address in the face-status answer; the face entry must pass it as the faceUrl
     * extra, and the face screen keep it.
     */
    private static final String FACE = "https://sports.demo.example:9011/files/face.png";

    /** The menu as HomeFragment opens it (menu 1005, no extras), with its eight entries loaded. */
    private BodyTestMainActivity menu() throws Exception {
        // Started with no extras. 已认证 is the face entry's label and the last text listed, so once
        // it shows, all eight entries are in.
        BodyTestMainActivity main = start(BodyTestMainActivity.class);
        waitFor(main, "已认证");
        return main;
    }

    /** The screen a menu entry opens, started from the intent the menu sent. */
    private <T extends android.app.Activity> T fromMenu(int position) throws Exception {
        BodyTestMainActivity main = menu();
        // Positions follow the menu order: 0 booking, 1 focus tests, 2 results, 3 exemptions, 4
        // calculator, 5 scoring standard, 6 prescriptions, 7 face.
        tapRow(main.mRcvBodyTestMainList, position);
        return open(started(main));
    }

    @Test
    public void menuShowsEveryEntryAndOpensTheEnrolledFace() throws Exception {
        BodyTestMainActivity main = menu();
        assertTrue(texts(main).contains("预约体测 | 集中体测 | 成绩查询 | 免测申请 | 成绩计算器 | 评分标准 | 运动处方 | 人脸认证 | 已认证"));
        // With the status answered as enrolled, row 7 opens the face screen rather than enrolment.
        tapRow(main.mRcvBodyTestMainList, 7);
        Intent face = started(main);
        assertEquals(BodyTestFaceShowActivity.class.getName(), face.getComponent().getClassName());
        assertEquals(FACE, face.getStringExtra("faceUrl"));
        BodyTestFaceShowActivity shown = open(face);
        assertEquals(FACE, shown.faceUrl);
        assertEquals("人脸认证", shown.mTvTitle.getText().toString());
    }

    @Test
    public void faceEntryFollowsTheFaceStatus() throws Exception {
        // Status 0 labels the entry 去认证 and sends the student to enrolment with isTC 1.
        store.put("getTCFaceStatus", "{\"status\": 0}");
        BodyTestMainActivity notEnrolled = start(BodyTestMainActivity.class);
        waitFor(notEnrolled, "去认证");
        tapRow(notEnrolled.mRcvBodyTestMainList, 7);
        Intent enrol = started(notEnrolled);
        assertEquals(IdentifyFaceActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals("1", enrol.getStringExtra("isTC"));

        // Status -1 drops the face entry altogether, leaving seven.
        store.put("getTCFaceStatus", "{\"status\": -1}");
        BodyTestMainActivity noFace = start(BodyTestMainActivity.class);
        AppTestSupport.waitUntil(() -> noFace.adapter.getItemCount() == 7);
        assertFalse(texts(noFace).contains("人脸认证"));
    }

    @Test
    public void feedbackIsListedAndANewOneIsSent() throws Exception {
        BodyTestMainActivity main = menu();
        tap(main, "咨询反馈");
        BodyTestFeedbackListActivity list = open(started(main));
        waitFor(list, "成绩何时公布");
        // A feedback with no reply shows 暂无回复 in its place.
        assertTrue(texts(list).contains("体测时间能否调整 | 可在计划内改约"));
        assertTrue(texts(list).contains("成绩何时公布 | 暂无回复"));

        tap(list, "我要反馈");
        BodyTestFeedbackAddActivity add = open(started(list));
        add.mEtBodyTestFeedbackAddContent.setText("想补测立定跳远");
        add.mEtBodyTestFeedbackAddPhone.setText("13912345678");
        tap(add, "提交");
        waitForToast("提交成功");

        // Content and phone are sent as typed. The stored list then holds three entries, which
        // lets the reloaded list show the new one.
        JsonObject sent = store.received("tcFeedbackAdd").get(0);
        assertEquals("想补测立定跳远", sent.get("content").getAsString());
        assertEquals("13912345678", sent.get("phone").getAsString());
        assertEquals(3, store.list("gettcFeedbackList").size());
        assertTrue(add.isFinishing());
        waitFor(list, "想补测立定跳远");
    }

    @Test
    public void feedbackNeedsContentAndAMobileNumber() throws Exception {
        BodyTestFeedbackAddActivity add = start(BodyTestFeedbackAddActivity.class);
        tap(add, "提交");
        // With nothing typed, the first check to fail is the content one.
        waitForToast("请输入免测原因");
        add.mEtBodyTestFeedbackAddContent.setText("成绩有误");
        // A seven-digit number fails the phone check, and neither attempt sends tcFeedbackAdd.
        add.mEtBodyTestFeedbackAddPhone.setText("1391234");
        later();
        tap(add, "提交");
        waitForToast("请输入正确的手机号");
        assertTrue(store.received("tcFeedbackAdd").isEmpty());
    }

    @Test
    public void resultsAreListedByYearAndOpenTheirReportAndThePlan() throws Exception {
        MyBodyTestYearActivity years = fromMenu(2);
        waitFor(years, "分数: 76.0");
        // Each school year shows its score and grade, and the current plan's name is on the same
        // screen.
        assertTrue(texts(years).contains("2023-2024学年 | 分数: 82.5 | 良好 | 2022-2023学年 | 分数: 76.0 | 及格"));
        assertTrue(texts(years).contains("2024秋季体测计划"));

        // Row 1 is the 2022-2023 result, passed to the report under ID as s2.
        tapRow(years.mRcvMyBodyTestYear, 1);
        Intent report = started(years);
        assertEquals(BodyTestResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("s2", report.getStringExtra("ID"));

        tap(years, "体测计划");
        Intent plan = started(years);
        assertEquals(BodyTestPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("p1", plan.getStringExtra("ID"));
        // A type 1 plan opens the plan detail with TYPE 1; in aPlanSlotIsBookedOnceOneIsPicked a
        // type 2 plan opens slot booking instead.
        assertEquals("1", plan.getStringExtra("TYPE"));
        BodyTestPlanActivity shown = open(plan);
        waitFor(shown, "文学院");
        // The detail lists the plan's kind, place and items, then each college with its start
        // time.
        assertTrue(texts(shown).contains("2024秋季体测计划 | 统一体测 | 东区田径场 | 身高体重,肺活量"));
        assertTrue(texts(shown).contains("体育学院 | 10-08 08:00"));
    }

    @Test
    public void reportShowsTheTestFoundById() throws Exception {
        MyBodyTestYearActivity years = fromMenu(2);
        waitFor(years, "分数: 82.5");
        tapRow(years.mRcvMyBodyTestYear, 0);
        BodyTestResultActivity report = open(started(years));
        waitFor(report, "50米(秒)");
        // The report asks for the result whose id the year list passed, s1.
        assertEquals("s1", store.received("getMyBodyTestInfo").get(0).get("id").getAsString());
        String shown = texts(report);
        assertTrue(shown, shown.contains("张小明"));
        assertTrue(shown, shown.contains("82.5"));
        assertTrue(shown, shown.contains("体重指数 | 100分"));
        assertTrue(shown, shown.contains("50米(秒) | 78分"));
        // The first row's marker is centred on the right end of its score bar.
        View marker = report.findViewById(R.id.view_current);
        View bar = report.findViewById(R.id.view_progress);
        // For example, a 300 px bar and a 20 px marker give a margin of 290.
        assertEquals(bar.getWidth() - marker.getWidth() / 2, ((ViewGroup.MarginLayoutParams) marker.getLayoutParams()).leftMargin);
    }

    @Test
    public void aPlanSlotIsBookedOnceOneIsPicked() throws Exception {
        // A type 2 plan with no results makes the plan button open slot booking.
        store.put("getMyBodyTestList", "{\"ptplan\": {\"id\": \"p2\", \"name\": \"2024补测预约\", \"type\": 2}, \"myScoreAll\": []}");
        MyBodyTestYearActivity years = start(MyBodyTestYearActivity.class);
        waitFor(years, "2024补测预约");
        tap(years, "体测计划");
        Intent intent = started(years);
        assertEquals(BodyTestPlanOrderActivity.class.getName(), intent.getComponent().getClassName());
        BodyTestPlanOrderActivity order = open(intent);
        waitFor(order, "西区体育馆");

        tap(order, "确认预约");
        waitForToast("请先选择预约时间");

        tap(order, "预约时间");
        Dialog picker = awaitDialogWith("请选择时间");
        // Value 1 is the second slot, b2; its time, size range and booked count then show on the
        // screen.
        wheel(picker).setValue(1);
        tap(picker, "确定");
        waitFor(order, "09:00至10:00 | 10~30人 | 0人");

        tap(order, "确认预约");
        waitForToast("预约成功");
        JsonObject sent = store.received("saveBodyTestPlanOrder").get(0);
        assertEquals("p2", sent.get("planId").getAsString());
        assertEquals("b2", sent.get("planTimeId").getAsString());
        // type repeats the plan's type 2 from the list answer.
        assertEquals("2", sent.get("type").getAsString());
        assertTrue(order.isFinishing());
    }

    @Test
    public void oldDetailScreenShowsTheTestFoundById() throws Exception {
        // Nothing starts it: started by intent with the id its extra names.
        Intent intent = new Intent(AppTestSupport.context(), MyBodyTestInfoActivity.class).putExtra("ID", "s1");
        // The screen loads the result named by its ID extra and lists one row per item, two here.
        MyBodyTestInfoActivity info = open(intent);
        waitFor(info, "82.5");
        assertTrue(texts(info).contains("张小明 | 20240001 | 体育2201班 | 良好 | 82.5"));
        assertEquals(2, info.adapter.getItemCount());
    }

    @Test
    public void oldDetailRowBoundAgainKeepsItsItemsLabels() throws Exception {
        Intent intent = new Intent(AppTestSupport.context(), MyBodyTestInfoActivity.class).putExtra("ID", "s1");
        MyBodyTestInfoActivity info = open(intent);
        waitFor(info, "低体重");
        // The list is shown again, as after a repeat answer: each row is bound once more.
        info.adapter.notifyDataSetChanged();
        AppTestSupport.idle();
        assertEquals(Arrays.asList("低体重", "正常", "超重", "肥胖"), info.scoreInfoList.get(0).getDjs());
        assertEquals(Arrays.asList("不及格", "及格", "良好", "优秀"), info.scoreInfoList.get(1).getDjs());
    }

    @Test
    public void oldDetailRowShowsTheRangeOfTheItemItIsBoundToNext() throws Exception {
        Intent intent = new Intent(AppTestSupport.context(), MyBodyTestInfoActivity.class).putExtra("ID", "s1");
        MyBodyTestInfoActivity info = open(intent);
        waitFor(info, "低体重");
        // The items come back in the other order, so the first row, already laid out, now shows the 50 m run.
        List<MyBodyTestInfoBean.ScoreInfoBean> reversed = new ArrayList<>(info.scoreInfoList);
        Collections.reverse(reversed);
        // Reversing puts the 50 m run first, so the first row, already laid out, is bound to it
        // and must show its own labels and value.
        info.adapter.setNewData(reversed);
        AppTestSupport.idle();
        View first = info.mRcvMyBodyTestInfo.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("不及格", ((TextView) first.findViewById(R.id.tv_top1)).getText().toString());
        assertEquals("7.6", ((TextView) first.findViewById(R.id.tv_ll_tip)).getText().toString());
        // The tip is centred on the bar's end: 11.1 down to 6.0, at 7.6.
        View tip = first.findViewById(R.id.ll_text);
        View bar = first.findViewById(R.id.tv_bg1);
        // The bar runs from 11.1 at its start to 6.0 at its end, so 7.6 lies 3.5/5.1 of the way
        // along. With a 510 px bar that is 350, and a 40 px tip then gets a margin of 330.
        int end = (int) ((11.1 - 7.6) / (11.1 - 6.0) * bar.getWidth());
        assertEquals(end - tip.getWidth() / 2, ((ViewGroup.MarginLayoutParams) tip.getLayoutParams()).leftMargin);
    }

    @Test
    public void richTextScreenShowsItsTitleAndText() throws Exception {
        Intent intent = new Intent(AppTestSupport.context(), RichTxtActivity.class)
                .putExtra("title", "体测须知").putExtra("rich_txt", "<p>请携带学生证</p>");
        // Title and HTML body come only from the two extras; the body text is awaited because it
        // shows once the markup is rendered.
        RichTxtActivity rich = open(intent);
        AppTestSupport.waitUntil(() -> texts(rich).contains("请携带学生证"));
        assertTrue(texts(rich).startsWith("体测须知"));
    }

    /** The school years the form offers arrive with its first answer (its own list, read by the year wheel). */
    private static void yearsLoaded(NoNeedBodyTestApplyActivity apply) throws Exception {
        // yearList is private, so it is read by reflection. The wait watches that same list
        // object, so it relies on the screen filling it rather than replacing it.
        Field years = NoNeedBodyTestApplyActivity.class.getDeclaredField("yearList");
        years.setAccessible(true);
        List<?> loaded = (List<?>) years.get(apply);
        AppTestSupport.waitUntil(() -> loaded.size() == 2);
    }

    @Test
    public void exemptionsAreListedAndAnApplicationIsSentWithItsForm() throws Exception {
        NoNeedBodyTestListActivity list = fromMenu(3);
        waitFor(list, "证明不全");
        // Each application shows reason, date and outcome; a refused one adds the refusal reason.
        assertTrue(texts(list).contains("申请原因: 腿部骨折 | 申请时间: 2024-03-01 | 审核结果:  【已通过】"));
        assertTrue(texts(list).contains("审核结果:  【已拒绝】 原因: 证明不全"));

        tap(list, "申请");
        NoNeedBodyTestApplyActivity apply = open(started(list));
        yearsLoaded(apply);
        tap(apply, "申请类型");
        Dialog types = wheelDialog();
        // Value 1 of the type wheel is sent as F2; the year wheel's default is sent as 2024.
        wheel(types).setValue(1);
        tap(types, "确定");
        tap(apply, "申请学年");
        tap(wheelDialog(), "确定");
        ((EditText) apply.findViewById(R.id.et_no_need_body_test_apply_phone)).setText("13912345678");
        ((EditText) apply.findViewById(R.id.et_no_need_body_test_apply_content)).setText("膝伤未愈");

        // The album was granted before; the picker hands back the photo a person picked.
        AlbumStateManager.setState(apply, AlbumStateManager.State.AVAILABLE);
        later();
        tap(apply, "+");
        File photo = new File(AppTestSupport.context().getCacheDir(), "form.png");
        // A three-byte file is enough for the photo to exist and be sent.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(photo.getPath(), "image/png"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(picked));

        tap(apply, "提交");
        waitForToast("提交成功");
        JsonObject sent = store.received("saveNoNeedBodyTestApply").get(0);
        assertEquals("F2", sent.get("type").getAsString());
        assertEquals("2024", sent.get("xnYear").getAsString());
        assertEquals("膝伤未愈", sent.get("reson").getAsString());
        assertEquals("13912345678", sent.get("phone").getAsString());
        // An https address rather than the local path shows the photo went through upload before
        // the form was sent.
        assertTrue(sent.get("ptFreeImgUrl").getAsString().startsWith("https://"));
        // The list reloads after the submit and shows the new reason.
        waitFor(list, "申请原因: 膝伤未愈");
    }

    @Test
    public void anApplicationStopsAtTheFirstMissingField() throws Exception {
        NoNeedBodyTestApplyActivity apply = start(NoNeedBodyTestApplyActivity.class);
        yearsLoaded(apply);
        tap(apply, "提交");
        // An empty form fails first on the type.
        waitForToast("请选择申请类型");

        tap(apply, "申请类型");
        tap(wheelDialog(), "确定");
        tap(apply, "申请学年");
        tap(wheelDialog(), "确定");
        ((EditText) apply.findViewById(R.id.et_no_need_body_test_apply_phone)).setText("13912345678");
        ((EditText) apply.findViewById(R.id.et_no_need_body_test_apply_content)).setText("膝伤未愈");
        later();
        tap(apply, "提交");
        // With everything but the form photo filled in, it stops at the photo check and nothing is
        // sent.
        waitForToast("请上传申请表");
        assertTrue(store.received("saveNoNeedBodyTestApply").isEmpty());
    }

    @Test
    public void anOpenPlanIsBookedWithAllItsProjects() throws Exception {
        BodyTestAppointListActivity list = fromMenu(0);
        waitFor(list, "秋季体测二批");
        // Each plan shows booked against capacity, test dates, booking window and an action; a
        // full plan shows 已约满 instead.
        assertTrue(texts(list).contains("秋季体测一批 | 12 / 50 | 2024-10-08 至 2024-10-09 | 2024-09-20 至 2024-10-01 | 去预约"));
        assertTrue(texts(list).contains("已约满"));
        assertFalse(texts(list).contains("集体体测"));

        tapRow(list.findViewById(R.id.rcv_appoint_list), 0);
        Intent intent = started(list);
        assertEquals("a1", intent.getStringExtra("ID"));
        android.app.Activity info = open(intent);
        waitFor(info, "肺活量");
        assertTrue(texts(info).contains("秋季体测一批 | 2024-10-08 - 2024-10-09 | 东区田径场 | 请穿运动鞋"));
        tap(info, "预约");
        // Booking asks for confirmation, because a booking cannot be cancelled.
        tap(awaitDialogWith("预约后不可取消，确定预约？"), "确定");

        AppTestSupport.waitUntil(info::isFinishing);
        JsonObject sent = store.received("tcAppointmentAdd").get(0);
        assertEquals("a1", sent.get("planId").getAsString());
        // projectId joins the plan's project ids, sg and fhl, with commas.
        assertEquals("sg,fhl", sent.get("projectId").getAsString());
        // After booking, the list reloads and shows the plan as booked.
        waitFor(list, "已预约");
    }

    @Test
    public void aPlanTheServerDoesNotHoldShowsItsAnswer() throws Exception {
        BodyTestAppointListActivity list = start(BodyTestAppointListActivity.class);
        waitFor(list, "已约满");
        tapRow(list.findViewById(R.id.rcv_appoint_list), 1);
        android.app.Activity info = open(started(list));
        // Row 1's detail answer is 记录不存在, shown as a toast. With no plan loaded, the book button
        // brings up no confirmation.
        waitForToast("记录不存在");
        tap(info, "预约");
        assertNull(dialogWith("预约后不可取消，确定预约？"));
    }

    @Test
    public void withNoPlansTheBookingListSaysSo() throws Exception {
        store.put("gettcAppointmentList", "[]");
        BodyTestAppointListActivity list = start(BodyTestAppointListActivity.class);
        // Waiting for the progress dialog to close means the empty answer has been handled before
        // the placeholder is checked.
        AppTestSupport.waitUntil(() -> !MProgressDialog.isShowing());
        assertTrue(texts(list).contains("暂无数据"));
    }

    @Test
    public void focusPlansAreListedAndOneIsShownById() throws Exception {
        JTSFocusPlanListActivity list = fromMenu(1);
        waitFor(list, "毕业生集中体测");
        // Each focus plan shows its name, scope, dates and state.
        assertTrue(texts(list).contains("新生集中体测 | 全部项目 | 2024-09-10 至 2024-09-12 | 进行中"));
        tapRow(list.findViewById(R.id.rcv_appoint_list), 1);
        Intent intent = started(list);
        // Row 1 passes fp2, and the detail shows that plan's dates, place, items and a not-started
        // state.
        assertEquals("fp2", intent.getStringExtra("ID"));
        android.app.Activity info = open(intent);
        waitFor(info, "南区体育馆");
        assertTrue(texts(info).contains("毕业生集中体测 | 2025-04-10 - 2025-04-12 | 南区体育馆"));
        assertTrue(texts(info).contains("立定跳远"));
        assertTrue(texts(info).contains("未开始"));
    }

    @Test
    public void prescriptionsOpenTheirPageOrSayThereIsNone() throws Exception {
        BodyTestSportWaysActivity ways = fromMenu(6);
        waitFor(ways, "柔韧练习");
        RecyclerView rows = ways.findViewById(R.id.recycler_view);
        tapRow(rows, 0);
        Intent page = started(ways);
        assertEquals(NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        // A prescription with a page opens it in the web screen under URL; row 1 has none and
        // shows a toast.
        assertEquals("https://sports.demo.example:9011/files/run.html", page.getStringExtra("URL"));
        tapRow(rows, 1);
        waitForToast("未获取到运动处方");
    }

    @Test
    public void aWebPageOpensAfterThePrescriptionPageOpenedFirst() throws Exception {
        BodyTestMainActivity main = menu();
        tapRow(main.mRcvBodyTestMainList, 6);
        BodyTestSportWaysActivity ways = open(started(main));
        waitFor(ways, "柔韧练习");
        tapRow(ways.findViewById(R.id.recycler_view), 0);
        // The prescription page opens first; after it, the scoring-standard entry must still open
        // its own page.
        waitFor(open(started(ways)), "运动处方");
        later();
        tapRow(main.mRcvBodyTestMainList, 5);
        waitFor(open(started(main)), "体测评分标准");
    }
}
