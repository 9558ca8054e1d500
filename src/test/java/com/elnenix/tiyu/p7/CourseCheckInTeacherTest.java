/*
 * Drives the teacher's check-in screens. These are the record list of one lesson, the type screen
 * that starts a location, roll-call or Bluetooth check-in, the list screen of each kind, the
 * not-signed list and the per-student summary. Most tests enter through records(), which logs in
 * as a teacher and opens lesson c1, section 1-2. They tap a record or a button and take the screen
 * it starts through follow() or the next started intent. The store answers every request and keeps
 * what each sent, in order; tests read those bodies and also the stored lists that a change
 * rewrites. pick() is shared with the attendance tests for confirming wheel dialogs.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInBluetoothActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInBookActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInCommonActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInRecordActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInStudentInfoActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInTotalActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInTotalStudentInfoActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInTypeActivity;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.NotCheckInStudentListActivity;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The teacher's side of course check-in: records, starting one of three kinds, the lists of each, the summary. */
public class CourseCheckInTeacherTest extends P7TestBase {

    /**
     * The beacon UUID that the Bluetooth record and the start response pass on to the broadcasting
     * screen as UUID.
     */
    private static final String UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";

    @Override
    protected String dataFile() {
        return "p7-course.json";
    }

    /** The records of a lesson, as the course detail opens them (ID, TIME, CLASS_SECTION). */
    private CheckInRecordActivity records() {
        // Opens the record list with the extras the course detail passes; waiting for the
        // Bluetooth record means the list has loaded.
        teacher();
        CheckInRecordActivity a = start(CheckInRecordActivity.class, new Intent()
                .putExtra("ID", "c1").putExtra("TIME", "2026-03-02").putExtra("CLASS_SECTION", "1-2"));
        waitFor(a, "签到(蓝牙)");
        return a;
    }

    /**
     * Returns the most recent request of one kind; the list must not be empty.
     */
    private static JsonObject last(List<JsonObject> calls) {
        return calls.get(calls.size() - 1);
    }

    @Test
    public void recordsOpenTheScreenOfTheirKind() {
        CheckInRecordActivity a = records();
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("签到(普通)") && shown.contains("签到(点名册)") && shown.contains("进行中"));
        // Only this lesson's records show, and the request carries the section as classLesson.
        assertFalse(shown, shown.contains("2026-03-09 08:00")); // another lesson's record
        assertEquals("1-2", store.received("getCheckInRecordList").get(0).get("classLesson").getAsString());

