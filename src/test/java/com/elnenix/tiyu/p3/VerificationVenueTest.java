/*
 * Robolectric tests for the venue keeper's booking verification screens. Each test uses a fresh
 * stub store loaded from p3venue.json, with user "2" signed in and camera permission granted.
 * Tests open the main list or the detail screen by intent, then drive taps and typed text. They
 * check both what the screens show and the request bodies the store recorded. The scan flow spans
 * two activities: the main screen starts the scan screen for a result, the test feeds it a code by
 * scan or by typing, and then hands the finished scan screen's result back to the main screen with
 * receiveResult.
 */
package com.elnenix.tiyu.p3;

import static com.elnenix.tiyu.p3.P3Support.rows;
import static com.elnenix.tiyu.p3.P3Support.tap;
import static com.elnenix.tiyu.p3.P3Support.tapRow;
import static com.elnenix.tiyu.AppTestSupport.lastToast;
import static com.elnenix.tiyu.p3.P3Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.teacher.bookvenue.VerificationVenueActivity;
import com.elnenix.tiyu.module.home.teacher.bookvenue.VerificationVenueInfoActivity;
import com.elnenix.tiyu.module.home.teacher.bookvenue.VerificationVenueScanActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

/** The venue keeper's verification: the booking lists, a booking's detail, scanning or typing a code. */
@RunWith(RobolectricTestRunner.class)
public class VerificationVenueTest {

    /**
     * Rebuilt in setUp for every test. Tests preset responses in it with put and read back the
     * bodies the screens sent with received.
     */
    private Store store;
    private final Application app = (Application) AppTestSupport.context();

    @Before
    public void setUp() throws Exception {
        // The store comes first so a test can change a response before opening any screen, as
        // refusedVerificationShowsTheServersReason does.
        store = AppTestSupport.server("p3venue.json");
        P3Support.signedIn("2");
        // Granted up front so opening the scan screen does not stop at a permission request.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
    }

    @After
    public void tearDown() {
        // Closes the screens and dialogs a test leaves open, so lookups such as dialogWith in the
        // next test see only its own.
        AppTestSupport.closeScreens();
    }

    /** Teacher home menu 8888 opens it with a plain intent. */
    private VerificationVenueActivity openMain() {
        VerificationVenueActivity main = AppTestSupport.start(VerificationVenueActivity.class,
                new Intent(app, VerificationVenueActivity.class));
        // Returns only when the "全部" tab holds both bookings, so callers can count and tap rows at
        // once.
        waitFor(main, () -> rows(tab(main, "全部")) == 2);
        return main;
    }

    private static RecyclerView tab(VerificationVenueActivity main, String type) {
        // Picks the tab by its "TYPE" value, then the R.id.rcv_my_book_venue list inside it.
        return P3Support.tabList(main, "TYPE", type, R.id.rcv_my_book_venue);
    }

    /** The scan screen, started for a result by the scan icon; returns the main screen's request. */
    private VerificationVenueScanActivity openScan(VerificationVenueActivity main) {
        tap(main.findViewById(R.id.iv_verification_venue_scan));
        // Checks the scan screen was started for a result under SCAN_REQUEST_CODE, not as a plain
        // start.
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(VerificationVenueActivity.SCAN_REQUEST_CODE, asked.requestCode);
        return AppTestSupport.follow(main, VerificationVenueScanActivity.class);
    }

