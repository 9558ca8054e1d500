/*
 * Base class for the p5 tests. Before each test it loads p5.json into a fresh store and signs in
 * as student "1"; teacher() switches to the teacher account. Its helpers open the screen an intent
 * names, take the intent a screen started last, tap list rows, find the option wheel and type one
 * character at a time. A test that taps the same control twice must call later() in between, or
 * the screens' throttles drop the second tap.
 */
package com.elnenix.tiyu.p5;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.ScreenTest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.Store;

/**
 * What P5's tests share: the stand-in loaded with p5.json, a signed-in student, screens opened from the
 * intent their caller built, and the taps and typing a person does. The screen is tall so that every
 * row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public abstract class P5TestBase extends ScreenTest {

    /**
     * The store is replaced in every test by startServer. Tests read the bodies it received with
     * received and swap a response with put.
     */
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = AppTestSupport.server("p5.json");
        AppTestSupport.signedIn("1", "tok-p5-student");
    }

    /**
     * A person taps again after a while: the screens' tap throttles (800 ms, 600 ms in the picker) let it
     * through; the throttle keeps its last tap times in a static map, on the fake clock of each test.
     */
    public static void later() {
        AppTestSupport.later();
        // One second is longer than both throttle windows, 800 ms and 600 ms, so the next tap
        // always gets through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    protected static void teacher() {
        AppTestSupport.signedIn("2", "tok-p5-teacher");
    }

    /** Starts the screen an intent names, as Android does with the intent the caller sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        // The screen class comes from the intent's component, so an intent that names no component
        // fails here with a NullPointerException.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The intent of the screen the activity started last. */
    protected static Intent started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so calling it again for the same
        // start gives null and fails the assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    protected static void tapRow(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at that position is not laid out yet.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The showing option wheel dialog (cancel / wheel / confirm). */
    protected static Dialog wheelDialog() {
        Dialog d = awaitDialogWith("确定");
        assertNotNull(first(d.getWindow().getDecorView(), NumberPicker.class));
        return d;
    }

    protected static NumberPicker wheel(Dialog dialog) {
        return first(dialog.getWindow().getDecorView(), NumberPicker.class);
    }

    /** Types key by key, so the field's input filters see each character as it comes. */
    protected static void type(EditText field, String text) {
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }
}
