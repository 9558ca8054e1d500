/*
 * Drives the student's check-in screen. It always holds a record page, beside a location,
 * Bluetooth or tips page chosen by the lesson's check-in. Each test builds the course bean a
 * timetable would pass, starts the screen and waits for the record fragment's view; page() then
 * finds the other fragment. Location tests send the fence broadcast that the location page listens
 * for. Bluetooth tests hand beacons or scan results to the OKBLE managers' test hooks; their
 * returned number is 1 while a listener is scanning and 0 once scanning has stopped or never
 * began. The store answers every request and records each check-in post.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a1anwang.okble.beacon.OKBLEBeacon;
import com.a1anwang.okble.beacon.OKBLEBeaconManager;
import com.a1anwang.okble.client.scan.BLEScanResult;
import com.a1anwang.okble.client.scan.OKBLEScanManager;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInActivity;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInAddressFragment;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInBlueboothFragment;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInStatisticsFragment;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInTipsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;

/** The student's course check-in: by location inside the fence, by Bluetooth beacon, and the record of it. */
public class CourseCheckInStudentTest extends P7TestBase {

    /**
     * Beacons must carry this UUID and also the lesson's minor; a beacon with the UUID but another
     * minor is ignored.
     */
    private static final String UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";

    @Override
    protected String dataFile() {
        // The same data file as the teacher tests, so the lessons s1 to s4 and their check-ins are
        // shared.
        return "p7-course.json";
    }

