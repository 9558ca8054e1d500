package com.elnenix.tiyu.p9;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P9 tests share: the stand-in with p9.json, a signed-in teacher, starting, reading and tapping screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P9TestBase {

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p9.json");
        // statics that outlive a test in the same sandbox: the tap throttle and the database session
        DelayUtils.lastClickTimes.clear();
        GreenDaoManager.instance = null;
        signIn("2");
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

    /** The settings a finished login and getUserInfo leave for the stand-in's teacher ("2") or student ("1"). */
    protected static void signIn(String type) {
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p9-student" : "tok-p9-teacher");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", student ? "20240001" : "T9001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", student ? "张小明" : "王老师");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    /** Starts a screen from an intent (null: a plain one, as a menu entry or Android would start it). */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(AppTestSupport.context(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        started.add(c);
        idle();
        return c.get();
    }

    /** The next screen the app asked Android to open, checked for its class. */
    protected static Intent next(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app asked for, with the caller's intent and extras. */
    protected <T extends Activity> T follow(Class<T> expected) {
        return start(expected, next(expected));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows every one of these texts; returns what it shows. */
    protected static String waitFor(Activity a, String... texts) {
        AppTestSupport.waitUntil(() -> {
            String shown = AppTestSupport.texts(a);
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        });
        return AppTestSupport.texts(a);
    }

    protected static void waitForCalls(String method, int count, Store store) {
        AppTestSupport.waitUntil(() -> store.received(method).size() >= count);
    }

    /** The last request of a method the stand-in received. */
    protected JsonObject lastReceived(String method) {
        List<JsonObject> calls = store.received(method);
        assertNotNull(method, calls.isEmpty() ? null : calls);
        return calls.get(calls.size() - 1);
    }

    protected static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The visible view showing exactly this text (or null). */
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

    /** Taps what shows this text: the view itself, or the nearest parent that takes taps (a list row). */
    protected static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** A person's tap, later than the app's double-tap guard. */
    protected static void tap(View v) {
        DelayUtils.lastClickTimes.clear();
        v.performClick();
        idle();
    }

    /** The newest dialog that is showing. */
    protected static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The text of the newest toast, from a plain toast or the toast utility's own view. */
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

    /** The fragments of a type that a screen holds (a tab pager's pages, in order). */
    protected static <F extends Fragment> List<F> fragments(FragmentActivity host, Class<F> type) {
        List<F> out = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
        }
        return out;
    }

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
}
