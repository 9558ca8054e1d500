/*
 * Gives the Robolectric tests one toolbox for running app screens against StubServer. Screens
 * started through startController are recorded in STARTED. closeScreens tears them down newest
 * first and then calls resetStatics, so each test begins without leftover activities, bus
 * subscribers or singletons. Network answers arrive on other threads, so waitUntil and settle
 * alternate between running the main looper and short real sleeps, until a condition holds or the
 * time runs out. The lookup helpers walk the view tree depth first. tap clears the fast-click
 * record before clicking, so repeated taps in a test are never swallowed.
 */
package com.elnenix.tiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.MmkvHelper;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.maning.mndialoglibrary.MProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in, a signed-in user's settings, the statics that outlive a
 * test, waiting for answers, starting and closing screens as Android would, and finding, tapping and
 * reading what they show. The parts' test classes reach it through {@link ScreenTest}.
 */
public class AppTestSupport {

    /**
     * The base address signedIn saves under BASEURL, so every signed-in test uses the same one.
     */
    public static final String SCHOOL_URL = "https://sports.demo.example:9011/api/";

    /** The screens the running test started, closed again by {@link #closeScreens()}. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /**
     * All members are static; the protected constructor still allows subclassing, while code
     * outside subclasses and this package cannot create instances.
     */
    protected AppTestSupport() {
    }

    /** Starts (or reloads) the backend stand-in from a data file under src/test/resources/data. */
    public static Store server(String dataFile) throws Exception {
        // The path is relative to the working directory, so tests must run from the module
        // directory for the data file to be found.
        StubServer.start(Paths.get("src/test/resources/data", dataFile));
        return StubServer.store();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The settings a finished login leaves (LoginActivity), for a user of the stand-in's data. */
    public static void signedIn(String type, String token) {
        Context c = context();
        // Each setting is a separate Utils write; type and token are stored exactly as passed.
        Utils.saveString(c, "BASEURL", SCHOOL_URL);
        Utils.saveBoolean(c, "ISGUIDE", true);
        Utils.saveBoolean(c, "ISLOGIN", true);
        Utils.saveString(c, "ACCESS_TOKEN", token);
        Utils.saveString(c, "TYPE", type);
        Utils.saveString(c, "IS_AUTHEN", "Y");
    }

    /** The settings a finished login and getUserInfo leave: the user's account, name and school 1. */
    public static void signedIn(String type, String token, String account, String realName) {
        // Builds on the shorter overload, then adds the user fields, with SCHOOL_ID always "1".
        signedIn(type, token);
        Utils.saveString(context(), "ACCOUNT", account);
        Utils.saveString(context(), "REAL_NAME", realName);
        Utils.saveString(context(), "SCHOOL_ID", "1");
    }

    /**
     * Forgets what earlier tests left in statics of the same sandbox: the fast-click guard's tap times,
     * the database and list-cache managers, sticky events and a loading dialog still showing.
     */
    public static void resetStatics() {
        // Clearing the tap times keeps the first tap of the next test from being taken as a repeat
        // of an earlier one.
        DelayUtils.lastClickTimes.clear();
        // Drops the singletons held in these static fields, so the next test does not reuse them.
        GreenDaoManager.instance = null;
        MmkvHelper.instance = null;
        // Sticky events would otherwise be handed to subscribers that register in the next test.
        EventBus.getDefault().removeAllStickyEvents();
        // Dismisses any loading dialog the test left open.
        MProgressDialog.dismissProgress();
    }

    /** A person taps again after a while: the app's fast-click guard (DelayUtils) lets the next tap through. */
    public static void later() {
        // Emptying the map makes the guard see no earlier tap.
        DelayUtils.lastClickTimes.clear();
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Real-time deadline of 15 s. The condition is checked after every run of the looper, so a
        // condition that already holds returns after one idle.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // The short real sleep gives OkHttp's threads time to post their answers to the
            // looper.
            pause(20);
        }
    }

