package com.elnenix.tiyu.p3;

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
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.maning.mndialoglibrary.MProgressDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** What the part's tests share: starting a screen as its caller does, tapping, waiting, reading it. */
final class P3Support {

    static final String STUDENT = "tok-p3-student";
    static final String TEACHER = "tok-p3-teacher";

    private P3Support() {
    }

    /** A signed-in user of the p3 data files, with the names the login leaves in the settings. */
    static void signedIn(String type) {
        AppTestSupport.signedIn(type, "2".equals(type) ? TEACHER : STUDENT);
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", "2".equals(type) ? "T2001" : "20240001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", "2".equals(type) ? "王老师" : "张小明");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Closes the screens a test opened and forgets its fast-click times, so that no screen of one
     * test still listens to the event bus in the next and each test's first tap counts.
     */
    static void closeAll() {
        MProgressDialog.dismissProgress();
        for (ActivityController<?> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        DelayUtils.lastClickTimes.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Starts the screen that an activity asked for (the intent it handed to startActivity). */
    static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("did not start " + screen.getSimpleName() + ": " + next);
        }
        return start(screen, next);
    }

    /** Runs the looper until the condition on the screen holds (answers arrive on OkHttp's threads). */
    static void waitFor(Activity screen, java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitUntil(condition);
    }

    /** Waits for the dialog that holds the given view to show, and returns it. */
    static Dialog dialogWith(int viewId) {
        AppTestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The list of the tab whose fragment was made with the given argument value. */
    static RecyclerView tabList(FragmentActivity host, String key, String value, int listId) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) {
                return f.requireView().findViewById(listId);
            }
        }
        throw new AssertionError("no tab " + value);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a row of a list (or the view with the given id inside it, when id is not 0). */
    static void tapRow(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not laid out");
        View target = id == 0 ? holder.itemView : holder.itemView.findViewById(id);
        DelayUtils.lastClickTimes.clear();
        if (!target.performClick()) throw new AssertionError("row " + position + " did not take the tap");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap by a user who does not tap twice in a hurry (the app's fast-click guard lets it through). */
    static void tap(View v) {
        DelayUtils.lastClickTimes.clear();
        if (!v.performClick()) throw new AssertionError("view did not take the tap: " + v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (the app's toasts are custom views with a message text). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    /** Waits for a dialog showing the given text, and returns it. */
    static Dialog dialogSaying(String text) {
        AppTestSupport.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts of a dialog (or of any view tree). */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Lets time pass on the main looper (count-downs, delayed posts). */
    static void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** The first view of a type in a tree (for views the code finds by binding, not by id). */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that shows the given text (for views the code finds by binding, not by id). */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
