package com.elnenix.tiyu.p4;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/** Shared setup of the part's tests: the stand-in with p4.json, screens opened as Android would, taps. */
public abstract class P4TestBase {

    protected Store store;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p4.json");
        EventBus.getDefault().removeAllStickyEvents();
        DelayUtils.lastClickTimes.clear();
    }

    /** Screens left open would keep listening on the shared EventBus. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected static void student() {
        AppTestSupport.signedIn("1", "tok-student");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", "20240001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", "张小明");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-teacher");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", "T0001");
        Utils.saveString(AppTestSupport.context(), "REAL_NAME", "王老师");
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    /** Starts a screen from the intent its caller built, as the system would. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(AppTestSupport.context(), type));
    }

    /** The intent the screen started last, checked to name the expected screen. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static void waitUntil(BooleanSupplier condition) {
        AppTestSupport.waitUntil(condition);
    }

    /** Lets answers arrive and lays the screen out, so lists have their rows. */
    protected static void settle(Activity a) {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        layout(a.getWindow().getDecorView());
    }

    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text (answers come on OkHttp threads). */
    protected static String waitForText(Activity a, String text) {
        try {
            waitUntil(() -> {
                layout(a.getWindow().getDecorView());
                return AppTestSupport.texts(a).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in: " + AppTestSupport.texts(a) + dump(a.getWindow().getDecorView(), ""));
        }
        return AppTestSupport.texts(a);
    }

    static String dump(View v, String indent) {
        StringBuilder sb = new StringBuilder("\n" + indent + v.getClass().getSimpleName() + " " + v.getVisibility()
                + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof RecyclerView) sb.append(" items=").append(((RecyclerView) v).getAdapter() == null ? -1
                : ((RecyclerView) v).getAdapter().getItemCount()).append(" lm=").append(((RecyclerView) v).getLayoutManager());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }

    /** The row at a position of a list, laid out. */
    protected static View row(Activity a, RecyclerView list, int position) {
        layout(a.getWindow().getDecorView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One unhurried tap: the screens' fast-click guard (DelayUtils) lets it through. */
    protected static void tap(View v) {
        DelayUtils.lastClickTimes.clear();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shown dialog's view holding exactly this text (newest dialog first). */
    protected static TextView inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (!d.isShowing() || d.getWindow() == null) continue;
            TextView found = find(d.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        throw new AssertionError("no open dialog shows " + text);
    }

    protected static boolean dialogShows(String text) {
        try {
            inDialog(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    protected static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtils shows a system toast). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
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
        waitUntil(() -> text.equals(toast()));
    }

    /** A small photo file, as the crop screen leaves it, returned to the screen as its crop result. */
    protected static Intent cropResult(Activity a) throws Exception {
        File photo = new File(a.getCacheDir(), "crop_test.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(photo));
    }

    protected JsonObject lastReceived(String method) {
        List<JsonObject> calls = store.received(method);
        assertNotNull(calls);
        if (calls.isEmpty()) throw new AssertionError(method + " was not called");
        return calls.get(calls.size() - 1);
    }

    protected static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
