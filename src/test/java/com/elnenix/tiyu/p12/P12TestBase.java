package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P12 tests share: the stand-in's AI-sport data, a signed-in user, starting and reading screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P12TestBase {

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p12.json");
        // statics that outlive a test in the same sandbox: the tap throttle and the database manager
        DelayUtils.lastClickTimes.clear();
        GreenDaoManager.instance = null;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** The settings a finished login and getUserInfo leave for the stand-in's student ("1") or teacher ("2"). */
    protected static void signIn(String type) {
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p12-student" : "tok-p12-teacher");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", student ? "20240001" : "t001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", student ? "张小明" : "李老师");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    /** Starts a screen from an intent, as Android would. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(AppTestSupport.context(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        started.add(c);
        return c.get();
    }

    /** Android ends a finished screen (pause, stop, destroy). */
    protected void close(Activity a) {
        for (ActivityController<?> c : new ArrayList<>(started)) {
            if (c.get() == a) {
                started.remove(c);
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * The intent a caller screen builds with the target's own launcher ({@code luach(context, ...)}),
     * taken from a plain host activity standing for that caller.
     */
    protected static Intent launchedBy(java.util.function.Consumer<Activity> luach) {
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
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = nextScreen(from);
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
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
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = nextScreen(from)) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the screen that the given one asked Android to open (the caller's intent and extras). */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, next(from, expected));
    }

    protected static void waitFor(Activity a, String text) {
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(a).contains(text));
    }

    protected static void waitForCalls(Store store, String method, int n) {
        AppTestSupport.waitUntil(() -> store.received(method).size() >= n);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The visible TextView showing exactly this text (or null). */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows this text: the view itself or the nearest parent that takes taps (a row, a button bar). */
    protected static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected static void tap(Activity a, String text) {
        tap(root(a), text);
    }

    /** The text of the newest toast, from a plain toast or the toast utility's view. */
    protected static String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collect(t.getView(), sb);
            return sb.toString();
        }
        return null;
    }

    protected static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(lastToast()));
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
