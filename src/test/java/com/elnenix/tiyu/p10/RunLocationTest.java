/*
 * Runs a short run in which positions arrive through the platform's LocationManager rather than
 * being handed to the screen, so the app's location client must pick them up itself. The setup
 * loads its own server answers, grants the location permissions, turns GPS on and binds a
 * StepService built by Robolectric. The test feeds a first fix before the screen opens and starts
 * the run through its tip dialog and countdown. It then moves north one STEP per fix and checks
 * the distance shown and the first uploaded batch of ten points.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.databinding.ActivitySportRunMapBindingImpl;
import com.elnenix.tiyu.module.running.SportRunMapActivity;
import com.elnenix.tiyu.module.running.StepService;
import com.elnenix.tiyu.widget.RunStartTipDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** A short run whose positions come from the phone's GPS (Android's LocationManager) through the location client. */
public class RunLocationTest extends P10TestBase {

    /**
     * Each fix moves north by STEP, so three steps give 3 × 55.6 ≈ 166.8 m, shown as 0.17, and
     * nine give about 500 m, shown as 0.50.
     */
    private static final double LAT = 31.2, LON = 121.4, STEP = 0.0005;   // 0.0005° of latitude ≈ 55.6 m

    private LocationManager gps;

    @Before
    public void phoneWithGps() throws Exception {
        // Replaces the base class's server with answers loaded from p10loc.json, so the run record
        // and area ids the test expects come from that file.
        store = AppTestSupport.server("p10loc.json");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gps = (LocationManager) AppTestSupport.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setLocationEnabled(true);
        // Location is switched on both as a whole and for the GPS provider, so the app finds an
        // enabled source.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the step service the run screen binds (Robolectric hands bindService the binder it is given)
        SensorManager sensors = (SensorManager) AppTestSupport.context().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        StepService steps = Robolectric.buildService(StepService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(AppTestSupport.context(), StepService.class), steps.onBind(new Intent()));
    }

    /** The GPS reports a position this many steps north of the start, then 15 s of running. */
    private void at(int north) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(LAT + north * STEP);
        l.setLongitude(LON);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        // Each fix is stamped with the current wall clock and elapsed clock, which idleFor moves
        // on between fixes.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(l);
        // The 15 s per fix is what the distance and time checks below rely on.
        idleFor(15000);
    }

    @Test
    public void theRunCountsTheWayTheGpsReports() {
        at(0);   // the phone knows where it is before the run screen opens
        NewRunTaskBean.CralistBean area = new Gson().fromJson(
                store.get("getRunningTask").getAsJsonObject().getAsJsonArray("cralist").get(0), NewRunTaskBean.CralistBean.class);
        SportRunMapActivity run = start(SportRunMapActivity.class, new Intent().putExtra("BEAN", area).putExtra("avoidId", ""));
        waitFor(run, "沿跑道逆时针跑");
        View start = ((ActivitySportRunMapBindingImpl) run.binding).layoutStart;
        assertTrue(start.isEnabled());
        tap(start);
        tap(((RunStartTipDialog) AppTestSupport.awaitDialogWith("开始跑步")).binding.tvStart);
        idleFor(3000);
        AppTestSupport.waitUntil(() -> run.running);
        assertEquals("ra7", str(store.received("runToStart").get(0), "raId"));

        // Fixes 1 to 3 follow the start fix given by at(0).
        for (int i = 1; i <= 3; i++) at(i);
        assertEquals("0.17", run.binding.tvSportRunMapKm.getText().toString());   // 3 × 55.6 m
        for (int i = 4; i <= 9; i++) at(i);   // with the start, ten points: the batch goes up
        AppTestSupport.waitUntil(() -> !store.received("runNewSendPoint").isEmpty());
        JsonObject batch = store.received("runNewSendPoint").get(0);
        assertEquals("rr700", str(batch, "crsRunRecordId"));
        JsonArray points = batch.getAsJsonArray("cardPointList");
        assertEquals(10, points.size());
        // Points are sent as longitude and then latitude, joined by a comma.
        assertEquals(LON + "," + LAT, str(points.get(0).getAsJsonObject(), "point"));
        assertEquals(LON + "," + (LAT + 9 * STEP), str(points.get(9).getAsJsonObject(), "point"));
        assertEquals("N", str(points.get(9).getAsJsonObject(), "isRunMock"));   // the phone's own GPS
        assertEquals("0.50", run.binding.tvSportRunMapKm.getText().toString());
    }
}
