package com.elnenix.tiyu.p10;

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
import com.elnenix.tiyu.utils.MmkvHelper;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P10 tests share: the stand-in with p10.json, a signed-in student, starting, reading and tapping screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P10TestBase {

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p10.json");
        // statics that outlive a test in the same sandbox: the tap throttle, the database session, the list cache
        DelayUtils.lastClickTimes.clear();
        GreenDaoManager.instance = null;
        MmkvHelper.instance = null;
        AppTestSupport.signedIn("1", "tok-p10-student");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", "20240001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", "张小明");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Starts a screen from an intent (null: a plain one, as a menu entry or Android would start it). */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(AppTestSupport.context(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        started.add(c);
        idle();
        return c;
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

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the view shows every one of these texts; returns what it shows. */
    protected static String waitFor(View root, String... texts) {
        try {
            AppTestSupport.waitUntil(() -> {
                String shown = texts(root);
                for (String t : texts) if (!shown.contains(t)) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("waiting for " + java.util.Arrays.toString(texts) + ", shown: " + texts(root));
        }
        return texts(root);
    }

    protected static String waitFor(Activity a, String... texts) {
        return waitFor(a.getWindow().getDecorView(), texts);
    }

    protected void waitForCalls(String method, int count) {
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

    /** The visible texts under a view, in layout order. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(t).append(" | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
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

    /**
     * Taps what shows this text: the view itself, or the nearest parent that takes taps (a list row, a button
     * bar); of several views showing it (a title and a button), the first that takes taps.
     */
    protected static void tap(View root, String text) {
        List<TextView> shown = new ArrayList<>();
        collectText(root, text, shown);
        assertNotNull("nothing shows " + text, shown.isEmpty() ? null : shown);
        for (TextView t : shown) {
            View v = t;
            while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView) && v != root && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView) {
                tap(v);
                return;
            }
        }
        tap(shown.get(0));
    }

    private static void collectText(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), text, out);
        }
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

    /** The newest dialog. */
    protected static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    protected static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    /** The newest showing dialog that holds a view with this id (loading dialogs come and go beside it). */
    protected static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        AppTestSupport.waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(viewId) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest showing dialog that shows this text. */
    protected static View dialogShowing(String text) {
        View[] found = new View[1];
        try {
            AppTestSupport.waitUntil(() -> {
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                    View v = shown.get(i).getWindow().getDecorView();
                    if (shown.get(i).isShowing() && withText(v, text) != null) found[0] = v;
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no dialog shows " + text);
        }
        return found[0];
    }

    /** The text of the newest toast, from a plain toast or the toast utility's own view. */
    protected static String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) return texts(t.getView()).replace(" | ", "");
        return null;
    }

    protected static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(lastToast()));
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
