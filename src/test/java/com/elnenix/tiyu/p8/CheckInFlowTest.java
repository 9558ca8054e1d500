/*
 * Shared scenarios for a club session's check-in, run once per side by TeacherCheckInTest and
 * AssistantCheckInTest. Each test first gets its Side from side() in pickSide. Every helper and
 * assertion then reads screen classes, backend method names and the id prefix from that object, so
 * one body of tests covers both sides. A test drives the real screens from the session detail
 * onward, then checks what the stub server received (sent, store.received) and what it now holds
 * (store.list).
 */
package com.elnenix.tiyu.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.utils.DelayUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

/**
 * Running a club session's check-in: the records, starting one (common, roll-call book, Bluetooth), who signed
 * and who did not, setting a student's status, the summary and one student's history. The teacher and the
 * student assistant have the same screens, each with its own classes and backend methods.
 */
public abstract class CheckInFlowTest extends P8TestBase {

    /** The screens and backend methods of one side, and the first letter of its ids in the data ("t" or "a"). */
    static final class Side {
        /**
         * The screens a flow moves through, in the order records() and openRecord() reach them:
         * detail, the record list, then the type picker or one of the three check-in screens, and
         * the not-signed, summary and student-info screens.
         */
        Class<? extends Activity> detail, records, type, common, book, bluetooth, notSigned, total, totalInfo, studentInfo;
        /**
         * The backend method names are compared exactly against what the stub server logged, so
         * they must keep the spelling each side's screens use.
         */
        String recordList, delete, start, signedList, bookList, bookUpdate, totalList, totalUpdate, totalInfoMethod, finish;
        String prefix;
    }

    /**
     * Called once per test, in pickSide, before any test body runs.
     */
    protected abstract Side side();

    @Override
    protected boolean locationConsent() {
        return true; // the start screen builds a location client at once
    }

    /**
     * Stays null until pickSide runs; every helper below dereferences it.
     */
    private Side s;

    @Before
    public void pickSide() {
        s = side();
    }

    /** A check-in record's id: r1 common, r2 book, r3 Bluetooth (running), r4-r6 the ones the stand-in starts. */
    private String rec(int n) {
        // For example rec(3) is "tr3" on the teacher side and "ar3" on the assistant side.
        return s.prefix + "r" + n;
    }

    /** The record screen as the session detail opens it (its 签到 entry). */
    protected Activity records() {
        // Opens the detail with the shared session extras, so the record list later sends the same
        // ID, TIME and SECTION that the test asserts.
        Activity detail = start(s.detail, session());
        waitFor(detail, "篮球社团");
        // The add-check-in entry is only tapped once it is shown; tapping it while the detail is
        // still loading would not open the record screen.
        AppTestSupport.waitUntil(() -> detail.findViewById(R.id.rl_teacher_course_info_add_check_in).isShown());
        tap(detail.findViewById(R.id.rl_teacher_course_info_add_check_in));
        Activity a = follow(detail, s.records);
        // The Bluetooth row is the last of the three records, so waiting for it means the list has
        // loaded.
        waitFor(a, "签到(蓝牙)");
        return a;
    }

    /** The screen a record row opens. */
    private Activity openRecord(String type) {
        Activity list = records();
        tap(root(list), type);
        // Any label other than the common and roll-call ones maps to the Bluetooth screen.
        Class<? extends Activity> target = "签到(普通)".equals(type) ? s.common
                : "签到(点名册)".equals(type) ? s.book : s.bluetooth;
        return follow(list, target);
    }

    @Test
    public void recordsAreListedAndOpenTheirCheckInByType() {
        Activity a = records();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("签到(普通)") && shown.contains("签到(点名册)") && shown.contains("2026-12-15 08:40"));
        JsonObject sent = sent(s.recordList);
        assertEquals(ID, str(sent, "scheduleId"));
        assertEquals(TIME, str(sent, "scheduleTime"));
        assertEquals(SECTION, str(sent, "classLesson"));

