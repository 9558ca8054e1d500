package com.elnenix.tiyu.p7;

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
import com.elnenix.tiyu.utils.DelayUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P7 tests share: the stand-in's data, starting screens as the app does, finding what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class P7TestBase {

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The data file under src/test/resources/data this class runs on. */
    protected abstract String dataFile();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server(dataFile());
        // the app's tap throttle and the event bus are static: every test starts fresh
        DelayUtils.lastClickTimes.clear();
        EventBus.getDefault().removeAllStickyEvents();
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
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected static void student() {
        AppTestSupport.signedIn("1", "tok-p7-student");
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-p7-teacher");
    }

    /** Starts a screen from an intent, as Android would, and lets its first requests answer. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(AppTestSupport.context(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        started.add(c);
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** Starts the screen that the given one asked Android to open (the caller's intent and extras). */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    protected static void waitFor(String text, Activity a) {
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(a).contains(text));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The list row (the RecyclerView item) that shows this text. */
    protected static View row(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the list row that shows this text (the row's own click target). */
    protected static void tapRow(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Taps an item of the swipe menu that a row opens to the side (the menu views sit in the row). */
    protected static void swipeMenu(View root, String rowText, String item) {
        View v = withText(row(root, rowText), item);
        assertNotNull("no menu item " + item, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Lets the app's double-tap guard (DelayUtils) see the next tap as a new one. */
    protected static void later() {
        DelayUtils.lastClickTimes.clear();
    }

    /** The showing dialog (newest first) that holds a view with this id. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The text of the newest toast, from the app's own toasts or the toast utility's view. */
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

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    protected static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(lastToast()));
    }
}
