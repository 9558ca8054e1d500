/*
 * Drives the labor screens under Robolectric against a stub server loaded from p3labor.json, with
 * a student signed in before each test and every screen closed after it. Helpers open the list,
 * follow a tapped row to its detail, or start the detail directly with a bean that carries only an
 * id. Each helper waits until the stub's answer is on screen before the test reads any views.
 * Assertions check both what the screens show and what the stub received or now stores, so a test
 * sees a request and its effect on later answers. Scanner tests grant the camera permission and
 * feed payloads straight into RemoteView.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.AppTestSupport.withTextEvenHidden;
import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.p3.P3Support.tapRow;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.module.labor.LaborDetailActivity;
import com.elnenix.tiyu.module.labor.LaborListActivity;
import com.elnenix.tiyu.module.labor.LaborTotalPointActivity;
import com.elnenix.tiyu.module.labor.MyJoinLaborActivity;
import com.elnenix.tiyu.module.labor.ScanQrcodeActivity;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.google.gson.JsonArray;
import com.huawei.hms.hmsscankit.RemoteView;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Labor education: the activity list, an activity's detail and sign-up, my activities, my credits, the scanner. */
@RunWith(RobolectricTestRunner.class)
public class LaborTest {

    /**
     * Handle on the stub server's data: received(name) gives the request bodies a call got, list
     * and get read what it holds, and put replaces an answer before a screen asks for it.
     */
    private Store store;
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        // Each test starts from the data in p3labor.json; tests that edit the store do so after
        // this and before opening a screen.
        store = AppTestSupport.server("p3labor.json");
        // Type "1" signs in as the student, since P3Support maps only "2" to the teacher.
        P3Support.signedIn("1");
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** Home menu 1018 opens the list through LaborListActivity.luach. */
    private LaborListActivity openList() {
        // The list is started the way its launcher would start it, with a plain intent and no
        // extras.
        LaborListActivity list = AppTestSupport.start(LaborListActivity.class, new Intent(app, LaborListActivity.class));
        // The wait covers both the two rows and the count label, found even when hidden, so no
        // assertion reads the screen while either is still missing.
        waitFor(list, () -> rows(list.findViewById(R.id.rv_labor)) == 2
                && withTextEvenHidden(list.getWindow().getDecorView(), "我参加的（3）") != null);
        return list;
    }

    /** The detail of a list row, started as a tap on the row starts it. */
    private LaborDetailActivity openFromList(LaborListActivity list, int row) {
        // Row 0 is the first activity in the stub's list; id 0 makes tapRow tap the whole row
        // rather than a child view.
        tapRow(list.findViewById(R.id.rv_labor), row, 0);
        // follow picks up the activity the list just started, so it must come after the tap.
        LaborDetailActivity detail = AppTestSupport.follow(list, LaborDetailActivity.class);
        // A non-empty name shows that the detail answer has been bound to the views.
        waitFor(detail, () -> ((TextView) detail.findViewById(R.id.tv_labor_name)).getText().length() > 0);
        return detail;
    }

    /** The detail as the scanner's result handler in the Mine tab starts it: a bean with id and code type. */
    private LaborDetailActivity openById(String id) {
        // Only the id is set, so the detail must fetch everything else; the wait checks for the
        // getLaborDetail request and for the progress dialog being gone.
        LaborBean bean = new LaborBean();
        bean.setId(id);
        LaborDetailActivity detail = AppTestSupport.start(LaborDetailActivity.class,
                new Intent(app, LaborDetailActivity.class).putExtra("bean", bean));
        waitFor(detail, () -> !store.received("getLaborDetail").isEmpty() && !MProgressDialog.isShowing());
        return detail;
    }

    @Test
    public void listShowsTheActivitiesAndMyCountAndOpensTheTappedOne() {
        LaborListActivity list = openList();
        // texts joins every text on the screen into one string, which also serves as the failure
        // message so a mismatch shows what was there.
        String shown = AppTestSupport.texts(list);
        assertTrue(shown, shown.contains("校园绿化植树") && shown.contains("招募人数：12/30"));
        assertTrue(shown, shown.contains("食堂帮厨") && shown.contains("活动时间：2024-06-02"));

        LaborDetailActivity detail = openFromList(list, 0);
        // The first getLaborDetail request must carry L1, the id of row 0, which proves the tap
        // opened the tapped row's activity.
        assertEquals("L1", store.received("getLaborDetail").get(0).get("id").getAsString());
        assertEquals("校园绿化植树", ((TextView) detail.findViewById(R.id.tv_labor_name)).getText().toString());
    }

    @Test
    public void signingUpSendsTheActivityAndTheServerKeepsItPending() {
        LaborListActivity list = openList();
        LaborDetailActivity detail = openFromList(list, 0);
        TextView button = detail.findViewById(R.id.tv_btn);
        assertEquals("申请报名", button.getText().toString());
        assertTrue(button.isEnabled());

        tap(button);
        // Signing up closes the detail, so waiting for isFinishing makes sure the joinLabor reply
        // was handled before the store is read.
        waitFor(detail, detail::isFinishing);
        assertEquals("L1", store.received("joinLabor").get(0).get("id").getAsString());
        // The stub keeps the sign-up: its detail for L1 now reports approvalStatus 0, the pending
        // state.
        assertEquals("0", store.list("getLaborDetail").get(0).get("approvalStatus").getAsString());
        // A second getLaborList request shows that the list reloaded after the detail closed; the
        // first came from openList.
        waitFor(list, () -> store.received("getLaborList").size() == 2);
    }

