/*
 * Sets up every P9 screen test under Robolectric with the w480dp-h1400dp qualifiers. Before each
 * test a Store is obtained from AppTestSupport.server for p9.json, and the teacher is then signed
 * in. Subclasses read the requests the Store recorded through lastReceived and waitForCalls.
 */
package com.elnenix.tiyu.p9;

import static org.junit.Assert.assertNotNull;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;

/** What the P9 tests share: the stand-in with p9.json, a signed-in teacher, starting, reading and tapping screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P9TestBase extends ScreenTest {

    /**
     * Reassigned before every test, so each test reads the requests of its own server.
     */
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p9.json");
        signIn("2");
    }

    /** The settings a finished login and getUserInfo leave for the stand-in's teacher ("2") or student ("1"). */
    protected static void signIn(String type) {
        // Any type other than "1" gets the teacher's token, id T9001 and name.
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p9-student" : "tok-p9-teacher",
                student ? "20240001" : "T9001", student ? "张小明" : "王老师");
    }

    /**
     * Passes once at least count requests have arrived, so extra calls never keep it waiting. The
     * Store is a parameter, which lets this static method serve any Store.
     */
    protected static void waitForCalls(String method, int count, Store store) {
        AppTestSupport.waitUntil(() -> store.received(method).size() >= count);
    }

    /** The last request of a method the stand-in received. */
    protected JsonObject lastReceived(String method) {
        List<JsonObject> calls = store.received(method);
        // An empty list is turned into null so that assertNotNull fails with the method name as
        // message, before get() could throw an index error.
        assertNotNull(method, calls.isEmpty() ? null : calls);
        return calls.get(calls.size() - 1);
    }
}