    /** Hands the scan screen's answer back to the main screen, as Android does when it finishes. */
    private static void returnResult(VerificationVenueActivity main, Activity scan) {
        // A result is handed back only after the scan screen has finished itself, which is when
        // Android would deliver it.
        assertTrue(scan.isFinishing());
        ShadowActivity result = shadowOf(scan);
        // receiveResult matches the pending request by the intent's component, so the intent names
        // the scan activity. The result code and data are copied from what the scan screen set.
        shadowOf(main).receiveResult(new Intent(main, VerificationVenueScanActivity.class),
                result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void listsShowTheBookingsPerStateAndOpenTheTappedOne() {
        VerificationVenueActivity main = openMain();
        // Each filtered tab holds one booking, one waiting and one verified, and together they are
        // the two rows of "全部".
        waitFor(main, () -> rows(tab(main, "待核销")) == 1 && rows(tab(main, "已核销")) == 1);
        String shown = AppTestSupport.texts(main);
        assertTrue(shown, shown.contains("张小明-20240001") && shown.contains("待使用"));
        assertTrue(shown, shown.contains("李小红-20240002") && shown.contains("已使用"));

        // Taps row 1 of the all-bookings list; the detail screen must be started with that
        // booking's id "a3" under "ID".
        tapRow(tab(main, "全部"), 1, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VerificationVenueInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a3", next.getStringExtra("ID"));
    }

    @Test
    public void detailShowsTheBookingAndHowItWasVerified() {
        // Starts the detail directly with the same "ID" extra the list passes.
        Intent intent = new Intent(app, VerificationVenueInfoActivity.class).putExtra("ID", "a3");
        VerificationVenueInfoActivity info = AppTestSupport.start(VerificationVenueInfoActivity.class, intent);
        TextView number = info.findViewById(R.id.tv_verification_venue_info_yybh);
        // The booking number appearing shows the detail response has been applied before the other
        // fields are read.
        waitFor(info, () -> number.getText().length() > 0);
        assertEquals("YY0003", number.getText().toString());
        assertEquals("王老师", ((TextView) info.findViewById(R.id.tv_verification_venue_info_hxr)).getText().toString());
        assertEquals("核销码", ((TextView) info.findViewById(R.id.tv_verification_venue_info_hxfs)).getText().toString());
        // For this booking the explanation field stays hidden.
        assertEquals(View.GONE, info.findViewById(R.id.tv_verification_venue_info_explain).getVisibility());
    }

    @Test
    public void scannedCodeShowsTheBookerAndConfirmingVerifiesIt() {
        VerificationVenueActivity main = openMain();
        VerificationVenueScanActivity scan = openScan(main);
        // Simulates a scan of "HX001"; the assertion requires the hand-in to be accepted.
        assertTrue(RemoteView.handInForTest("HX001"));
        returnResult(main, scan);

        Dialog booker = P3Support.dialogWith(R.id.tv_dialog_verification_venue_scan_success_sure);
        // The scanned code is first looked up under hxNumber, and the confirm dialog then shows
        // the booker found for it.
        assertEquals("HX001", store.received("VerificationVenueUserInfo").get(0).get("hxNumber").getAsString());
        assertEquals("预约姓名: 张小明", ((TextView) booker.findViewById(R.id.tv_dialog_verification_venue_scan_success_yyxm)).getText().toString());
        tap(booker.findViewById(R.id.tv_dialog_verification_venue_scan_success_sure));
        waitFor(main, () -> "核销成功".equals(lastToast()));
        // Confirming sends the found booking's number "YY0001", not the scanned code, with smfs
        // "T1" for a scan.
        JsonObject sent = store.received("VerificationVenueUpDateStatus").get(0);
        assertEquals("YY0001", sent.get("appointmentNumber").getAsString());
        assertEquals("T1", sent.get("smfs").getAsString());
    }

    @Test
    public void typedCodeIsRequiredAndSentAsACodeEntry() {
        VerificationVenueActivity main = openMain();
        VerificationVenueScanActivity scan = openScan(main);
        // Confirming an empty field only shows a toast and leaves the dialog open, so the same
        // dialog is used again below.
        tap(scan.findViewById(R.id.ll_verification_venue_scan_code));
        Dialog entry = P3Support.dialogWith(R.id.et_dialog_verification_venue_scan_code);
        tap(entry.findViewById(R.id.tv_dialog_verification_venue_scan_code_sure));
        assertEquals("请输入核销码", lastToast());

        ((EditText) entry.findViewById(R.id.et_dialog_verification_venue_scan_code)).setText(" HX001 ");
        tap(entry.findViewById(R.id.tv_dialog_verification_venue_scan_code_sure));
        returnResult(main, scan);
        tap(P3Support.dialogWith(R.id.tv_dialog_verification_venue_scan_success_sure)
                .findViewById(R.id.tv_dialog_verification_venue_scan_success_sure));
        waitFor(main, () -> !store.received("VerificationVenueUpDateStatus").isEmpty());
        // A typed code is sent with smfs "T2", where a scanned one sends "T1".
        assertEquals("T2", store.received("VerificationVenueUpDateStatus").get(0).get("smfs").getAsString());
    }

    @Test
    public void refusedVerificationShowsTheServersReason() {
        // The status update is preset to answer status "N" with a message, which the screen must
        // show in a dialog.
        store.put("VerificationVenueUpDateStatus", "{\"status\":\"N\",\"msg\":\"该预约已失效\"}");
        VerificationVenueActivity main = openMain();
        VerificationVenueScanActivity scan = openScan(main);
        RemoteView.handInForTest("HX001");
        returnResult(main, scan);
        tap(P3Support.dialogWith(R.id.tv_dialog_verification_venue_scan_success_sure)
                .findViewById(R.id.tv_dialog_verification_venue_scan_success_sure));
        Dialog refused = P3Support.dialogWith(R.id.tv_dialog_cancle_permission_content);
        assertEquals("该预约已失效",
                ((TextView) refused.findViewById(R.id.tv_dialog_cancle_permission_content)).getText().toString());
    }
}