    /** Runs what the main looper has now. */
    public static void idle() {
        // Runs only the tasks due at the looper's current time; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (count-downs, delayed posts). */
    public static void idleFor(long millis) {
        // Advances the looper's clock, running tasks posted with delays up to millis from now,
        // without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper a short while (300 ms of real time), for answers and work the screen posts. */
    public static void settle() {
        // Unlike waitUntil there is no condition: it always spends about 300 ms, idling every 20
        // ms.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            idle();
            pause(20);
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    /** Starts a screen from an intent (null: a plain one) as Android would; the test's end closes it. */
    public static <T extends Activity> ActivityController<T> startController(Class<T> screen, Intent intent) {
        // The intent is copied, so setting the component never changes the caller's intent, for
        // example one taken from next.
        Intent i = intent == null ? new Intent() : new Intent(intent);
        i.setClass(context(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, i);
        // Recorded before setup, so closeScreens also reaches a screen whose setup threw.
        STARTED.add(controller);
        // setup drives the screen to resumed and visible; idle then runs what it posted during
        // start-up.
        controller.setup();
        idle();
        return controller;
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return startController(screen, intent).get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    /** Android ends a finished screen (pause, stop, destroy). */
    public static void close(Activity screen) {
        // Loops over a copy because matching controllers are removed from STARTED inside the loop.
        for (ActivityController<?> c : new ArrayList<>(STARTED)) {
            if (c.get() == screen) {
                STARTED.remove(c);
                // Removed from STARTED first, so closeScreens does not try to end this screen a
                // second time.
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Closes the screens the test started, newest first, so that none of them still listens to the
     * event bus in the next test, and forgets the statics the test left.
     */
    public static void closeScreens() {
        MProgressDialog.dismissProgress();
        // Newest first: the reverse of the order in which the screens were started.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            ActivityController<?> c = STARTED.get(i);
            // A screen that is already destroyed cannot go through pause, stop and destroy again.
            if (c.get().isDestroyed()) continue;
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Emptied afterwards, and the statics reset, so the next test starts with no screens
        // recorded.
        STARTED.clear();
        resetStatics();
    }

    /** The intent of the next screen the app asked Android to start, checked to name the expected one. */
    public static Intent next(Class<? extends Activity> expected) {
        return next(null, expected);
    }

    public static Intent next(Activity from, Class<? extends Activity> expected) {
        // Each call consumes one started intent from Robolectric's record, so two consecutive
        // calls see two different starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started" + (from == null ? "" : " from " + from.getClass().getSimpleName())
                + ", expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for the app to start a screen (after a network answer), checked to be the expected one. */
    public static Intent awaitNext(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda, which cannot assign a local
        // variable. The intent is consumed here, so a later next call will not see it again.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Starts the screen that the app asked Android to open, with the caller's intent and extras. */
    public static <T extends Activity> T follow(Class<T> expected) {
        // Combines next and start: checks the started intent, then opens that screen with the
        // intent's extras.
        return start(expected, next(expected));
    }

    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, next(from, expected));
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static String texts(Activity screen) {
        return texts(root(screen)).trim();
    }

    /** The visible texts under a view, in layout order, each followed by " | ". */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collectTexts(root, sb, " | ");
        return sb.toString();
    }

    private static void collectTexts(View v, StringBuilder sb, String separator) {
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts add nothing. Each text is followed by the separator, so texts(root) ends
            // with " | " and the Activity overload trims that to "a | b |".
            if (t != null && t.length() > 0) sb.append(t).append(separator);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), sb, separator);
        }
    }

    /** Waits until the view shows every one of these texts; returns what it shows. */
    public static String waitFor(View root, String... texts) {
        try {
            waitUntil(() -> {
                String shown = texts(root);
                for (String t : texts) if (!shown.contains(t)) return false;
                return true;
            });
        } catch (AssertionError e) {
            // On timeout the error lists the wanted texts and what the view shows instead.
            throw new AssertionError("waiting for " + Arrays.toString(texts) + ", shown: " + texts(root));
        }
        return texts(root);
    }

    public static String waitFor(Activity screen, String... texts) {
        waitFor(root(screen), texts);
        return texts(screen);
    }

    /** The visible TextView showing exactly this text (or null). */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals matches the exact characters of any CharSequence, styled text included;
        // the first match in depth-first order wins.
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

    /** The TextView holding exactly this text, shown or hidden (or null). */
    public static TextView withTextEvenHidden(View root, String text) {
        // Same search as withText without the visibility check, for views a screen has hidden.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withTextEvenHidden(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type in the tree, depth first (for views the code finds by binding, not by id). */
    public static <T extends View> T first(View root, Class<T> type) {
        // The root itself counts, so a root of the type is returned at once.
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

    /** The list row (the RecyclerView item) that shows this text. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The fragments of a type that a screen holds (a tab pager's pages, in order). */
    public static <F extends Fragment> List<F> fragments(FragmentActivity host, Class<F> type) {
        List<F> out = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
        }
        return out;
    }

    /** A person's tap, later than the app's fast-click guard; whether a listener took it. */
    public static boolean tap(View v) {
        // The tap times are cleared first, so no tap in a test is dropped as too quick; idle then
        // runs what the click posted.
        later();
        boolean taken = v.performClick();
        idle();
        return taken;
    }

    public static void tap(Activity screen, int id) {
        // The id must exist on the screen, since the found view is clicked directly.
        tap(screen.findViewById(id));
    }

    /** Taps what shows this text: the view itself or the nearest parent that takes taps (a row, a button bar). */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        // Climbs from the text's view until a view has a click listener, its parent is a
        // RecyclerView (the row is reached), or its parent is no longer a View. A label inside a
        // tappable row thus taps the row.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    public static void tap(Activity screen, String text) {
        tap(root(screen), text);
    }

    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps an entry of a row's swipe menu (the buttons the row slides open, which sit in the row). */
    public static void swipeMenu(View root, String rowText, String item) {
        // Searches for the menu entry only inside the row, so the same entry label on other rows
        // is not matched.
        tap(row(root, rowText), item);
    }

    /** The newest dialog. */
    public static Dialog dialog() {
        // Runs pending posts first, so a dialog the app shows through a post is already counted.
        idle();
        // Latest means most recently shown, even if it has since been dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The showing dialog (newest first) that holds a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks newest first and checks isShowing, so only a dialog still on screen counts.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The showing dialog (newest first) that shows this text, or null. */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // A dialog without a window is skipped before its decor view is read.
            if (d.isShowing() && d.getWindow() != null && withText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** Waits for a showing dialog that holds a view with this id (loading dialogs come and go beside it). */
    public static Dialog awaitDialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> (found[0] = dialogWith(id)) != null);
        return found[0];
    }

    /** Waits for a showing dialog that shows this text. */
    public static Dialog awaitDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        try {
            waitUntil(() -> (found[0] = dialogWith(text)) != null);
        } catch (AssertionError e) {
            // Replaces the general timeout message with the text that was awaited.
            throw new AssertionError("no dialog shows " + text);
        }
        return found[0];
    }

    /** The text of the newest toast: a plain toast's, or the toast utility's, which it puts in a view of its own. */
    public static String lastToast() {
        // A toast made with a text reports it here. A toast built around its own view has none, so
        // the lines below read that view instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : viewText(t);
    }

    /** The visible texts of a toast's own view, run together (null for a toast without one). */
    public static String viewText(Toast toast) {
        if (toast.getView() == null) return null;
        StringBuilder sb = new StringBuilder();
        // The empty separator joins the texts with nothing between them.
        collectTexts(toast.getView(), sb, "");
        return sb.toString();
    }

    public static void waitForToast(String text) {
        try {
            // Compares the whole text exactly; the error names the last toast shown.
            waitUntil(() -> text.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown, last: " + lastToast());
        }
    }

    /** The gallery's answer (PictureSelector's result listener): the pictures the user picked. */
    public static void pick(File... files) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            // Path and real path are both the absolute file path, and every entry is marked
            // image/jpeg, whatever the file holds.
            LocalMedia media = LocalMedia.create();
            media.setPath(f.getAbsolutePath());
            media.setRealPath(f.getAbsolutePath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // Calls the result listener the screen registered when it opened the picker, as the
        // gallery would on return; a screen must have opened the picker first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
    }

    /** A small JPEG picture in the app's files, as a camera, gallery or crop screen leaves one. */
    public static File picture(String name) throws IOException {
        File file = new File(context().getFilesDir(), name);
        // A 40 × 30 bitmap in one colour, written as JPEG at quality 90; an existing file of the
        // same name is replaced.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3e84fe);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A field of a request the stand-in received (null where it was not sent). */
    public static String str(JsonObject o, String key) {
        // Absent keys and JSON null both give null; numbers and booleans come back in their string
        // form.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
