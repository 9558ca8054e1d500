/*
 * Starts screens, services and a dialog directly through Robolectric, each given the extras or
 * input it reads. Each test checks one behaviour: navigation, the rank tabs' requests, map screens
 * opening with a task, step counting from accelerometer readings, a ticking timer, a fence built
 * from points, and the run-state dialog's two choices. Services are driven through onBind,
 * onUnbind and registered callbacks instead of a real binding. Sensor readings go through the
 * shadow SensorManager, with the looper advanced between them.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.bean.RunningTaskBean;
import com.elnenix.tiyu.module.mine.runrecord.RunAppealActivity;
import com.elnenix.tiyu.module.mine.runrecord.RunRecordActivity;
import com.elnenix.tiyu.module.running.CheckRunStateDialog;
import com.elnenix.tiyu.module.running.SportMapActivity;
import com.elnenix.tiyu.module.running.SportMapActivity2;
import com.elnenix.tiyu.module.running.StepService;
import com.elnenix.tiyu.module.running.sport_motion.FenceService;
import com.amap.api.fence.GeoFence;
import com.elnenix.tiyu.module.running.model.RunStateBean;
import com.elnenix.tiyu.module.running.runrank.RunRankActivity;
import com.elnenix.tiyu.module.running.sport_motion.servicecode.TimeService;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The older screens and services nothing in the app starts any more, started as Android would. */
public class OldScreensTest extends P10TestBase {

    @Test
    public void oldRecordScreenLeadsToTheAppeals() {
        RunRecordActivity records = start(RunRecordActivity.class, null);
        waitFor(records, "健跑记录", "申诉记录");
        tap(records, "申诉记录");
        next(RunAppealActivity.class);
    }

    @Test
    public void oldRankTabsListAllMenAndWomenAndMyPlace() {
        // Sets the runRankList answer, so every tab lists the same two runners.
        store.put("runRankList", "[{\"name\": \"李雷\", \"distance\": \"30.2\"}, {\"name\": \"韩梅梅\", \"distance\": \"28.1\"}]");
        RunRankActivity rank = start(RunRankActivity.class, new Intent().putExtra("ID", "task9"));
        String shown = waitFor(rank, "总排名", "男生排名", "女生排名", "李雷", "30.2公里", "12.5公里");
        assertTrue(shown, shown.contains("张小明"));
        // Three list requests are sent, one per tab. Sorting their sex values makes the check
        // independent of request order.
        waitForCalls("runRankList", 3);
        List<String> sexes = store.received("runRankList").stream().map(r -> str(r, "sex")).sorted().collect(Collectors.toList());
        assertEquals("[0, 1, 2]", sexes.toString());
        assertEquals("task9", str(lastReceived("getMyRank"), "taskId"));
    }

    @Test
    public void oldRunMapsOpenWithTheirTask() {
        // A task with an empty point list, enough for both map screens to lay out.
        RunningTaskBean task = new Gson().fromJson("{\"runType\": 2, \"minDis\": \"1\", \"maxDis\": \"5\", \"lowStepRate\": \"100\","
                + " \"highStepRate\": \"200\", \"zoomLevel\": 17, \"leastKm\": 0.5, \"szPoints\": []}", RunningTaskBean.class);
        SportMapActivity map = start(SportMapActivity.class, new Intent().putExtra("BEAN", task));
        // Seeing 00:00 shows the run timer was laid out with the task.
        waitFor(map, "00:00");
        SportMapActivity2 map2 = start(SportMapActivity2.class, new Intent().putExtra("BEAN", task));
        waitFor(map2, "00:00");
    }

