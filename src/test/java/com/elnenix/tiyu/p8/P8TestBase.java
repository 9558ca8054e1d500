package com.elnenix.tiyu.p8;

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

import com.amap.api.location.AMapLocationClient;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P8 tests share: the stand-in's club data, a signed-in user, starting screens and reading them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P8TestBase {

    /** The session the timetables open: club course cs1, its date in the shown week and its lessons. */
    static final String ID = "cs1";
    static final String TIME = "2026-12-15";
    static final String SECTION = "1-2";

    protected Store store;
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected abstract String dataFile();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server(dataFile());
        // statics that outlive a test in the same sandbox: the tap throttle, the database manager, sticky events
        DelayUtils.lastClickTimes.clear();
        GreenDaoManager.instance = null;
        EventBus.getDefault().removeAllStickyEvents();
        // the location SDK's privacy consent is static too; the app itself never gives it (reported)
        AMapLocationClient.updatePrivacyShow(AppTestSupport.context(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppTestSupport.context(), locationConsent());
    }

    /** Whether the location SDK has the user's privacy consent (screens that build a location client need it). */
    protected boolean locationConsent() {
        return false;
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

    /** The settings a finished login leaves for the stand-in's student (1) or teacher (2). */
    protected static void signIn(String type) {
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p8-student" : "tok-p8-teacher");
        Utils.saveString(AppTestSupport.context(), "USERID", student ? "1001" : "2001");
    }

    /** The extras the timetables and detail screens hand on: ID, TIME, CLASS_SECTION. */
    protected static Intent session() {
        return new Intent().putExtra("ID", ID).putExtra("TIME", TIME).putExtra("CLASS_SECTION", SECTION);
    }

    /** Starts a screen from an intent, as Android would. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent i = intent == null ? new Intent() : new Intent(intent);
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

    protected static String waitFor(Activity a, String text) {
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(a).contains(text));
        return AppTestSupport.texts(a);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    protected static void tap(View v) {
        v.performClick();
        idle();
    }

    /** The list row that shows this text. */
    protected static View row(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps an entry of a row's swipe menu (the right-hand buttons the row slides open). */
    protected static void swipeMenu(View root, String rowText, String item) {
        tap(row(root, rowText), item);
    }

    /** The newest dialog that holds this view (waits for it; a loading dialog may come after it). */
    protected static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        AppTestSupport.waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).findViewById(id) != null) found[0] = shown.get(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a view of the newest dialog that holds it. */
    protected static void tapInDialog(int id) {
        tap(dialogWith(id).findViewById(id));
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

    /** What the stand-in received last for a method (waits for it). */
    protected JsonObject sent(String method) {
        AppTestSupport.waitUntil(() -> !store.received(method).isEmpty());
        List<JsonObject> all = store.received(method);
        return all.get(all.size() - 1);
    }

    protected static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