        // The three rows open different screens, and each one passes its record id as
        // BLUETOOTH_ID.
        tap(root(a), "签到(普通)");
        assertEquals(rec(1), next(a, s.common).getStringExtra("BLUETOOTH_ID"));
        tap(root(a), "签到(点名册)");
        assertEquals(rec(2), next(a, s.book).getStringExtra("BLUETOOTH_ID"));
        tap(root(a), "签到(蓝牙)");
        Intent bt = next(a, s.bluetooth);
        assertEquals(rec(3), bt.getStringExtra("BLUETOOTH_ID"));
        assertEquals("A2", bt.getStringExtra("TYPE")); // still running
        assertEquals("fda50693-a4e2-4fb1-afcf-c6eb07647825", bt.getStringExtra("UUID"));
        assertEquals(10, bt.getIntExtra("MAJOR", 0));
    }

    @Test
    public void deletingARecordIsConfirmedFirst() {
        Activity a = records();
        // The first delete is refused: no delete request may reach the server.
        swipeMenu(root(a), "签到(普通)", "删除");
        tapInDialog(R.id.tv_dialog_cancle_permission_refuse);
        assertTrue(store.received(s.delete).isEmpty());

        swipeMenu(root(a), "签到(普通)", "删除");
        // Only the agree button sends the delete, carrying rec(1).
        tapInDialog(R.id.tv_dialog_cancle_permission_agree);
        assertEquals(rec(1), str(sent(s.delete), "id"));
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("签到(普通)"));
        // The stub server removed the record, so its list drops from three entries to two.
        assertEquals(2, store.list(s.recordList).size());
    }

    @Test
    public void startingACommonCheckInSendsThePickedTime() {
        Activity list = records();
        tap(list.findViewById(R.id.tv_check_in_record_start));
        Activity a = follow(list, s.type);
        tap(a.findViewById(R.id.rl_check_in_type_common_time));
        tapInDialog(R.id.tv_dialog_select_class_ok); // the wheel's first entry
        assertEquals("5分钟", ((TextView) a.findViewById(R.id.tv_check_in_type_common_time)).getText().toString());
        // The type picker sends T1 for the common check-in and the wheel's first duration, 5
        // minutes, as "5".
        tap(a.findViewById(R.id.tv_check_in_type_start));
        JsonObject sent = sent(s.start);
        assertEquals("T1", str(sent, "type"));
        assertEquals("5", str(sent, "duration"));
        assertEquals(ID, str(sent, "scheduleId"));
        // The next screen opens only after the start request is answered, which is asynchronous,
        // so the test waits for the started intent.
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // rec(4) is the id the server hands back for a newly started common check-in.
        assertEquals(rec(4), next(a, s.common).getStringExtra("BLUETOOTH_ID"));
    }

    @Test
    public void bluetoothCheckInNeedsBluetoothOn() {
        Activity list = records();
        tap(list.findViewById(R.id.tv_check_in_record_start));
        Activity a = follow(list, s.type);
        tap(a.findViewById(R.id.rb_check_in_type_bluetooth));
        // With Bluetooth off, starting a Bluetooth check-in must stop at a toast without calling
        // the start method.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tap(a.findViewById(R.id.tv_check_in_type_start));
        assertEquals("请先打开蓝牙开关,否则无法发起签到", lastToast());
        assertTrue(store.received(s.start).isEmpty());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DelayUtils.lastClickTimes.clear(); // a later tap
        // Without clearing the click times above, this second tap would be dropped as too soon
        // after the first.
        tap(a.findViewById(R.id.tv_check_in_type_start));
        assertEquals("T3", str(sent(s.start), "type"));
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = next(a, s.bluetooth);
        // The newly started Bluetooth check-in gets rec(6) and opens in running state A2 with the
        // session's major.
        assertEquals(rec(6), next.getStringExtra("BLUETOOTH_ID"));
        assertEquals("A2", next.getStringExtra("TYPE"));
        assertEquals(10, next.getIntExtra("MAJOR", 0));
    }

    @Test
    public void commonCheckInShowsWhoSignedAndWhoDidNot() {
        Activity a = openRecord("签到(普通)");
        // waitFor returns the screen text once "共2人" appears, so the signed list has loaded.
        String shown = waitFor(a, "共2人");
        assertTrue(shown, shown.contains("李小红") && shown.contains("赵小刚") && !shown.contains("孙小美"));
        JsonObject sent = sent(s.signedList);
        // The same list method is used for the signed and the not-signed list; signedStatus S1
        // asks for the signed students and S2, below, for the rest.
        assertEquals("S1", str(sent, "signedStatus"));
        assertEquals(rec(1), str(sent, "trId"));

        tap(a.findViewById(R.id.tv_check_in_common_no_check));
        Activity not = follow(a, s.notSigned);
        shown = waitFor(not, "孙小美");
        assertTrue(shown, shown.contains("共2人") && shown.contains("郑小东") && shown.contains("请假") && !shown.contains("李小红"));
        sent = sent(s.signedList);
        assertEquals("S2", str(sent, "signedStatus"));
        // The not-signed screen also sends the record's type, T1 for a common check-in.
        assertEquals("T1", str(sent, "type"));
        assertEquals(rec(1), str(sent, "trId"));
    }

    @Test
    public void rollCallBookSetsAStudentsStatus() {
        Activity a = openRecord("签到(点名册)");
        String shown = waitFor(a, "赵小刚");
        assertTrue(shown, shown.contains("共2人") && shown.contains("重修1次"));
        // The 迟到 swipe action sends status Y5 for the row with id prefix + "b2" and then reloads
        // the book list.
        swipeMenu(root(a), "赵小刚", "迟到");
        JsonObject sent = sent(s.bookUpdate);
        assertEquals(s.prefix + "b2", str(sent, "id"));
        assertEquals("Y5", str(sent, "status"));
        AppTestSupport.waitUntil(() -> store.received(s.bookList).size() == 2); // loaded again
        AppTestSupport.waitUntil(() -> "迟到".contentEquals(((TextView)
                row(root(a), "赵小刚").findViewById(R.id.tv_check_in_book_student_status)).getText()));

        tap(a.findViewById(R.id.rcv_check_in_book_type), "请假"); // the filter tab
        // The 请假 tab triggers a third load, and that load carries the filter as studStatus R2.
        AppTestSupport.waitUntil(() -> store.received(s.bookList).size() == 3);
        assertEquals("R2", str(sent(s.bookList), "studStatus"));
    }

    @Test
    public void runningBluetoothCheckInIsFinishedFromItsDialog() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the broadcast can start
        Activity a = openRecord("签到(蓝牙)");
        // The finish dialog appears only while a broadcast runs, which needs Bluetooth on.
        Dialog d = awaitDialogWith(R.id.tv_dialog_check_in_bluetooth_finish); // the broadcast is running
        assertTrue(d.isShowing());
        waitFor(a, "共2人");
        tap(d.findViewById(R.id.tv_dialog_check_in_bluetooth_finish));
        assertEquals("蓝牙签到已关闭", lastToast());
        JsonObject sent = sent(s.finish);
        assertEquals(rec(3), str(sent, "id"));
        // The third record, rec(3), changed in the store from running A2 to A3 after finishing.
        assertEquals("A3", str(store.list(s.recordList).get(2), "teachStatus"));

        tap(a.findViewById(R.id.tv_check_in_bluetooth_no_check));
        // From the Bluetooth screen, the not-signed list is told its TYPE is "bluetooth".
        assertEquals("bluetooth", next(a, s.notSigned).getStringExtra("TYPE"));
    }

    @Test
    public void bluetoothBroadcastThatCannotStartClosesItsDialog() {
        // With Bluetooth off, the screen still loads its list but shows a toast and never shows
        // the finish dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Activity a = openRecord("签到(蓝牙)");
        waitFor(a, "共2人");
        waitForToast("蓝牙未开启");
        assertNull(dialogWith(R.id.tv_dialog_check_in_bluetooth_finish)); // no broadcast shown as running
    }

    @Test
    public void summaryListsTheStudentsAndOpensOnesHistory() {
        Activity list = records();
        tap(list.findViewById(R.id.ll_check_in_record_total));
        Activity a = follow(list, s.total);
        String shown = waitFor(a, "赵小刚");
        assertTrue(shown, shown.contains("李小红") && shown.contains("早退") && shown.contains("共2人"));
        // The summary asks for the session's level L2, the same auth the detail hands on.
        assertEquals("L2", str(sent(s.totalList), "levelId"));

        tap(root(a), "李小红");
        Activity info = follow(a, s.totalInfo);
        shown = waitFor(info, "第1次签到(点名册)");
        // The history screen lists this one student's check-ins, one row per record, each with its
        // status.
        assertTrue(shown, shown.contains("学号: 20240002") && shown.contains("第2次签到(蓝牙)") && shown.contains("正常"));
        // The history request is made by student number, here 20240002 for the student tapped.
        assertEquals("20240002", str(sent(s.totalInfoMethod), "studentId"));
    }

    @Test
    public void summaryStatusIsChangedFromTheSwipeMenu() {
        Activity list = records();
        tap(list.findViewById(R.id.ll_check_in_record_total));
        Activity a = follow(list, s.total);
        waitFor(a, "赵小刚");
        // The 请假 swipe action sends Y2 with the row's student number 20240003 and the session id,
        // then reloads the summary.
        swipeMenu(root(a), "赵小刚", "请假");
        JsonObject sent = sent(s.totalUpdate);
        assertEquals("Y2", str(sent, "status"));
        assertEquals("20240003", str(sent, "studentId"));
        assertEquals(ID, str(sent, "scheduleId"));
        AppTestSupport.waitUntil(() -> store.received(s.totalList).size() == 2);
        // The reload is the second request, and the store's second summary entry now holds Y2, so
        // the change is kept by the server.
        assertEquals("Y2", str(store.list(s.totalList).get(1), "status"));
    }

    @Test
    public void studentInfoScreenOpensByIntent() {
        Activity a = start(s.studentInfo, null); // nothing in the app starts it
        assertFalse(a.isFinishing());
    }
}
