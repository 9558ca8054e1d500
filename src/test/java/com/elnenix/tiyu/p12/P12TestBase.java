/*
 * Base for the P12 screen tests, run under Robolectric on a tall 480x1400dp screen. Before each
 * test it loads p12.json into a fresh Store. It offers helpers to sign in, to capture the intent a
 * screen's launcher builds, and to follow the next activity a screen started. The intent helpers
 * read Robolectric's queue of started activities, so each read removes the intent it returns.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** What the P12 tests share: the stand-in's AI-sport data, a signed-in user, starting and reading screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P12TestBase extends ScreenTest {

    /**
     * Replaced before each test; subclasses read the logged calls and replace answers through it.
     */
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p12.json");
    }

    /** The settings a finished login and getUserInfo leave for the stand-in's student ("1") or teacher ("2"). */
    protected static void signIn(String type) {
        // Any type other than "1" gets the teacher's token, number and name.
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p12-student" : "tok-p12-teacher",
                student ? "20240001" : "t001", student ? "张小明" : "李老师");
    }

    /**
     * The intent a caller screen builds with the target's own launcher ({@code luach(context, ...)}),
     * taken from a plain host activity standing for that caller.
     */
    protected static Intent launchedBy(java.util.function.Consumer<Activity> luach) {
        // A bare host activity is enough, because only the intent it is asked to start is read. A
        // launcher that starts nothing fails the assertion below.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        luach.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull("the launcher started nothing", intent);
        return intent;
    }

    /**
     * The next screen the app asked Android to start, checked for its target. The system's camera
     * permission question (an intent with no component, asked by the camera screens) is passed over.
     */
    public static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = nextScreen(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        // getComponent() cannot be null here, because nextScreen skips intents without a
        // component.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(from).getNextStartedActivity();
        return next;
    }

    /** Waits for the screen to start another one (after a network answer), checked for its target. */
    protected static Intent awaitNext(Activity from, Class<? extends Activity> expected) {
        // A one-slot array lets the lambda keep the intent it found, since a local variable
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = nextScreen(from)) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the screen that the given one asked Android to open (the caller's intent and extras). */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // next removes the intent from the queue, so a later next() on the same screen sees the
        // following start.
        return start(expected, next(from, expected));
    }

    protected static void waitForCalls(Store store, String method, int n) {
        // The check is >= n, so further calls after the n-th still pass.
        AppTestSupport.waitUntil(() -> store.received(method).size() >= n);
    }
}