        // Each record's kind picks the screen it opens, and the record's id always travels as
        // BLUETOOTH_ID. The Bluetooth record also passes the UUID, and its status as TYPE.
        tap(root(a), "签到(普通)");
        Intent common = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInCommonActivity.class.getName(), common.getComponent().getClassName());
        assertEquals("r1", common.getStringExtra("BLUETOOTH_ID"));
        tap(root(a), "签到(点名册)");
        assertEquals(CheckInBookActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(root(a), "签到(蓝牙)");
        Intent bluetooth = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInBluetoothActivity.class.getName(), bluetooth.getComponent().getClassName());
        assertEquals(UUID, bluetooth.getStringExtra("UUID"));
        assertEquals("A2", bluetooth.getStringExtra("TYPE")); // still running
        assertEquals("r3", bluetooth.getStringExtra("BLUETOOTH_ID"));
    }

    @Test
    public void recordIsDeletedOnlyAfterConfirming() {
        CheckInRecordActivity a = records();
        // Opens the row's swipe menu and taps 删除; a confirm dialog appears before any request is
        // sent.
        swipeMenu(root(a), "签到(点名册)", "删除");
        Dialog confirm = dialogWith(R.id.tv_dialog_cancle_permission_agree);
        assertEquals("您是否确定删除此条记录?", ((TextView) confirm.findViewById(
                R.id.tv_dialog_cancle_permission_content)).getText().toString());
        // Refusing closes the dialog and sends no delete request.
        confirm.findViewById(R.id.tv_dialog_cancle_permission_refuse).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertTrue(store.received("deleteCheckInRecord").isEmpty());

        swipeMenu(root(a), "签到(点名册)", "删除");
        // Agreeing sends the record id r2 and removes the row; the store's list drops from four
        // records, this lesson's three plus another lesson's, to three.
        dialogWith(R.id.tv_dialog_cancle_permission_agree).findViewById(R.id.tv_dialog_cancle_permission_agree).performClick();
        AppTestSupport.waitUntil(() -> !AppTestSupport.texts(a).contains("签到(点名册)"));
        assertEquals("r2", store.received("deleteCheckInRecord").get(0).get("id").getAsString());
        assertEquals(3, store.list("getCheckInRecordList").size());
    }

    @Test
    public void startsACheckInOfEachKindAndOpensItsScreen() {
        CheckInRecordActivity records = records();
        // The start button opens the type screen, with location check-in chosen first and its
        // options visible.
        records.mTvCheckInRecordStart.performClick();
        CheckInTypeActivity a = follow(records, CheckInTypeActivity.class);
        assertEquals(View.VISIBLE, a.mLlCheckInTypeCommon.getVisibility());

        a.mTvCheckInTypeStart.performClick(); // location check-in, no position: a duration only
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        JsonObject sent = store.received("startCheckIn").get(0);
        assertEquals("T1", sent.get("type").getAsString());
        // With no position chosen, the request leaves out signAddr and sends the default duration
        // 5.
        assertEquals("5", sent.get("duration").getAsString());
        assertEquals("c1", sent.get("scheduleId").getAsString());
        assertFalse(sent.has("signAddr"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInCommonActivity.class.getName(), next.getComponent().getClassName());
        // The new record's id from the start answer, r11, is what the next screen receives; later
        // starts give r12 and r13.
        assertEquals("r11", next.getStringExtra("BLUETOOTH_ID"));

        later();
        a.mRbCheckInTypeBook.performClick();
        // Choosing roll call hides the location options; its start sends T2 and opens the
        // roll-call book.
        assertEquals(View.GONE, a.mLlCheckInTypeCommon.getVisibility());
        a.mTvCheckInTypeStart.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("T2", last(store.received("startCheckIn")).get("type").getAsString());
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r12", next.getStringExtra("BLUETOOTH_ID"));

        later();
        a.mRbCheckInTypeBluetooth.performClick();
        a.mTvCheckInTypeStart.performClick(); // the radio is off
        waitForToast("请先打开蓝牙开关,否则无法发起签到");
        // With the radio off, the Bluetooth start only toasts, so just the two earlier starts were
        // sent.
        assertEquals(2, store.received("startCheckIn").size());

        later();
        BluetoothAdapter.getDefaultAdapter().enable();
        a.mTvCheckInTypeStart.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Once the radio is on, the Bluetooth start sends T3 and opens the broadcasting screen
        // with the UUID, running status A2 and id r13.
        assertEquals("T3", last(store.received("startCheckIn")).get("type").getAsString());
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckInBluetoothActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UUID, next.getStringExtra("UUID"));
        assertEquals("A2", next.getStringExtra("TYPE"));
        assertEquals("r13", next.getStringExtra("BLUETOOTH_ID"));
    }

    @Test
    public void locationCheckInSendsThePositionAndTheChosenRange() {
        teacher();
        // Both location permissions are granted before the screen starts; the position itself is
        // handed to the screen's listener below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CheckInTypeActivity a = start(CheckInTypeActivity.class, new Intent()
                .putExtra("ID", "c1").putExtra("TIME", "2026-03-02").putExtra("CLASS_SECTION", "1-2"));
        // The range row stays hidden until the location switch is turned on.
        assertEquals(View.GONE, a.mRlCheckInTypeCommonAddressRange.getVisibility());
        a.mSbCheckInTypeCommonAddress.setChecked(true);
        idle();
        assertEquals(View.VISIBLE, a.mLlCheckInTypeCommonAddress.getVisibility());
        assertEquals(View.VISIBLE, a.mRlCheckInTypeCommonAddressRange.getVisibility());

        // the fix AMap's location client reports to the screen's listener
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks the position as usable; the address label then shows its AOI name.
        fix.setErrorCode(0);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setAoiName("东区田径场");
        a.locationListener.onLocationChanged(fix);
        assertEquals("东区田径场", a.mTvCheckInTypeCommonAddress.getText().toString());

        a.mRlCheckInTypeCommonAddressRange.performClick();
        // pick(1) on the range wheel gives 300米 and pick(2) on the time wheel gives 15分钟; the
        // request sends them as bare numbers.
        pick(1);
        assertEquals("300米", a.mTvCheckInTypeCommonRange.getText().toString());
        a.mRlCheckInTypeCommonTime.performClick();
        pick(2);
        assertEquals("15分钟", a.mTvCheckInTypeCommonTime.getText().toString());

        a.mTvCheckInTypeStart.performClick();
        AppTestSupport.waitUntil(() -> !store.received("startCheckIn").isEmpty());
        JsonObject sent = store.received("startCheckIn").get(0);
        // signAddr is longitude first, then latitude: 116.4,39.9.
        assertEquals("116.4,39.9", sent.get("signAddr").getAsString());
        assertEquals("300", sent.get("limits").getAsString());
        assertEquals("15", sent.get("duration").getAsString());
    }

    @Test
    public void locationCheckInWaitsForAPosition() {
        teacher();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CheckInTypeActivity a = start(CheckInTypeActivity.class, new Intent()
                .putExtra("ID", "c1").putExtra("TIME", "2026-03-02").putExtra("CLASS_SECTION", "1-2"));
        a.mSbCheckInTypeCommonAddress.setChecked(true);
        idle();
        a.mTvCheckInTypeStart.performClick(); // no fix has come yet
        waitForToast("请先获取定位信息,否则无法发起位置签到");
        // The missing position blocks the start entirely: the screen toasts and sends no request.
        assertTrue(store.received("startCheckIn").isEmpty());
    }

    /** Chooses the option at this place in the bottom wheel dialog and confirms. */
    static void pick(int position) {
        // Fails the test at once if no wheel dialog is open.
        Dialog d = dialogWith(R.id.wheel_option_select);
        assertNotNull(d);
        ((OptionWheelLayout) d.findViewById(R.id.wheel_option_select)).getWheelView().setDefaultPosition(position);
        d.findViewById(R.id.tv_dialog_select_class_ok).performClick();
        idle();
    }

    @Test
    public void signedAndUnsignedStudentsOfALocationCheckIn() {
        CheckInRecordActivity records = records();
        tap(root(records), "签到(普通)");
        CheckInCommonActivity a = follow(records, CheckInCommonActivity.class);
        waitFor(a, "李华");
        assertEquals("共2人", a.mTvCheckInCommonNum.getText().toString());
        assertTrue(AppTestSupport.texts(a).contains("已签"));
        JsonObject asked = store.received("getCheckInList").get(0);
        // The location list asks for signed students (S1) of record r1.
        assertEquals("S1", asked.get("signedStatus").getAsString());
        assertEquals("r1", asked.get("trId").getAsString());

        a.mTvCheckInCommonNoCheck.performClick();
        NotCheckInStudentListActivity missing = follow(a, NotCheckInStudentListActivity.class);
        waitFor(missing, "陈晨");
        assertEquals("共2人", missing.mTvNotCheckInStudentListNum.getText().toString());
        String shown = AppTestSupport.texts(missing);
        assertTrue(shown, shown.contains("王芳") && shown.contains("未签") && shown.contains("请假") && !shown.contains("李华"));
        // The not-signed list asks again with S2 and the kind T1; it shows unsigned and on-leave
        // students but not 李华.
        JsonObject sent = last(store.received("getCheckInList"));
        assertEquals("S2", sent.get("signedStatus").getAsString());
        assertEquals("T1", sent.get("type").getAsString());
    }

    @Test
    public void rollCallBookFiltersAndSetsAStudentsStatus() {
        CheckInRecordActivity records = records();
        tap(root(records), "签到(点名册)");
        CheckInBookActivity a = follow(records, CheckInBookActivity.class);
        waitFor(a, "王芳");
        assertEquals("共3人", a.mTvCheckInBookStudentNum.getText().toString());
        // Rows show a student's status tags, such as 重修(2025).
        assertTrue(AppTestSupport.texts(a).contains("重修(2025)"));

        tap(a.mRcvCheckInBookType, "异常");
        // Each filter change asks for the list again: the 异常 tab sends studStatus R3, so the wait
        // counts requests.
        AppTestSupport.waitUntil(() -> store.received("getCheckInBookList").size() == 2);
        assertEquals("R3", last(store.received("getCheckInBookList")).get("studStatus").getAsString());
        a.mEtCheckInBookSearch.setText("李");
        AppTestSupport.waitUntil(() -> store.received("getCheckInBookList").size() == 3);
        JsonObject search = last(store.received("getCheckInBookList"));
        // The search text is sent as realNameAndStudentId, together with the roll-call type T2.
        assertEquals("李", search.get("realNameAndStudentId").getAsString());
        assertEquals("T2", search.get("type").getAsString());

        swipeMenu(a.mRcvCheckInBookStudent, "李华", "正常");
        AppTestSupport.waitUntil(() -> !store.received("updataStudentCheckInStatus").isEmpty());
        JsonObject sent = store.received("updataStudentCheckInStatus").get(0);
        // Choosing 正常 from the row's menu sends the row id b2 with status Y1. The list is then
        // loaded a fourth time and shows the new status.
        assertEquals("b2", sent.get("id").getAsString());
        assertEquals("Y1", sent.get("status").getAsString());
        // loaded again: the row shows what the stand-in now holds
        AppTestSupport.waitUntil(() -> "正常".equals(status(a.mRcvCheckInBookStudent, "李华")));
        assertEquals(4, store.received("getCheckInBookList").size());
    }

    /** The status label of the roll-call row that shows this name. */
    private static String status(View list, String name) {
        // Reads the status label of the roll-call row showing this name, fresh on each poll.
        return ((TextView) row(list, name).findViewById(R.id.tv_check_in_book_student_status)).getText().toString();
    }

    @Test
    public void bluetoothCheckInBroadcastsUntilTheTeacherEndsIt() {
        BluetoothAdapter.getDefaultAdapter().enable();
        CheckInRecordActivity records = records();
        tap(root(records), "签到(蓝牙)");
        CheckInBluetoothActivity a = follow(records, CheckInBluetoothActivity.class);
        waitFor(a, "赵强");
        assertEquals("共1人", a.mTvCheckInBluetoothNum.getText().toString());
        // The broadcast dialog shows as soon as the screen opens; the status icon stays hidden
        // while it is visible.
        assertTrue(a.dialog.isShowing());
        waitForToast("蓝牙签到发起成功"); // the phone advertises the iBeacon
        assertEquals(View.GONE, a.mIvCheckInBluetoothStatus.getVisibility());

        // Hiding the dialog shows the status icon.
        a.dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_hide).performClick();
        assertFalse(a.dialog.isShowing());
        assertEquals(View.VISIBLE, a.mIvCheckInBluetoothStatus.getVisibility());
        a.mIvCheckInBluetoothStatus.performClick(); // shows the broadcast again
        assertTrue(a.dialog.isShowing());
        // Ending the broadcast toasts and sends record id r3. The store then marks the third
        // record A3.
        a.dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_finish).performClick();
        assertEquals("蓝牙签到已关闭", lastToast());
        AppTestSupport.waitUntil(() -> !store.received("finishCheckInBluetooth").isEmpty());
        assertEquals("r3", store.received("finishCheckInBluetooth").get(0).get("id").getAsString());
        assertEquals("A3", store.list("getCheckInRecordList").get(2).get("teachStatus").getAsString());

        a.mTvCheckInBluetoothNoCheck.performClick();
        NotCheckInStudentListActivity missing = follow(a, NotCheckInStudentListActivity.class);
        waitFor(missing, "周杰");
        assertTrue(AppTestSupport.texts(missing).contains("孙丽"));
        // The not-signed list of a Bluetooth check-in asks with type T3.
        assertEquals("T3", last(store.received("getCheckInList")).get("type").getAsString());
    }

    @Test
    public void beaconNeedsItsSettingsAndTheRadio() {
        teacher();
        CheckInBluetoothActivity noUuid = start(CheckInBluetoothActivity.class, new Intent().putExtra("ID", "c1")
                .putExtra("TYPE", "A2").putExtra("BLUETOOTH_ID", "r3"));
        // Without a UUID extra the screen only toasts that its settings are missing.
        waitForToast("蓝牙配置参数缺失,请联系系统管理员");
        noUuid.finish();
        start(CheckInBluetoothActivity.class, new Intent().putExtra("ID", "c1").putExtra("UUID", UUID)
                .putExtra("TYPE", "A2").putExtra("BLUETOOTH_ID", "r3"));
        // With the UUID but the radio off, starting the broadcast fails with a toast.
        waitForToast("蓝牙签到发起失败:蓝牙未开启");
        // a finished check-in (A3) only lists its students
        CheckInBluetoothActivity done = start(CheckInBluetoothActivity.class, new Intent().putExtra("ID", "c1")
                .putExtra("UUID", UUID).putExtra("TYPE", "A3").putExtra("BLUETOOTH_ID", "r3"));
        // No broadcast dialog is created for a finished check-in, so the field stays null.
        assertNull(done.dialog);
    }

    @Test
    public void summarySetsAStatusAndOpensTheStudentsHistory() {
        CheckInRecordActivity records = records();
        records.mLlCheckInRecordTotal.performClick();
        CheckInTotalActivity a = follow(records, CheckInTotalActivity.class);
        waitFor(a, "李华");
        // The summary opens from the records' total row and lists the lesson's two students.
        assertEquals("共2人", a.mTvCheckInBookStudentNum.getText().toString());

        // Setting 请假 sends the row id t2, the student number, status Y2 and scheduleId c1. The
        // summary list is then loaded a second time.
        swipeMenu(a.mRcvCheckInBookStudent, "李华", "请假");
        AppTestSupport.waitUntil(() -> !store.received("updataStudentCheckInTotalStatus").isEmpty());
        JsonObject sent = store.received("updataStudentCheckInTotalStatus").get(0);
        assertEquals("t2", sent.get("id").getAsString());
        assertEquals("20240002", sent.get("studentId").getAsString());
        assertEquals("Y2", sent.get("status").getAsString());
        assertEquals("c1", sent.get("scheduleId").getAsString());
        AppTestSupport.waitUntil(() -> "请假".equals(status(a.mRcvCheckInBookStudent, "李华")));
        assertEquals(2, store.received("getCheckInTotalList").size());

        // Tapping a summary row opens that student's history, asked for by studentId and listing
        // each check-in with its kind and status.
        tap(a.mRcvCheckInBookStudent, "李华");
        CheckInTotalStudentInfoActivity info = follow(a, CheckInTotalStudentInfoActivity.class);
        waitFor(info, "第2次签到(蓝牙)");
        String shown = AppTestSupport.texts(info);
        assertTrue(shown, shown.contains("学号: 20240002") && shown.contains("第1次签到(普通)") && shown.contains("迟到"));
        assertEquals("20240002", store.received("getCheckInTotalStudentInfo").get(0).get("studentId").getAsString());
    }

    @Test
    public void unstartedStudentInfoScreenOpensEmpty() {
        teacher();
        CheckInStudentInfoActivity a = start(CheckInStudentInfoActivity.class); // nothing in the app starts it
        // Started with no extras, the screen stays open and shows no text at all.
        assertFalse(a.isFinishing());
        assertEquals("", AppTestSupport.texts(a));
    }
}
