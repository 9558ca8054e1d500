/*
 * Base for the P6 screen tests. Before each test it loads the subclass's data file into a fresh
 * Store. Tests use the Store's received() to see which request bodies arrived, list() to see the
 * stored records after a change, and put() to replace a response. It also signs in as the student
 * (user 1) or the teacher (user 2), and taps list rows found by their text.
 */
package com.elnenix.tiyu.p6;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** What the P6 tests share: the stand-in's data, starting screens as the app does, finding what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class P6TestBase extends ScreenTest {

    /**
     * Replaced before every test, so records changed by one test never leak into another.
     */
    protected Store store;

    /** The data file under src/test/resources/data this class runs on. */
    protected abstract String dataFile();

    @Before
    public void startServer() throws Exception {
        // Runs before each test method, so every test starts from the unmodified data file.
        store = AppTestSupport.server(dataFile());
    }

    protected static void student() {
        AppTestSupport.signedIn("1", "tok-student");
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-teacher");
    }

    /** Taps the list row (the RecyclerView item) that shows this text. */
    protected static void tapRow(View root, String text) {
        // The tap lands on the whole row, which is where item click listeners sit, rather than on
        // the text view itself.
        tap(row(root, text));
    }

    /** Taps the view with this id inside the list row that shows this text. */
    protected static void tapInRow(View root, String text, int id) {
        // Used when a row has several buttons, such as a start or approve button, so only that one
        // is clicked.
        tap(row(root, text).findViewById(id));
    }
}
