/*
 * Shared base for the P8 club tests, run under Robolectric at a fixed tall screen size. Before
 * each test, startServer loads the subclass's dataFile into a fresh stub-server Store and sets the
 * location SDK's static privacy flags, taking consent from locationConsent(). Subclass @Before
 * methods then sign in with signIn. Tests start screens with session() extras, tap dialog buttons
 * with tapInDialog, and read the last request for a backend method with sent().
 */
package com.elnenix.tiyu.p8;

import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;

/** What the P8 tests share: the stand-in's club data, a signed-in user, starting screens and reading them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P8TestBase extends ScreenTest {

    /** The session the timetables open: club course cs1, its date in the shown week and its lessons. */
    static final String ID = "cs1";
    static final String TIME = "2026-12-15";
    static final String SECTION = "1-2";

    /**
     * Replaced on every test by startServer, so each test starts from the data file's contents;
     * tests may change answers through store.put.
     */
    protected Store store;

    protected abstract String dataFile();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server(dataFile());
        // the location SDK's privacy consent is static too; the app itself never gives it (reported)
        AMapLocationClient.updatePrivacyShow(AppTestSupport.context(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppTestSupport.context(), locationConsent());
    }

    /** Whether the location SDK has the user's privacy consent (screens that build a location client need it). */
    protected boolean locationConsent() {
        // Without an override, consent is refused; CheckInFlowTest turns it on.
        return false;
    }

    /** The settings a finished login leaves for the stand-in's student (1) or teacher (2). */
    protected static void signIn(String type) {
        // Any type other than "1" signs in as the teacher, with user id 2001.
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p8-student" : "tok-p8-teacher");
        Utils.saveString(AppTestSupport.context(), "USERID", student ? "1001" : "2001");
    }

    /** The extras the timetables and detail screens hand on: ID, TIME, CLASS_SECTION. */
    protected static Intent session() {
        // These three values are the ones the tests later expect to find in backend requests as
        // scheduleId, scheduleTime or startTime, and classLesson.
        return new Intent().putExtra("ID", ID).putExtra("TIME", TIME).putExtra("CLASS_SECTION", SECTION);
    }

    /** Taps a view of the newest dialog that holds it. */
    protected static void tapInDialog(int id) {
        // Waits for a dialog containing the view, so this works even when the dialog appears after
        // the tap that opens it.
        tap(awaitDialogWith(id).findViewById(id));
    }

    /** What the stand-in received last for a method (waits for it). */
    protected JsonObject sent(String method) {
        AppTestSupport.waitUntil(() -> !store.received(method).isEmpty());
        List<JsonObject> all = store.received(method);
        // Returns the newest request, so after a reload it reflects the latest call; for example,
        // after two book loads it returns the second.
        return all.get(all.size() - 1);
    }
}
