/*
 * Tests drive SportRunMapActivity through whole runs on Robolectric. A shadow accelerometer feeds
 * a real StepService, which the run screen binds. The test hands location fixes straight to the
 * activity's onLocationChanged and then lets 15 s pass after each fix. startRun opens the screen
 * with the run tab's first area, passes the tips, and confirms the start; countdown then waits the
 * three seconds until run.running is set. The tests check what the Store received (runToStart,
 * point batches, pauseOrGoon, runToFinish), the kilometres and steps shown, and the unfinished
 * runs kept in the GreenDao database. Later tests cover the waiting list for failed uploads,
 * resuming an unfinished run from MainActivity's run tab, and the checks that stop or end a run.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.bean.SportRunFailedListBean;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivitySportRunMapBindingImpl;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.mine.runrecord.NewRunRecordActivity;
import com.elnenix.tiyu.module.mine.runrecord.WaitPostRecordActivity;
import com.elnenix.tiyu.module.running.NewRunningFragment;
import com.elnenix.tiyu.module.running.SportRunMapActivity;
import com.elnenix.tiyu.module.running.StepService;
import com.elnenix.tiyu.utils.MmkvHelper;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.maning.mndialoglibrary.MProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Collections;

import cn.hutool.crypto.asymmetric.SM2;

/**
 * A run on the run screen: start after the tips and the countdown, locations from the phone's location client,
 * point uploads, pause and go on, finish and upload, a failed upload kept for later, an unfinished run resumed,
 * and the checks that stop or end a run.
 */
public class RunTest extends P10TestBase {

    /**
     * Each at(n) puts the fix n steps north of LAT, about n × 55.6 m away. With 8 steps that is
     * 444.8 m, shown as "0.44", and with 11 steps it is 611.6 m, shown as "0.61".
     */
    private static final double LAT = 30.2, LON = 120.1, STEP = 0.0005;   // 0.0005° of latitude ≈ 55.6 m

    /**
     * The controller is kept so a test can pause, stop and destroy the screen as the system would.
     */
    private ActivityController<SportRunMapActivity> screen;
    private SportRunMapActivity run;

    private SensorManager sensors;
    private Sensor accelerometer;

    @Before
    public void stepCounter() {
        // a phone with an accelerometer only, and the step service the run screen binds
        // (Robolectric hands bindService the binder it is given)
        sensors = (SensorManager) AppTestSupport.context().getSystemService(Context.SENSOR_SERVICE);
        // Only an accelerometer is added. The step service therefore has to detect steps from
        // acceleration itself.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        StepService steps = Robolectric.buildService(StepService.class).create().get();
        // The wait lasts until the service's detector is registered on the sensor, so that events
        // sent later reach it.
        AppTestSupport.waitUntil(() -> steps.stepCount != null && shadowOf(sensors).hasListener(steps.stepCount.getStepDetector()));
        // bindService from the run screen then gets this service's binder, so the screen reads the
        // same step count that walk drives.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(AppTestSupport.context(), StepService.class), steps.onBind(new Intent()));
    }

