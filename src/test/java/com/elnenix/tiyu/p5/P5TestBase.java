package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/**
 * What P5's tests share: the stand-in loaded with p5.json, a signed-in student, screens opened from the
 * intent their caller built, and the taps and typing a person does. The screen is tall so that every
 * row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public abstract class P5TestBase {

    protected Store store;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p5.json");
        // The throttle keeps its last tap times in a static map, on the fake clock of each test.
        DelayUtils.lastClickTimes.clear();
        AppTestSupport.signedIn("1", "tok-p5-student");
    }

    /** Closes this test's screens, so that the event bus (a process-wide singleton) forgets them. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A person taps again after a while: the screens' tap throttles (800 ms, 600 ms in the picker) let it through. */
    protected static void later() {
        DelayUtils.lastClickTimes.clear();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-p5-teacher");
    }

    /** Starts the screen an intent names, as Android does with the intent the caller sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(new Intent(AppTestSupport.context(), type));
    }

    /** The intent of the screen the activity started last. */
    protected static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    protected static String texts(Activity activity) {
        return AppTestSupport.texts(activity);
    }

    protected static void waitShows(Activity activity, String text) {
        try {
            AppTestSupport.waitUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not in: " + texts(activity));
        }
    }

    protected static void waitToast(String text) {
        try {
            AppTestSupport.waitUntil(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown, last: " + toast());
        }
    }

    /** The latest toast's text; the utility toasts put it in the message view of their own layout. */
    protected static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) return null;
        View view = latest.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The showing dialog (last opened first) that holds this text. */
    protected static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    protected static Dialog waitDialogWith(String text) {
        AppTestSupport.waitUntil(() -> dialogWith(text) != null);
        return dialogWith(text);
    }

    /** The showing option wheel dialog (cancel / wheel / confirm). */
    protected static Dialog wheelDialog() {
        Dialog d = waitDialogWith("确定");
        assertNotNull(firstOf(d.getWindow().getDecorView(), NumberPicker.class));
        return d;
    }

    protected static NumberPicker wheel(Dialog dialog) {
        return firstOf(dialog.getWindow().getDecorView(), NumberPicker.class);
    }

    protected static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /**
     * For screens whose rows ask for a new layout on every frame (a device draws one frame in 16 ms):
     * frames come only as the clock moves, so waiting moves it frame by frame.
     */
    protected static void pacedFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    protected static void waitFrames(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types key by key, so the field's input filters see each character as it comes. */
    protected static void type(EditText field, String text) {
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    /** The first view of this type under root, depth first. */
    protected static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = firstOf(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