    @Test
    public void stepServiceCountsStepsFromTheAccelerometer() {
        SensorManager sensors = (SensorManager) AppTestSupport.context().getSystemService(Context.SENSOR_SERVICE);
        // The shadow SensorManager starts with no sensors, so an accelerometer is made and added
        // before the service is built.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        List<Integer> reported = new ArrayList<>();
        service.registerCallback(reported::add);
        // Readings are sent only once the step detector is listening. Earlier ones would reach no
        // listener.
        AppTestSupport.waitUntil(() -> service.stepCount != null && shadowOf(sensors).hasListener(service.stepCount.getStepDetector()));
        // a walk: the acceleration rises over gravity and falls back twice a second
        for (int i = 0; i < 15; i++) {
            // Each round dips, peaks and dips on z, with readings 100 ms apart. Fifteen rounds
            // give fifteen peaks.
            accelerate(sensors, accelerometer, 8.5f);
            accelerate(sensors, accelerometer, 12.5f);
            accelerate(sensors, accelerometer, 8.5f);
        }
        // the first ten steps in a row count together, then each step
        assertEquals(15, service.steps);
        // The callback's last value is the running total, not a per-step count.
        assertEquals(Integer.valueOf(15), reported.get(reported.size() - 1));
        // a shake that stays under gravity is no step
        for (int i = 0; i < 5; i++) {
            // These smaller swings add no steps; the total stays at 15.
            accelerate(sensors, accelerometer, 8.0f);
            accelerate(sensors, accelerometer, 9.5f);
        }
        assertEquals(15, service.steps);
    }

    @Test
    public void timeServiceCountsOnFromTheSecondsItIsGiven() {
        TimeService service = Robolectric.buildService(TimeService.class).create().get();
        List<Long> ticks = new ArrayList<>();
        // The count starts from the SECOND extra of the bind intent.
        service.onBind(new Intent().putExtra("SECOND", 30L));
        service.registerCallback(ticks::add);
        // 3000 ms of looper time gives exactly three ticks, each one more than the last: 31, 32,
        // 33.
        idleFor(3000);
        assertEquals("[31, 32, 33]", ticks.toString());
        // After onUnbind the ticking stops, so two more seconds add nothing.
        service.onUnbind(new Intent());
        idleFor(2000);
        assertEquals(3, ticks.size());
    }

    @Test
    public void fenceServiceMakesTheRunAreaFenceItIsGiven() {
        FenceService service = Robolectric.buildService(FenceService.class).create().get();
        List<GeoFence> made = new ArrayList<>();
        service.registerFenceListener(made::add);
        // FENCES is a list of comma pairs separated by |. Four pairs make one polygon of four
        // points, tagged with the ID extra as its custom id.
        service.onBind(new Intent().putExtra("FENCES", "120.100,30.200|120.110,30.200|120.110,30.210|120.100,30.210").putExtra("ID", "ra1"));
        // The fence is reported asynchronously, so each poll also advances the looper 100 ms.
        AppTestSupport.waitUntil(() -> {
            idleFor(100);
            return !made.isEmpty();
        });
        assertEquals("ra1", made.get(0).getCustomId());
        assertEquals(4, made.get(0).getPointList().get(0).size());
        service.onUnbind(new Intent());
    }

    @Test
    public void runStateDialogShowsTheResultAndItsChoices() {
        RunRecordActivity host = start(RunRecordActivity.class, null);
        RunStateBean state = new Gson().fromJson("{\"isStandard\": \"N\", \"isCheat\": \"N\", \"msg\": \"本次跑步未达标\","
                + " \"list\": [{\"msg\": \"里程不足\", \"isStandard\": \"N\"}, {\"msg\": \"配速正常\", \"isStandard\": \"Y\"}]}", RunStateBean.class);
        List<String> chosen = new ArrayList<>();
        // The two callbacks record which choice ran, in order.
        CheckRunStateDialog dialog = new CheckRunStateDialog(host, state, () -> chosen.add("continue"), () -> chosen.add("finish"));
        dialog.show();
        String shown = waitFor(dialog.getWindow().getDecorView(), "本次跑步未达标", "里程不足", "配速正常");
        tap(dialog.binding.tvPopRunTipsGoOn);
        tap(dialog.binding.tvPopRunTipsFinish);
        assertEquals("[continue, finish]", chosen.toString());
        // The second button still answers after the first, and the dialog is no longer showing at
        // the end.
        assertTrue(!dialog.isShowing());
    }

    private static void accelerate(SensorManager sensors, Sensor sensor, float magnitude) {
        // Each reading comes 100 ms after the previous one and carries the current elapsed time.
        // Only z varies, so the magnitude of each reading equals that z value.
        idleFor(100);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0f, 0f, magnitude}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }
}
