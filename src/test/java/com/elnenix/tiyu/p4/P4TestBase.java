/*
 * Shared base for the competition tests: it gives every test a fresh Store loaded from p4.json and
 * offers helpers to sign in, lay out screens, find list rows and dialog views, type, and read back
 * requests. Screens get their answers on other threads, so the waiting helpers lay the decor view
 * out again on each poll before they read its text. row() and waitForText both depend on layout(),
 * because a RecyclerView only creates row views for positions that have been measured and laid
 * out. lastReceived is how tests check what a screen sent to the server.
 */
package com.elnenix.tiyu.p4;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.Store;

/** Shared setup of the part's tests: the stand-in with p4.json, screens opened as Android would, taps. */
public abstract class P4TestBase extends ScreenTest {

    /**
     * Set again before every test, so requests recorded and lists changed by one test never leak
     * into the next.
     */
    protected Store store;

    @Before
    public void startServer() throws Exception {
        // Tests may still change the loaded answers with store.put before they open a screen.
        store = AppTestSupport.server("p4.json");
    }

    protected static void student() {
        // The student number given here is the one the competition tests expect in sign-up
        // requests.
        AppTestSupport.signedIn("1", "tok-student", "20240001", "张小明");
    }

    protected static void teacher() {
        // Signing in as staff changes which list title the competition screen shows.
        AppTestSupport.signedIn("2", "tok-teacher", "T0001", "王老师");
    }

    /** Lets answers arrive and lays the screen out, so lists have their rows. */
    protected static void settle(Activity a) {
        settle();
        // settle() alone does not lay views out, so lists that just got their data would still
        // have no rows.
        layout(a.getWindow().getDecorView());
    }

    protected static void layout(View root) {
        // An exact 1080 by 4000 size is tall enough for every row of these short lists to be laid
        // out, so findViewHolderForAdapterPosition can return any of them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Runs the main-looper work the layout posted, such as adapter updates that follow a
        // measure pass.
        idle();
    }

    /** Waits until the screen shows the text (answers come on OkHttp threads). */
    protected static String waitForText(Activity a, String text) {
        try {
            waitUntil(() -> {
                // Laying out again on every poll lets rows bound after a late answer become views
                // whose text can be read.
                layout(a.getWindow().getDecorView());
                return AppTestSupport.texts(a).contains(text);
            });
        } catch (AssertionError e) {
            // Rethrows with every text shown and a tree of sizes, visibility and list item counts,
            // which usually shows whether the data never arrived or its rows were never laid out.
            throw new AssertionError("no \"" + text + "\" in: " + AppTestSupport.texts(a) + dump(a.getWindow().getDecorView(), ""));
        }
        // Reads the texts anew after the wait, so callers get the whole screen, not just the
        // matched text.
        return AppTestSupport.texts(a);
    }

    static String dump(View v, String indent) {
        StringBuilder sb = new StringBuilder("\n" + indent + v.getClass().getSimpleName() + " " + v.getVisibility()
                + " " + v.getWidth() + "x" + v.getHeight());
        // Prints -1 for a list with no adapter, so it stands apart from an adapter with zero
        // items.
        if (v instanceof RecyclerView) sb.append(" items=").append(((RecyclerView) v).getAdapter() == null ? -1
                : ((RecyclerView) v).getAdapter().getItemCount()).append(" lm=").append(((RecyclerView) v).getLayoutManager());
        if (v instanceof ViewGroup) {
            // Each child level is indented by two more spaces, so the tree's shape shows in the
            // failure message.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), indent + "  "));
        }
        return sb.toString();
    }

    /** The row at a position of a list, laid out. */
    protected static View row(Activity a, RecyclerView list, int position) {
        layout(a.getWindow().getDecorView());
        // Null when the position is not bound, for example before the data arrives or when it lies
        // past the end of the list.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        // Runs the work that text watchers posted, so a button enabled by typing is enabled when
        // the next line reads it.
        idle();
    }

    /** A shown dialog's view holding exactly this text, shown or hidden (newest dialog first). */
    protected static TextView inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back, so when an older dialog holds the same text the
        // one on top is found.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            // Dialogs stay in the shown list after they are dismissed, so closed or windowless
            // ones are skipped.
            if (!d.isShowing() || d.getWindow() == null) continue;
            TextView found = withTextEvenHidden(d.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        throw new AssertionError("no open dialog shows " + text);
    }

    protected static boolean dialogShows(String text) {
        try {
            // Turns inDialog's failure into false so the check can be polled inside waitUntil.
            inDialog(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The text of the latest toast, once the main looper has run what it has. */
    protected static String toast() {
        idle();
        // Reads the toast only after the looper has run, since screens often post their toast
        // instead of showing it inline.
        return lastToast();
    }

    /** A small photo file, as the crop screen leaves it, returned to the screen as its crop result. */
    protected static Intent cropResult(Activity a) throws Exception {
        // The same cache file is truncated and rewritten on every call, so repeated crops never
        // pile up files.
        File photo = new File(a.getCacheDir(), "crop_test.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Only the file Uri goes into the result Intent, under the extra key the crop result is
        // read from.
        return new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(photo));
    }

    protected JsonObject lastReceived(String method) {
        List<JsonObject> calls = store.received(method);
        // Fails when the Store has no list for the method at all, which is a separate failure from
        // an empty one.
        assertNotNull(calls);
        if (calls.isEmpty()) throw new AssertionError(method + " was not called");
        // The newest call wins, so a test that triggers a request twice checks the second body.
        return calls.get(calls.size() - 1);
    }
}
