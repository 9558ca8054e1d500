/*
 * Tests the complaint screens against a Store loaded from p3appeal.json, with the user signed in
 * as type 1: the main list with one tab per status, the detail with its satisfaction rating, and
 * the add form with its checks. Screens are started through AppTestSupport, and P3Support's
 * waitFor polls until the Store has received the expected requests or the views show their
 * answers. tearDown closes every started screen. Assertions read the request bodies the Store
 * received and the records it now lists, so a submitted complaint or rating is also checked in
 * later answers.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.appeal.JTSAppealAddActivity;
import com.elnenix.tiyu.module.appeal.JTSAppealInfoActivity;
import com.elnenix.tiyu.module.appeal.JTSAppealMainActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Store;

/** Complaints (教体申诉): the list with its tabs, the detail with its rating, filing a complaint. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest {

    private Store store;
    /**
     * Application context used to build the explicit intents the screens are started with.
     */
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.server("p3appeal.json");
        P3Support.signedIn("1");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** The home menu 1020 opens the main screen with a plain intent. */
    private JTSAppealMainActivity openMain() {
        return AppTestSupport.start(JTSAppealMainActivity.class, new Intent(app, JTSAppealMainActivity.class));
    }

    private static RecyclerView tab(JTSAppealMainActivity main, String state) {
        // Returns the list of the tab whose status extra is state; the tests use an empty state
        // for the all tab, which holds 2 rows, and "0" for the pending tab, which holds 1.
        return P3Support.tabList(main, "status", state, R.id.rv_list);
    }

    /** The detail, started with the intent JTSAppealInfoActivity.luach builds for the list. */
    private JTSAppealInfoActivity openInfo(String id) {
        Intent intent = new Intent(app, JTSAppealInfoActivity.class).putExtra("id", id);
        // Counting the loads before the start lets the wait require exactly one new getAppealInfo
        // request, so a request made by an earlier openInfo in the same test cannot satisfy it.
        int loads = store.received("getAppealInfo").size();
        JTSAppealInfoActivity info = AppTestSupport.start(JTSAppealInfoActivity.class, intent);
        // Both conditions are needed: the request must have arrived, and the result text must be
        // non-empty, which shows the answer has been bound to the views.
        waitFor(info, () -> store.received("getAppealInfo").size() == loads + 1
                && ((TextView) info.findViewById(R.id.tv_result)).getText().length() > 0);
        return info;
    }

    @Test
    public void listShowsTheStoredComplaintsPerTabAndOpensTheTappedOne() {
        JTSAppealMainActivity main = openMain();
        RecyclerView all = tab(main, "");
        RecyclerView pending = tab(main, "0");
        // Both tabs must be filled before the texts are collected from the screen.
        waitFor(main, () -> rows(all) == 2 && rows(pending) == 1);
        String shown = AppTestSupport.texts(main);
        assertTrue(shown, shown.contains("投诉详情：篮球馆灯光太暗"));
        assertTrue(shown, shown.contains("投诉详情：体育课调课未通知"));
        assertTrue(shown, shown.contains("投诉人：张小明"));

        // Tapping row 1 of the all tab must start the detail with id c2, the second stored
        // complaint.
        P3Support.tapRow(all, 1, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JTSAppealInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c2", next.getStringExtra("id"));
    }

    @Test
    public void detailShowsTheComplaintAndSendsTheRating() {
        JTSAppealInfoActivity info = openInfo("c2");
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("体育课调课未通知"));
        assertTrue(shown, shown.contains("办理结果：已与任课老师沟通，今后提前通知"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_judge).getVisibility());

        // Choosing tv_satisfied sends appraisal 1; the detail is then loaded again, which is why
        // the wait is for a second getAppealInfo request.
        tap(info.findViewById(R.id.tv_satisfied));
        tap(info.findViewById(R.id.btn_submit_evaluation));
        waitFor(info, () -> store.received("getAppealInfo").size() == 2);
        List<JsonObject> sent = store.received("getAppealInfoJudge");
        assertEquals("c2", sent.get(0).get("id").getAsString());
        assertEquals("1", sent.get(0).get("appraisal").getAsString());
        // Record 1 in the Store's list now carries the appraisal, so the rating is stored and not
        // merely sent.
        assertEquals("1", store.list("getAppealInfo").get(1).get("appraisal").getAsString());
    }

    @Test
    public void ratingNeedsAChoiceAndPendingComplaintsHaveNone() {
        JTSAppealInfoActivity handled = openInfo("c2");
        // Submitting with no choice must only toast; no judge request may go out.
        tap(handled.findViewById(R.id.btn_submit_evaluation));
        assertEquals("请选择评价满意程度", lastToast());
        assertTrue(store.received("getAppealInfoJudge").isEmpty());

        JTSAppealInfoActivity pending = openInfo("c1");
        // c1 is the pending complaint, and its detail hides the whole rating block.
        assertEquals(View.GONE, pending.findViewById(R.id.layout_judge).getVisibility());
    }

    @Test
    public void newComplaintSendsWhatTheUserTypedAndTheListShowsIt() {
        JTSAppealMainActivity main = openMain();
        tap(main.findViewById(R.id.tv_reservation));
        // The view with id et_phone takes the email and et_type_name takes the phone number, as
        // the email and contact values sent below confirm.
        JTSAppealAddActivity add = AppTestSupport.follow(main, JTSAppealAddActivity.class);
        ((EditText) add.findViewById(R.id.et_phone)).setText("zxm@school.example");
        ((EditText) add.findViewById(R.id.et_type_name)).setText("13800001111");
        ((EditText) add.findViewById(R.id.et_tip)).setText("足球场草皮破损");
        tap(add.findViewById(R.id.ll_type));
        Dialog picker = P3Support.dialogWith(R.id.wheel_option_select);
        OptionWheelLayout wheel = picker.findViewById(R.id.wheel_option_select);
        // Wheel value 1 selects the option that the form then shows and sends as type 2.
        wheel.getWheelView().setValue(1);
        tap(picker.findViewById(R.id.tv_dialog_select_class_ok));
        assertEquals("课程教学", ((TextView) add.findViewById(R.id.tv_no_running_apply_type)).getText().toString());

        tap(add.findViewById(R.id.tv_reservation));
        // The add screen finishes once the submit has been answered, so the addAppeal body can be
        // read after this wait.
        waitFor(add, add::isFinishing);
        JsonObject sent = store.received("addAppeal").get(0);
        assertEquals("zxm@school.example", sent.get("email").getAsString());
        assertEquals("13800001111", sent.get("contact").getAsString());
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("足球场草皮破损", sent.get("desc").getAsString());
        RecyclerView all = tab(main, "");
        // The main list reloads to three rows, and the new row is the third, so it is scrolled
        // into view before its text is looked for.
        waitFor(main, () -> rows(all) == 3);
        all.scrollToPosition(2);
        waitFor(main, () -> AppTestSupport.texts(main).contains("投诉详情：足球场草皮破损"));
    }

    @Test
    public void complaintFormChecksEmailPhoneAndType() {
        // Opened directly with a plain intent, because only the form's checks are under test.
        JTSAppealAddActivity add = AppTestSupport.start(JTSAppealAddActivity.class, new Intent(app, JTSAppealAddActivity.class));
        View submit = add.findViewById(R.id.tv_reservation);
        // The checks run in a fixed order: email present, email format, phone format, then type.
        // Each step fills in just enough to reach the next message.
        tap(submit);
        assertEquals("请输入邮箱地址", lastToast());

        ((EditText) add.findViewById(R.id.et_phone)).setText("not-an-email");
        tap(submit);
        assertEquals("请输入正确的邮箱地址", lastToast());

        ((EditText) add.findViewById(R.id.et_phone)).setText("zxm@school.example");
        ((EditText) add.findViewById(R.id.et_type_name)).setText("12345");
        tap(submit);
        assertEquals("请输入正确的手机号", lastToast());

        ((EditText) add.findViewById(R.id.et_type_name)).setText("13800001111");
        tap(submit);
        assertEquals("请选择投诉类型", lastToast());
        // None of the rejected submits may reach the Store.
        assertTrue(store.received("addAppeal").isEmpty());
    }
}
