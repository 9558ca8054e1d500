package com.elnenix.tiyu.p11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P11 tests share: the stand-in's courseware data, a signed-in user, starting and reading screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P11TestBase {

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p11.json");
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

    /** The settings a finished login and getUserInfo leave for the stand-in's student or teacher. */
    protected static void signIn(String type) {
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p11-student" : "tok-p11-teacher");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", student ? "20240001" : "t001");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    /** A record of the stand-in's data as the app's bean (what a list hands to the next screen). */
    protected static <T> T bean(JsonElement record, Class<T> type) {
        return new Gson().fromJson(record, type);
    }

    protected static Intent with(String key, Serializable value) {
        return new Intent().putExtra(key, value);
    }

    /** Starts a screen from an intent, as Android would. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(AppTestSupport.context(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        started.add(c);
        return c.get();
    }

    /** The intent the screen asked Android to start, checked for its target. */
    protected static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the screen that the given one asked Android to open (the caller's intent and extras). */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, next(from, expected));
    }

    protected static void waitFor(Activity a, String text) {
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(a).contains(text));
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

    /** The first view of this type in the tree (or null). */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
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

    /** A tap made later than the app's double-tap guard (800 ms on each button). */
    protected static void later() {
        DelayUtils.lastClickTimes.clear();
    }

    /** The newest dialog that is showing. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    protected static String dialogTexts(Dialog d) {
        idle();
        StringBuilder sb = new StringBuilder();
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The text of the newest toast, from a plain toast or the toast utility's view. */
    protected static String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collect(t.getView(), sb);
            return sb.toString().replace(" | ", "");
        }
        return null;
    }

    protected static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(lastToast()));
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
