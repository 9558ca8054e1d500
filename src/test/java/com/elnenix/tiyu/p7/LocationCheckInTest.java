/*
 * Checks course check-in end to end through Android's location service under Robolectric.
 * Permissions and location are switched on, and positions are injected through the shadow
 * LocationManager. Post's clickability then follows whether the latest fix lies inside the single
 * 100 m fence loaded from p7loc.json. The test starts CheckInActivity with a course bean and a
 * day, waits for the statistics fragment and the fence, walks the phone in and out, then checks
 * the check-in request body.
 */
package com.elnenix.tiyu.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInActivity;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInAddressFragment;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInStatisticsFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The student's course check-in by location: the phone's position (Android's LocationManager) enters the fence. */
public class LocationCheckInTest extends P7TestBase {

    @Override
    protected String dataFile() {
        return "p7loc.json";
    }

    /** The phone's GPS reports this position, 3 s after the last one. */
    private static void gps(double lat, double lon) {
        // Each fix comes 3 s of main-looper time after the previous one. It carries a current
        // wall-clock time and elapsed realtime, with an 8 m accuracy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(8);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) AppTestSupport.context().getSystemService(Context.LOCATION_SERVICE);
        // The shadow hands the fix to the manager's registered listeners, and idle runs whatever
        // the screen posts in response.
        shadowOf(lm).simulateLocation(l);
        idle();
    }

    @Test
    public void checksInOnceThePhoneIsInsideTheFence() {
        // Grants both location permissions and turns location on before any fix is simulated or
        // the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) AppTestSupport.context().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        gps(31.3050, 121.5000); // about 550 m north of the check-in point (100 m fence)
        AppTestSupport.signedIn("1", "tok-p7loc-student");
        StudentCourseListBean course = new StudentCourseListBean();
        course.setCrsCourseScheduleId("s9");
        course.setClassLesson("3-4");
        course.setName("排球");
        CheckInActivity a = start(CheckInActivity.class, new Intent().putExtra("BEAN", course).putExtra("TIME", "2026-03-04"));
        AppTestSupport.waitUntil(() -> AppTestSupport.fragments(a, CheckInStatisticsFragment.class).size() == 1);
        CheckInAddressFragment page = AppTestSupport.fragments(a, CheckInAddressFragment.class).get(0);
        // Waiting for one fence confirms it came from the server before its radius is checked.
        AppTestSupport.waitUntil(() -> page.fences.size() == 1);
        assertEquals(100f, page.fences.get(0).getRadius(), 0f);
        assertFalse(page.mTvSignInPost.isClickable());

        gps(31.3003, 121.5002); // about 40 m from it
        assertTrue(page.mTvSignInPost.isClickable());
        gps(31.3020, 121.5000); // about 220 m: out again
        assertFalse(page.mTvSignInPost.isClickable());
        gps(31.3001, 121.4999);
        assertTrue(page.mTvSignInPost.isClickable());

        page.mTvSignInPost.performClick();
        // Success shows as the button text changing to signed in. The body then carries the bean's
        // schedule id, plus the trId and type the screen sends.
        AppTestSupport.waitUntil(() -> "已签到".contentEquals(page.mTvSignInPost.getText()));
        JsonObject sent = store.received("postStudentCheckInData").get(0);
        assertEquals("s9", sent.get("scheduleId").getAsString());
        assertEquals("tr9", sent.get("trId").getAsString());
        assertEquals("T1", sent.get("type").getAsString());
    }
}