    @Test
    public void rejectedSignUpShowsTheReasonAndBlocksTheButton() {
        LaborDetailActivity detail = openById("L2");
        // L2's data is a rejected sign-up, and the dialog must quote the server's reason after the
        // fixed prefix.
        P3Support.dialogSaying("您的本次审核未通过，原因：名额已满");
        TextView button = detail.findViewById(R.id.tv_btn);
        assertEquals("审核未通过", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void activityWithoutASignUpStartShowsDashesAndItsSignUpEnded() {
        // The first detail entry is edited before the screen opens: applySTime is emptied and
        // dateNow replaced, then the array is stored back as JSON text.
        JsonArray details = store.get("getLaborDetail").getAsJsonArray();
        details.get(0).getAsJsonObject().addProperty("applySTime", "");
        details.get(0).getAsJsonObject().addProperty("dateNow", "2024-05-16 09:30");
        store.put("getLaborDetail", details.toString());
        LaborDetailActivity detail = openById("L1");
        // With no sign-up start the field shows dashes, and the button reports sign-up as over and
        // is disabled.
        assertEquals("--", ((TextView) detail.findViewById(R.id.tv_apply_stime)).getText().toString());
        TextView button = detail.findViewById(R.id.tv_btn);
        assertEquals("报名已结束", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void invalidActivityIsExplainedAndClosed() {
        LaborDetailActivity detail = openById("L3");
        // An invalid activity hides the button completely rather than disabling it, and the dialog
        // greets the signed-in user by name.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_btn).getVisibility());
        Dialog tip = P3Support.dialogSaying("张小明同学，该活动已失效");
        // Tapping the dialog's only button also closes the detail.
        tap(withTextEvenHidden(tip.getWindow().getDecorView(), "我知道了"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myActivitiesShowCountCreditsAndOpenWithTheCreditsEarned() {
        LaborListActivity list = openList();
        // The count label on the list also opens my activities.
        tap(withTextEvenHidden(list.getWindow().getDecorView(), "我参加的（3）"));
        MyJoinLaborActivity mine = AppTestSupport.follow(list, MyJoinLaborActivity.class);
        RecyclerView joined = AppTestSupport.first(mine.getWindow().getDecorView(), RecyclerView.class);
        waitFor(mine, () -> rows(joined) == 2);
        // The count here matches the two rows that came back, not the 3 that the list label
        // showed.
        assertEquals("2个", ((TextView) mine.findViewById(R.id.tv_jiont_cnt)).getText().toString());
        assertEquals("3分", ((TextView) mine.findViewById(R.id.tv_point)).getText().toString());
        String shown = AppTestSupport.texts(mine);
        assertTrue(shown, shown.contains("食堂帮厨") && shown.contains("奖励学分：1分"));

        tapRow(joined, 0, 0);
        LaborDetailActivity detail = AppTestSupport.follow(mine, LaborDetailActivity.class);
        TextView button = detail.findViewById(R.id.tv_btn);
        // The button text is set only after the detail loads, so the wait looks for its prefix
        // before the exact value is checked.
        waitFor(detail, () -> button.getText().toString().startsWith("获得学分"));
        assertEquals("获得学分：1", button.getText().toString());
    }

    @Test
    public void creditDetailShowsTheTotalAndEachTerm() {
        // Started directly, without the list, because the credit detail is reached from this
        // screen alone.
        MyJoinLaborActivity mine = AppTestSupport.start(MyJoinLaborActivity.class, new Intent(app, MyJoinLaborActivity.class));
        tap(withTextEvenHidden(mine.getWindow().getDecorView(), "学分明细"));
        LaborTotalPointActivity total = AppTestSupport.follow(mine, LaborTotalPointActivity.class);
        waitFor(total, () -> rows(total.findViewById(R.id.rv_labor)) == 2);
        assertEquals("3", ((TextView) total.findViewById(R.id.tv_point)).getText().toString());
        String shown = AppTestSupport.texts(total);
        // Each term row labels its term with a prefix followed by the school year and the term
        // name.
        assertTrue(shown, shown.contains("学年学期：2023-2024 第一学期"));
    }

    private ScanQrcodeActivity openScanner() {
        // The scanner needs the camera; granting it on the shadow application lets the scanner
        // start without asking.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        return AppTestSupport.start(ScanQrcodeActivity.class, new Intent(app, ScanQrcodeActivity.class));
    }

    @Test
    public void scannerHandsBackAnOfflineSignUpCode() {
        ScanQrcodeActivity scan = openScanner();
        // handInForTest feeds a payload as if RemoteView had decoded it; a CREDITS_OFFLINE_APPLY
        // type with an identify is accepted.
        assertTrue(RemoteView.handInForTest("{\"qrCodeType\":\"CREDITS_OFFLINE_APPLY\",\"identify\":\"L1\"}"));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The result goes back to the caller as RESULT_OK with a ScanResultBean under SCAN_RESULT,
        // and the code's identify is kept.
        ScanResultBean bean = (ScanResultBean) shadowOf(scan).getResultIntent().getSerializableExtra("SCAN_RESULT");
        assertEquals("L1", bean.getIdentify());
    }

    @Test
    public void scannerRejectsOtherCodesAndKeepsScanning() {
        ScanQrcodeActivity scan = openScanner();
        // A payload that is not JSON and a JSON payload of another type both get the same toast.
        RemoteView.handInForTest("https://example.org/not-ours");
        assertEquals("请扫描有效二维码", lastToast());
        RemoteView.handInForTest("{\"qrCodeType\":\"OTHER\",\"identify\":\"x\"}");
        assertEquals("请扫描有效二维码", lastToast());
        // The scanner stays open with no result set, so the user can scan again.
        assertFalse(scan.isFinishing());
        assertNull(shadowOf(scan).getResultIntent());
    }
}