    /** The check-in screen as the student's timetable opens it for a course of the day (BEAN, TIME). */
    private CheckInActivity checkIn(String scheduleId, String lesson) {
        student();
        StudentCourseListBean course = new StudentCourseListBean();
        // The schedule id selects the lesson's check-in entry in the data, and so which page
        // appears; TIME comes back in the post as scheduleTime.
        course.setCrsCourseScheduleId(scheduleId);
        course.setClassLesson(lesson);
        course.setName("篮球");
        CheckInActivity a = start(CheckInActivity.class,
                new Intent().putExtra("BEAN", course).putExtra("TIME", "2026-03-02"));
        // Waiting on the record fragment's view means the fragments are attached before tests look
        // them up with page().
        AppTestSupport.waitUntil(() -> page(a, CheckInStatisticsFragment.class) != null);
        return a;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return (F) f;
        }
        return null;
    }

    /** What AMap's fence service broadcasts when the phone enters (1) or leaves (2) a fence. */
    static void fence(int event, String customId) {
        // setPackage limits delivery to the app's own package; customId names the fence (111 in
        // these tests), and fenceid is derived from it.
        AppTestSupport.context().sendBroadcast(new Intent(CheckInAddressFragment.GEOFENCE_ACTION)
                .setPackage(AppTestSupport.context().getPackageName())
                .putExtra("event", event).putExtra("customId", customId).putExtra("fenceid", "f-" + customId));
        // Runs the main looper so the receiver has acted before the caller checks the button.
        idle();
    }

    @Test
    public void locationCheckInInsideTheFence() {
        CheckInActivity a = checkIn("s1", "1-2");
        CheckInAddressFragment page = page(a, CheckInAddressFragment.class);
        // the record page beside it shows the student's earlier check-ins of this lesson
        waitFor(a, "第2次签到(点名册)");
        String shown = AppTestSupport.texts(a);
        assertTrue(shown, shown.contains("第1次签到(普通)") && shown.contains("2026-03-02 08:03") && shown.contains("迟到"));
        assertFalse(page.mTvSignInPost.isClickable()); // outside the fence yet

        // Entering fence 111 enables the button; posting then sends s1, trId tr1 and type T1,
        // after which the button reads 已签到 and stays disabled.
        fence(1, "111");
        assertTrue(page.mTvSignInPost.isClickable());
        page.mTvSignInPost.performClick();
        AppTestSupport.waitUntil(() -> "已签到".contentEquals(page.mTvSignInPost.getText()));
        assertFalse(page.mTvSignInPost.isClickable());
        JsonObject sent = store.received("postStudentCheckInData").get(0);
        assertEquals("s1", sent.get("scheduleId").getAsString());
        assertEquals("tr1", sent.get("trId").getAsString());
        assertEquals("T1", sent.get("type").getAsString());
        assertEquals("2026-03-02", sent.get("scheduleTime").getAsString());
        // The post also changes the stored data: the first check-in entry's studStatus becomes A4,
        // the value that lesson s3 starts with.
        assertEquals("A4", store.list("getStudentCheckInInfo").get(0).get("studStatus").getAsString());
    }

    @Test
    public void leavingTheFenceOrHavingSignedLocksTheButton() {
        CheckInActivity a = checkIn("s1", "1-2");
        CheckInAddressFragment page = page(a, CheckInAddressFragment.class);
        fence(1, "111");
        // An exit event after an entry disables the button again.
        fence(2, "111");
        assertFalse(page.mTvSignInPost.isClickable());
        a.finish();

        CheckInActivity signed = checkIn("s3", "5-6"); // already signed in (A4)
        CheckInAddressFragment done = page(signed, CheckInAddressFragment.class);
        assertEquals("已签到", done.mTvSignInPost.getText().toString());
        fence(1, "111");
        // On a lesson already signed, an entry event sends nothing.
        assertTrue(store.received("postStudentCheckInData").isEmpty());
    }

    @Test
    public void bluetoothCheckInAfterTheTeachersBeaconIsSeen() {
        // The radio is switched on before the screen starts; the fallback test shows the page
        // checks it when it opens and toasts if it is off.
        BluetoothAdapter.getDefaultAdapter().enable();
        CheckInActivity a = checkIn("s2", "3-4");
        CheckInBlueboothFragment page = page(a, CheckInBlueboothFragment.class);
        assertEquals("蓝牙签到", page.mTvTitle.getText().toString());
        assertFalse(page.mTvFragmentCheckInBluetoothPost.isClickable());

        OKBLEBeaconManager.handInForTest(new OKBLEBeacon(UUID, 10001, 999)); // another room's beacon
        assertFalse(page.mTvFragmentCheckInBluetoothPost.isClickable());
        // The match takes the right UUID and minor 123456. The first match updates the tip and
        // stops scanning, so the repeat below reaches no listener.
        assertEquals(1, OKBLEBeaconManager.handInForTest(new OKBLEBeacon(UUID, 10001, 123456)));
        assertEquals("扫描成功,请点击下方按钮进行签到", page.mTvFragmentCheckInBluetoothTips.getText().toString());
        assertEquals(0, OKBLEBeaconManager.handInForTest(new OKBLEBeacon(UUID, 10001, 123456))); // scans stopped

        page.mTvFragmentCheckInBluetoothPost.performClick();
        AppTestSupport.waitUntil(() -> "已签到".contentEquals(page.mTvFragmentCheckInBluetoothPost.getText()));
        JsonObject sent = store.received("postStudentCheckInData").get(0);
        // trId tr2 and type T3 are what lesson s2's Bluetooth check-in posts; afterwards the tip
        // is hidden.
        assertEquals("tr2", sent.get("trId").getAsString());
        assertEquals("T3", sent.get("type").getAsString());
        assertEquals(View.GONE, page.mTvFragmentCheckInBluetoothTips.getVisibility());
    }

    @Test
    public void bluetoothFallsBackToTheServiceUuidAndNeedsTheRadio() {
        CheckInActivity off = checkIn("s2", "3-4");
        waitForToast("蓝牙功能尚未打开,请打开蓝牙开关并刷新本页面进行签到");
        // With the radio off no scan listener is registered, so even a result whose service ends
        // in the matching digits is taken by none.
        assertEquals(0, OKBLEScanManager.handInForTest(new BLEScanResult(Collections.singletonList("3456"))));
        off.finish();

        BluetoothAdapter.getDefaultAdapter().enable();
        CheckInActivity a = checkIn("s2", "3-4");
        CheckInBlueboothFragment page = page(a, CheckInBlueboothFragment.class);
        // This UUID has the base form, but its four digits are not the minor's 3456, so the button
        // stays disabled.
        OKBLEScanManager.handInForTest(new BLEScanResult(Collections.singletonList("0000ABCD-0000-1000-8000-00805F9B34FB")));
        assertFalse(page.mTvFragmentCheckInBluetoothPost.isClickable());
        // a plain BLE device advertising the last four digits of the minor (123456 -> 3456)
        OKBLEScanManager.handInForTest(new BLEScanResult(Collections.singletonList("00003456-0000-1000-8000-00805F9B34FB")));
        assertTrue(page.mTvFragmentCheckInBluetoothPost.isClickable());
    }

    @Test
    public void aStandardBleServiceIsNotTheTeachersDevice() {
        com.google.gson.JsonArray infos = store.get("getStudentCheckInInfo").getAsJsonArray();
        // Rewritten before the screen starts, so the lesson s2 answer carries minor 11000 and the
        // digits to match become 1000.
        infos.get(1).getAsJsonObject().addProperty("minor", 11000); // s2: last four digits 1000
        store.put("getStudentCheckInInfo", infos.toString());
        BluetoothAdapter.getDefaultAdapter().enable();
        CheckInActivity a = checkIn("s2", "3-4");
        CheckInBlueboothFragment page = page(a, CheckInBlueboothFragment.class);
        // a heart-rate strap nearby: the standard service 0x180D on the Bluetooth base UUID
        OKBLEScanManager.handInForTest(new BLEScanResult(Collections.singletonList("0000180D-0000-1000-8000-00805F9B34FB")));
        // Only the minor's digits count, so 180D is refused, while the UUID carrying 1000 is
        // accepted next.
        assertFalse(page.mTvFragmentCheckInBluetoothPost.isClickable());
        OKBLEScanManager.handInForTest(new BLEScanResult(Collections.singletonList("00001000-0000-1000-8000-00805F9B34FB")));
        assertTrue(page.mTvFragmentCheckInBluetoothPost.isClickable());
    }

    @Test
    public void noOpenCheckInShowsTipsAndAnEmptyRecord() {
        CheckInActivity a = checkIn("s4", "7-8"); // the teacher has not started one (A1)
        // With no check-in open, the tips page takes the place of a check-in page.
        assertTrue(page(a, CheckInTipsFragment.class) != null);
        // the stand-in has no record of this lesson: its error answer leaves the record page empty
        waitForToast("记录不存在");
        CheckInStatisticsFragment record = page(a, CheckInStatisticsFragment.class);
        // The record page switches to its empty view, hiding the refresh list, and shows 暂无签到.
        assertEquals(View.VISIBLE, record.mLlCheckInStudentStatisEmpty.getVisibility());
        assertEquals(View.GONE, record.mRefreshCheckInStudentStatis.getVisibility());
        assertTrue(AppTestSupport.texts(a).contains("暂无签到"));
    }
}
