/*
 * Shared base for Robolectric screen tests. Before every test it loads the server data from
 * p11.json into a fresh Store, so any screen a test starts gets its requests answered from that
 * data. It also offers helpers to save a signed-in user's settings, turn JSON records into app
 * beans, build an intent with one serializable extra, and read a dialog's visible texts.
 */
package com.elnenix.tiyu.p11;

import android.app.Dialog;
import android.content.Intent;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;

import stubserver.Store;

/** What the P11 tests share: the stand-in's courseware data, a signed-in user, starting and reading screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class P11TestBase extends ScreenTest {

    /**
     * Replaced before each test by startServer, so calls recorded in one test never carry over to
     * the next.
     */
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p11.json");
    }

    /** The settings a finished login and getUserInfo leave for the stand-in's student or teacher. */
    protected static void signIn(String type) {
        // Only type "1" is a student; any other value, null included, gets the teacher token and
        // account.
        boolean student = "1".equals(type);
        AppTestSupport.signedIn(type, student ? "tok-p11-student" : "tok-p11-teacher");
        Utils.saveString(AppTestSupport.context(), "ACCOUNT", student ? "20240001" : "t001");
        // Every signed-in user is saved with school id 1, whatever the type.
        Utils.saveString(AppTestSupport.context(), "SCHOOL_ID", "1");
    }

    /** A record of the stand-in's data as the app's bean (what a list hands to the next screen). */
    protected static <T> T bean(JsonElement record, Class<T> type) {
        // Uses a new Gson for each call; the record's field names must match the bean's fields for
        // values to carry over.
        return new Gson().fromJson(record, type);
    }

    protected static Intent with(String key, Serializable value) {
        return new Intent().putExtra(key, value);
    }

    /** The visible texts of a dialog, once the main looper has run what it has. */
    protected static String dialogTexts(Dialog d) {
        // Idling first lets posted work, such as showing the dialog or setting its texts, finish
        // before the decor view is read.
        idle();
        return texts(d.getWindow().getDecorView());
    }
}