    /** Steps as the accelerometer feels them: the acceleration rises over gravity and falls back. */
    private void walk(int steps) {
        // Each step sends three samples, 100 ms apart: 8.5, 12.5 and 8.5 m/s², below, above and
        // below gravity. walk(12) therefore lets 12 × 300 ms = 3.6 s pass and gives a count of 12.
        for (int i = 0; i < steps; i++) {
            for (float g : new float[]{8.5f, 12.5f, 8.5f}) {
                idleFor(100);
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                        .setValues(new float[]{0f, 0f, g}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            }
        }
    }

    /** The first run area of the run tab's data, as the tab hands it to the run screen. */
    private NewRunTaskBean.CralistBean area() {
        // Parses the first cralist entry of the getRunningTask answer into the bean that the
        // screen reads from the "BEAN" extra.
        return new Gson().fromJson(store.get("getRunningTask").getAsJsonObject().getAsJsonArray("cralist").get(0),
                NewRunTaskBean.CralistBean.class);
    }

    private SportRunMapActivity open(Intent intent) {
        screen = startController(SportRunMapActivity.class, intent);
        run = screen.get();
        return run;
    }

    /** A position from the location client (a device: it reports what the test hands it), then 15 s of running. */
    private void at(int north) {
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks the fix as usable, and an accuracy of 5 m keeps it precise.
        fix.setErrorCode(0);
        fix.setLatitude(LAT + north * STEP);
        fix.setLongitude(LON);
        fix.setAccuracy(5);
        run.onLocationChanged(fix);
        // The 15 s between fixes is the time that the run's duration and pace are built from.
        idleFor(15000);
    }

    /** Opens the run screen as the run tab does, and starts the run: tips, countdown, the server's run record. */
    private void startRun(String avoidId) {
        open(new Intent().putExtra("BEAN", area()).putExtra("avoidId", avoidId));
        // The text waited for is the running rule from the run notes, so the tips have loaded
        // before the first fix.
        waitFor(run, "沿跑道逆时针跑");
        at(0);
        View start = ((ActivitySportRunMapBindingImpl) run.binding).layoutStart;
        // A fix was handed in just before this, and the start button is expected to be enabled by
        // then.
        assertTrue(start.isEnabled());
        tap(start);
        tap(dialogShowing("开始跑步"), "开始跑步");
    }

    private void countdown() {
        // The countdown begins at "3" and takes three seconds before the run counts as running.
        assertEquals("3", run.binding.tvNumberAnim.getText().toString());
        idleFor(3000);
        AppTestSupport.waitUntil(() -> run.running);
    }

    private static void longPress(View button) {
        long t = SystemClock.uptimeMillis();
        // The down and up events are 900 ms apart, so the press counts as a long press. The idle
        // at the end lets the handlers run.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idleFor(900);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private int unfinishedRuns() {
        // The singleton is reset so getInstance builds a new manager, and the query reads what is
        // stored now. The query is for area ra1, user 20240001 and type "1".
        GreenDaoManager.instance = null;
        return GreenDaoManager.getInstance().queryUnfinishRecord("ra1", "20240001", "1").size();
    }

    @Test
    public void aRunFromStartToFinishUploadsItsPointsAndTheRecord() {
        startRun("");
        countdown();
        JsonObject start = lastReceived("runToStart");
        // The start request carries the area, the user and the raType "single".
        assertEquals("ra1", str(start, "raId"));
        assertEquals("20240001", str(start, "userName"));
        assertEquals("single", str(start, "raType"));
        assertEquals(1, unfinishedRuns());   // kept on the phone while it runs

        // The 3.6 s of walking becomes part of the duration checked at the finish.
        walk(12);
        for (int i = 1; i <= 8; i++) at(i);
        assertEquals("0.44", run.binding.tvSportRunMapKm.getText().toString());
        assertEquals("12", run.binding.tvSportRunMapStepNumber.getText().toString());
        at(9);   // the tenth point: the batch goes up
        waitForCalls("runNewSendPoint", 1);
        JsonObject batch = lastReceived("runNewSendPoint");
        assertEquals("rr100", str(batch, "crsRunRecordId"));
        // The batch is sent once ten points have been collected.
        assertEquals(10, batch.getAsJsonArray("cardPointList").size());
        at(10);   // 554 m: the minimum of 0.5 km is reached
        // The dialog is kept so it can be answered later; meanwhile the run goes on and at(11)
        // still counts.
        View reached = dialogShowing("本次跑步已达标，是否继续跑步？");
        at(11);
        assertEquals("0.61", run.binding.tvSportRunMapKm.getText().toString());

        tap(reached, "结束跑步");
        waitForCalls("runToFinish", 1);
        // Finishing sends the points that were still pending, the fixes 10 and 11, as a second
        // batch of 2.
        assertEquals(2, store.received("runNewSendPoint").get(1).getAsJsonArray("cardPointList").size());
        // The run state is checked once, on the way to the finish.
        assertEquals(1, store.received("checkRunState").size());
        JsonObject finish = lastReceived("runToFinish");
        assertEquals("rr100", str(finish, "crsRunRecordId"));
        assertEquals("0.61", str(finish, "recordMileage"));
        assertEquals("ra1", str(finish, "raId"));
        assertEquals("12", str(finish, "runStep"));
        assertEquals("168", str(finish, "duration"));   // 11 × 15 s, and the steps' few seconds
        assertEquals("4.60", str(finish, "recodePace"));   // 4.6 minutes (4'36'') a kilometre
        assertEquals(2, store.received("refreshTime").size());   // the run time goes up each minute
        AppTestSupport.waitUntil(run::isFinishing);
        assertEquals("提交成功", lastToast());
        // The result code tells the caller that the run finished.
        assertEquals(SportRunMapActivity.RESULT_RUN_FINISH, shadowOf(run).getResultCode());
        // A run that was uploaded is removed from the phone's unfinished runs.
        assertEquals(0, unfinishedRuns());
    }

    @Test
    public void aRunFinishedWhileTheServerEndsItStillUploadsTheRecord() {
        startRun("");
        countdown();
        for (int i = 1; i <= 10; i++) at(i);
        View reached = dialogShowing("本次跑步已达标，是否继续跑步？");
        at(11);
        // the last batch, sent on finishing, is answered with the end of the run
        store.put("runNewSendPoint", "{\"code\": \"0\", \"type\": \"maxStopTime\", \"msg\": \"停留时间过长，本次跑步已结束\"}");
        tap(reached, "结束跑步");
        waitForCalls("runToFinish", 1);
        // Even with that answer to the last batch, the record goes up with the full 0.61 km.
        assertEquals("0.61", str(lastReceived("runToFinish"), "recordMileage"));
        AppTestSupport.waitUntil(run::isFinishing);
    }

    @Test
    public void aRunStartsWhenTheRunNotesHaveRulesAndNoNotice() {
        // The run notes have rules but no notice field, and the run still starts normally.
        store.put("getRunStartRemake", "{\"runningRules\": [\"沿跑道逆时针跑\"]}");
        startRun("");
        countdown();
        assertEquals("ra1", str(lastReceived("runToStart"), "raId"));
    }

    @Test
    public void pausedWayIsNotCountedAndTheRunGoesOn() {
        startRun("");
        countdown();
        at(1);
        at(2);
        assertEquals("0.11", run.binding.tvSportRunMapKm.getText().toString());
        // Back is refused while running, and a toast asks to finish the run first.
        run.onBackPressed();
        assertEquals("请先结束跑步", lastToast());

        longPress(run.binding.ivPause);
        waitForCalls("pauseOrGoon", 1);
        // pauseOrGoon sends status "1" to pause and "2" to go on, each time with the run record's
        // id.
        assertEquals("1", str(lastReceived("pauseOrGoon"), "status"));
        assertEquals("rr100", str(lastReceived("pauseOrGoon"), "crsRunRecordId"));
        // The paused overlay covers the screen until the run goes on.
        assertEquals(View.VISIBLE, run.binding.rlSportRunMapHide.getVisibility());
        at(20);   // a ride of a kilometre while paused
        // The jump from fix 2 to fix 20, 18 × 55.6 m ≈ 1 km, adds nothing while paused.
        assertEquals("0.11", run.binding.tvSportRunMapKm.getText().toString());

        tap(run.binding.ivContinue);
        waitForCalls("pauseOrGoon", 2);
        assertEquals("2", str(lastReceived("pauseOrGoon"), "status"));
        assertEquals(View.GONE, run.binding.rlSportRunMapHide.getVisibility());
        at(21);   // the way goes on from here
        at(22);
        // Fix 21 starts the way afresh, and only the step from fix 21 to fix 22 is added: 111 m +
        // 55.6 m ≈ 167 m, shown as "0.17".
        assertEquals("0.17", run.binding.tvSportRunMapKm.getText().toString());
    }

    @Test
    public void aCancelledPressOnFinishDoesNotEndTheRun() {
        startRun("");
        countdown();
        // Pausing first is what shows the finish button.
        longPress(run.binding.ivPause);
        View finish = run.binding.pbSportRunMapHideFinish;
        long t = SystemClock.uptimeMillis();
        finish.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // the system takes the gesture away before the press is long enough
        finish.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        idleFor(1000);
        // The finish that was never completed leaves the run going, and the toast asks for a long
        // press.
        assertFalse(run.finishing);
        assertEquals("长按结束", lastToast());
    }

    @Test
    public void aFailedUploadIsKeptAndSentAgainFromTheWaitingList() {
        startRun("");
        countdown();
        for (int i = 1; i <= 3; i++) at(i);
        // the server no longer knows this run: the finish is refused
        store.put("runToStart", "{\"crsRunRecordId\": \"rr-other\"}");
        longPress(run.binding.ivPause);
        // A long press on the finish button ends the run from the paused screen.
        longPress(run.binding.pbSportRunMapHideFinish);
        waitForCalls("runToFinish", 1);
        AppTestSupport.waitUntil(run::isFinishing);
        assertEquals("记录不存在", lastToast());
        // The unfinished run is removed from the database even though the upload failed; the run
        // waits in the sync list instead.
        assertEquals(0, unfinishedRuns());

        NewRunRecordActivity records = start(NewRunRecordActivity.class, null);
        tap(records, "待同步记录");
        WaitPostRecordActivity waiting = follow(WaitPostRecordActivity.class);
        waitFor(waiting, "东区操场");
        // The Store is given back the run id, so the upload from the waiting list can succeed.
        store.put("runToStart", "{\"crsRunRecordId\": \"rr100\"}");
        tap(waiting, "东区操场");
        tap(dialogShowing("上传"), "上传");
        waitForCalls("runToFinish", 2);
        waitForCalls("runSendPoint", 1);
        assertEquals("rr100", str(lastReceived("runToFinish"), "crsRunRecordId"));
        // The waiting record sends its points in one runSendPoint call, before or along with the
        // finish.
        assertEquals(4, lastReceived("runSendPoint").getAsJsonArray("cardPointList").size());
        waitForToast("提交成功");
        // Once the upload succeeds, the record leaves the waiting list.
        AppTestSupport.waitUntil(() -> waiting.records.isEmpty());
        waitForCalls("getRunRecordList", 2);   // the records screen reloads the synced run
    }

    @Test
    public void aWaitingRecordWhosePointsAreRefusedStaysUntilTheyAreTaken() {
        // a run whose finish upload failed, kept as the run screen keeps it
        String points = "{\"crsRunRecordId\": \"rr100\", \"userName\": \"20240001\", \"schoolId\": \"1\", "
                + "\"cardPointList\": [{\"point\": \"120.1,30.2\"}, {\"point\": \"120.1,30.2005\"}]}";
        String finish = "{\"crsRunRecordId\": \"rr100\", \"userName\": \"20240001\", \"schoolId\": \"1\", \"raId\": \"ra1\", "
                + "\"recordMileage\": \"0.06\", \"recordStartTime\": \"2024-05-06 07:00:00\", \"recordEndTime\": \"2024-05-06 07:00:30\", "
                + "\"duration\": \"30\", \"recodePace\": \"8.20\", \"recodeCadence\": \"120\", \"runStep\": \"60\", \"simulateNum\": \"0\"}";
        // The waiting list is read from MMKV under RUN_CACHE followed by the user name.
        MmkvHelper.getInstance().saveList("RUN_CACHE20240001",
                Collections.singletonList(new SportRunFailedListBean(points, finish, "东区操场")));
        WaitPostRecordActivity waiting = start(WaitPostRecordActivity.class, null);
        waitFor(waiting, "东区操场");

        // the point upload's key is one the server does not hold: it cannot read the points and refuses them
        SM2 key = MyRetrofitService.sm2;
        // A fresh key pair means the points are encrypted with a key the server cannot read. The
        // finally block puts the real key back, so later calls and tests use it again.
        MyRetrofitService.sm2 = new SM2();
        try {
            tap(waiting, "东区操场");
            tap(dialogShowing("上传"), "上传");
            // The wait is for the progress dialog to close, so the refused upload has been fully
            // handled.
            AppTestSupport.waitUntil(() -> !MProgressDialog.isShowing());
            AppTestSupport.settle();
        } finally {
            MyRetrofitService.sm2 = key;
        }
        // Because the points were refused, the finish was never sent.
        assertTrue(store.received("runToFinish").isEmpty());
        assertFalse("提交成功".equals(lastToast()));
        assertEquals(1, waiting.records.size());
        // The record stays both on screen and in MMKV, so it can be sent again.
        assertEquals(1, MmkvHelper.getInstance().getTList("RUN_CACHE20240001", SportRunFailedListBean.class).size());

        // sent again, the points are taken and then the record
        AppTestSupport.later();
        tap(waiting, "东区操场");
        tap(dialogShowing("上传"), "上传");
        waitForToast("提交成功");
        // With the real key back, both stored points are taken, and then the finish is sent.
        assertEquals(2, lastReceived("runSendPoint").getAsJsonArray("cardPointList").size());
        assertEquals("rr100", str(lastReceived("runToFinish"), "crsRunRecordId"));
        assertTrue(waiting.records.isEmpty());
    }

    @Test
    public void anUnfinishedRunIsOfferedOnTheRunTabAndResumed() {
        startRun("");
        countdown();
        for (int i = 1; i <= 3; i++) at(i);
        screen.pause().stop().destroy();   // the phone closed the app mid-run
        // The destroyed screen leaves the run in the database.
        assertEquals(1, unfinishedRuns());

        // The run tab is opened with these preferences set: the run permission and area ra1.
        Utils.saveBoolean(AppTestSupport.context(), "RUN_PERMISSION", true);
        Utils.saveString(AppTestSupport.context(), "RUN_SPROT_AREAR_ID", "ra1");
        MainActivity main = start(MainActivity.class, null);
        // Index 2 is the run tab.
        main.selectMainTab(2);
        idle();
        View offer = dialogShowing("您有未完成的跑步记录，是否继续跑步？");
        tap(offer, "继续");
        waitForCalls("getIsPointBreakpoint", 1);
        // Continuing first asks the server whether run rr100 can be resumed.
        assertEquals("rr100", str(lastReceived("getIsPointBreakpoint"), "crsRunRecordId"));
        AppTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent resume = shadowOf(main).getNextStartedActivity();
        // The run screen is started with the re_run extra, so it resumes the run instead of
        // starting a new one.
        assertTrue(resume.getBooleanExtra("re_run", false));

        open(resume);
        waitForCalls("splitPointBreakpoint", 1);
        JsonObject sent = lastReceived("splitPointBreakpoint");
        assertEquals("rr100", str(sent, "crsRunRecordId"));
        // The resumed screen sends the four stored points again through splitPointBreakpoint.
        assertEquals(4, sent.getAsJsonArray("cardPointList").size());
        // 3 × 55.6 m ≈ 167 m is restored as "0.17", and the run comes back paused.
        assertEquals("0.17", run.binding.tvSportRunMapKm.getText().toString());
        assertEquals("已暂停", run.binding.tvSportRunMapHidePauseTips.getText().toString());
        tap(run.binding.ivContinue);
        at(4);   // the way goes on from the next position
        at(5);
        // Fix 4 starts the way afresh, and fix 5 adds 55.6 m: 167 m + 55.6 m ≈ 222 m, shown as
        // "0.22".
        assertEquals("0.22", run.binding.tvSportRunMapKm.getText().toString());
    }

    @Test
    public void anUnfinishedRunTheServerRefusesIsDropped() {
        startRun("");
        countdown();
        for (int i = 1; i <= 3; i++) at(i);
        screen.pause().stop().destroy();
        // Code "0" with a message refuses the resume.
        store.put("getIsPointBreakpoint", "{\"code\": \"0\", \"msg\": \"该记录已超时，无法续跑\"}");

        Utils.saveBoolean(AppTestSupport.context(), "RUN_PERMISSION", true);
        Utils.saveString(AppTestSupport.context(), "RUN_SPROT_AREAR_ID", "ra1");
        MainActivity main = start(MainActivity.class, null);
        main.selectMainTab(2);
        tap(dialogShowing("您有未完成的跑步记录，是否继续跑步？"), "继续");
        dialogShowing("该记录已超时，无法续跑");
        // After the refusal, the unfinished run is deleted from the database.
        assertEquals(0, unfinishedRuns());
    }

    @Test
    public void checksStopARunOnADeveloperPhoneAndTheServerCanEndIt() {
        // the school asks for the developer-options check ("0100"): a phone with them on may not start
        Settings.Global.putInt(AppTestSupport.context().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        startRun("0100");
        dialogShowing("检测到当前设备已开启开发者选项，请关闭开发者选项后再进行跑步。");
        // The countdown's three seconds pass, and no run is started on the server.
        idleFor(3000);
        assertTrue(store.received("runToStart").isEmpty());
        // The first screen is torn down before the second attempt.
        screen.pause().stop().destroy();

        // without them the run starts; the server warns about a batch, then ends the run
        Settings.Global.putInt(AppTestSupport.context().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // A "warn" answer only shows its message, and the run goes on.
        store.put("runNewSendPoint", "{\"code\": \"0\", \"type\": \"warn\", \"msg\": \"配速过快，请匀速跑步\"}");
        startRun("0100");
        countdown();
        // The tenth fix sends the first batch, which gets the warning.
        for (int i = 1; i <= 9; i++) at(i);
        waitFor(run, "配速过快，请匀速跑步");
        store.put("runNewSendPoint", "{\"code\": \"0\", \"type\": \"maxStopTime\", \"msg\": \"停留时间过长，本次跑步已结束\"}");
        // Ten more fixes fill the second batch. Its maxStopTime answer ends the run without any
        // tap, and the record is uploaded.
        for (int i = 10; i <= 19; i++) at(i);
        waitForCalls("runToFinish", 1);
        AppTestSupport.waitUntil(run::isFinishing);
        assertFalse(run.running);
    }
}
