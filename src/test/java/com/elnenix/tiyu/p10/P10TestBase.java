/*
 * Shared setup and helpers for the P10 screen tests. Before each test it loads the p10.json server
 * and saves a signed-in student session. It offers waits on the server's recorded requests and
 * tapping by visible text. Tapping by text searches the view tree and climbs to something that
 * reacts, so tests can name rows and buttons by their label. Every test runs on a 480x1400 dp
 * screen.
 */
package com.elnenix.tiyu.p10;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** What the P10 tests share: the stand-in with p10.json, a signed-in student, starting, reading and tapping screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P10TestBase extends ScreenTest {

    protected Store store;

    /**
     * Runs before each test, so the store and the session exist before any screen starts.
     */
    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p10.json");
        AppTestSupport.signedIn("1", "tok-p10-student", "20240001", "张小明");
    }

    protected void waitForCalls(String method, int count) {
        // The check is at least count, so extra requests do not stall the wait.
        AppTestSupport.waitUntil(() -> store.received(method).size() >= count);
    }

    /** The last request of a method the stand-in received. */
    protected JsonObject lastReceived(String method) {
        List<JsonObject> calls = store.received(method);
        // An empty list becomes a null that fails with the method's name, instead of an index
        // error from get.
        assertNotNull(method, calls.isEmpty() ? null : calls);
        return calls.get(calls.size() - 1);
    }

    /**
     * Taps what shows this text: the view itself, or the nearest parent that takes taps (a list row, a button
     * bar); of several views showing it (a title and a button), the first that takes taps.
     */
    public static void tap(View root, String text) {
        List<TextView> shown = new ArrayList<>();
        collectText(root, text, shown);
        // Fails with the text looked for when no visible view shows it.
        assertNotNull("nothing shows " + text, shown.isEmpty() ? null : shown);
        for (TextView t : shown) {
            View v = t;
            // Climbing stops at a view with a click listener, at a direct child of a RecyclerView,
            // at the root, or where the parent is no longer a View.
            while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView) && v != root && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            // Only a climb that found a listener or a list row counts. Otherwise the next match is
            // tried. If none qualifies, the first match itself is tapped.
            if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView) {
                tap(v);
                return;
            }
        }
        tap(shown.get(0));
    }

    private static void collectText(View v, String text, List<TextView> out) {
        // A view that isn't visible is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // contentEquals compares the whole text, so a view whose text only contains the string
        // does not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectText(((ViewGroup) v).getChildAt(i), text, out);
        }
    }

    public static void tap(Activity a, String text) {
        // The decor view holds the whole window, including views outside the content layout.
        tap(a.getWindow().getDecorView(), text);
    }

    /** The newest showing dialog that shows this text (waits for it), as the views it holds. */
    protected static View dialogShowing(String text) {
        return awaitDialogWith(text).getWindow().getDecorView();
    }
}
