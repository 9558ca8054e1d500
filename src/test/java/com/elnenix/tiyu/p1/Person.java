/*
 * Helpers act out a user on P1's screens beyond tapping: typing into fields, drawing on a 3x3 lock
 * with made-up touch events, waiting for toasts, and moving to whatever activity the app starts
 * next. Every helper is static. Each one relies on AppTestSupport to wait or idle so the
 * Robolectric looper runs the app's reactions. follow hands what awaitNext returns for a type to
 * start, so a test can step from screen to screen without building intents.
 */
package com.elnenix.tiyu.p1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elnenix.tiyu.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

/** What a person does on P1's screens besides tapping (typing, drawing), and following the screens they open. */
final class Person {

    private Person() {
    }

    /** The next screen the app starts (waiting for network answers that lead to it). */
    static Intent nextStarted() {
        // The one-element array lets the lambda keep the intent it polled, because a lambda may
        // only capture effectively final locals. getNextStartedActivity takes the intent off the
        // shadow's queue, so a second call waits for a later start.
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the next screen the app starts (waiting for it), which must be of the given type. */
    static <T extends Activity> T follow(Class<T> type) {
        return AppTestSupport.start(type, AppTestSupport.awaitNext(type));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Draws a pattern on a 3x3 lock: the points are numbered 1-9, row by row. */
    static void draw(View lock, String points) {
        // The grid is a square centred in the view. For a 300x450 lock each cell is 100 px, and
        // the grid starts 75 px from the top.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length(); i++) {
            int p = points.charAt(i) - '1';
            // For point '5', p = 4, which is column 1 and row 1. On that 300x450 lock, x = 0 +
            // 1.5*100 = 150 and y = 75 + 150 = 225, the centre of the middle cell.
            float x = (lock.getWidth() - cell * 3) / 2f + (p % 3 + 0.5f) * cell;
            float y = (lock.getHeight() - cell * 3) / 2f + (p / 3 + 0.5f) * cell;
            // Every event has the same timestamp. The first point presses down and each later one
            // moves, so the whole pattern is one gesture.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // The last point also lifts at the same spot, which ends the gesture. An empty string
            // sends no events at all.
            if (i == points.length() - 1) lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        AppTestSupport.idle();
    }

    /** Waits for a toast that starts with the text. */
    static void toastShows(String text) {
        // String.valueOf turns a missing toast into the text null, so polling goes on instead of
        // throwing.
        AppTestSupport.waitUntil(() -> String.valueOf(AppTestSupport.lastToast()).startsWith(text));
    }
}
