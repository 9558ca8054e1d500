/*
 * Walks through the real app start by hand, beginning at the launcher intent. Each loop turn
 * builds the activity the previous screen started, waits for its texts to settle, prints them,
 * plays the user's part, and then looks for the next started activity. A stack of waiting screens
 * lets a screen opened for a result hand that result back to the screen beneath it. The run ends
 * when nothing new is started and no result is returned, or after twenty turns.
 */
package com.elnenix.tiyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

import stubserver.StubServer;

/**
 * The README's start example (not part of `mvn test`): with the backend stand-in running on the
 * data file of -Dstart.data, launches the LAUNCHER activity as Android would, lets the code route
 * on, and prints each screen that opens with its visible texts. Where a screen waits for a person
 * (the guide, role and school, account and password, the login button), it does that person's part
 * through the screen's own views, as the start data's student (20240001 / 123456).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static final String SCHOOL = "示例体育学院";
    private static final String ACCOUNT = "20240001";
    private static final String PASSWORD = "123456";

    @Test
    public void start() throws Exception {
        // The data file falls back to the demo file when the start.data property is unset.
        StubServer.start(Paths.get(System.getProperty("start.data", "stubs/server/data/demo.json")));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Activity> waiting = new ArrayDeque<>();
        Activity screen = null;
        // Twenty turns bound the walk, so a chain of screens that never ends still stops.
        for (int i = 0; i < 20; i++) {
            if (next != null) {
                // The current screen stays alive on the stack in case a later screen returns a
                // result to it. Each pushed screen is popped at most once.
                if (screen != null) waiting.push(screen);
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, resume and visible, as the
                // system would for a launched screen.
                screen = Robolectric.buildActivity(type, next).setup().get();
            } else if (screen.isFinishing() && shadowOf(screen).getResultIntent() != null && !waiting.isEmpty()) {
                // a screen opened for a result (the school list) hands its choice back
                Activity done = screen;
                screen = waiting.pop();
                // The waiting caller receives the finished screen's original intent, result code
                // and result data, the values its onActivityResult would get.
                shadowOf(screen).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } else {
                // Reached when nothing was started and no result is pending, or when a result came
                // back but no screen is waiting for it.
                break;
            }
            settle(screen);
            // A screen that finished itself while settling is still printed, with a marker.
            System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
            System.out.println("   " + AppTestSupport.texts(screen));
            person(screen);
            next = nextStarted(app, screen);
        }
        StubServer.stop();
    }

    /** What a person does on the screens that wait for one. */
    private static void person(Activity screen) {
        switch (screen.getClass().getSimpleName()) {
            case "GuideActivity":
                tap(screen, "立即体验");
                break;
            case "SelectUserActivity":
                // The same screen class appears in two states. While the school prompt is visible,
                // the role and the school are still to be chosen. Otherwise only the next step
                // remains.
                if (AppTestSupport.texts(screen).contains("请选择您的学校")) {
                    tap(screen, "学生");
                    tap(screen, "请选择您的学校");
                } else {
                    tap(screen, "下一步");
                }
                break;
            case "SelectSchoolActivity":
                tap(screen, SCHOOL);
                tap(screen, "确定");
                break;
            case "LoginActivity":
                ((EditText) screen.findViewById(R.id.et_login_account)).setText(ACCOUNT);
                ((EditText) screen.findViewById(R.id.et_login_pwd)).setText(PASSWORD);
                // The agreement box is ticked before the login button is clicked, because the
                // login is refused without it.
                screen.findViewById(R.id.check_login).performClick();
                screen.findViewById(R.id.bt_login).performClick();
                break;
            default:
                break;
        }
    }

    /** Lets answers arrive until the screen's texts stop changing. */
    private static void settle(Activity screen) throws InterruptedException {
        // Runs up to 25 rounds, 200 ms apart, and returns as soon as two consecutive reads of the
        // texts are equal. A screen whose texts never stop changing is left after about five
        // seconds.
        String before = null;
        for (int i = 0; i < 25; i++) {
            // The condition is always true, so the call is used only for the work waitUntil does
            // before it checks.
            AppTestSupport.waitUntil(() -> true);
            String now = AppTestSupport.texts(screen);
            if (now.equals(before)) return;
            before = now;
            Thread.sleep(200);
        }
    }

    /**
     * Polls every 50 ms for up to five seconds. It returns the started intent, or null on timeout
     * or when the screen finished with a result, which the loop then hands back.
     */
    private static Intent nextStarted(Application app, Activity screen) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until) {
            AppTestSupport.waitUntil(() -> true);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null || (screen.isFinishing() && shadowOf(screen).getResultIntent() != null)) return started;
            Thread.sleep(50);
        }
        return null;
    }

    /** Taps a visible text; the tap lands on the nearest view that takes clicks. */
    private static void tap(Activity screen, String text) {
        View v = find(screen.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        v.performClick();
        AppTestSupport.waitUntil(() -> true);
    }

    private static View find(View v, String text) {
        // A hidden or gone view hides its whole subtree, so only visible text can be tapped. The
        // search is depth-first, and the first match in child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
