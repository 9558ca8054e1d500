/*
 * Base for the P7 screen tests. It runs them under Robolectric, and before each test it opens the
 * data file the subclass names and keeps the returned store for checking the requests the screens
 * sent. student and teacher sign in as user 1 or user 2 with fixed tokens.
 */
package com.elnenix.tiyu.p7;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** What the P7 tests share: the stand-in's data, starting screens as the app does, finding what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class P7TestBase extends ScreenTest {

    protected Store store;

    /** The data file under src/test/resources/data this class runs on. */
    protected abstract String dataFile();

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server(dataFile());
    }

    protected static void student() {
        AppTestSupport.signedIn("1", "tok-p7-student");
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-p7-teacher");
    }
}
