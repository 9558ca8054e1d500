package com.elnenix.tiyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The README's start example (not part of `mvn test`): with the backend stand-in running on the
 * data file of -Dstart.data, launches the LAUNCHER activity as Android would, lets the code route
 * on, and prints each screen that opens with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StubServer.start(Paths.get(System.getProperty("start.data", "stubs/server/data/demo.json")));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; next != null && i < 20; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            long until = System.currentTimeMillis() + 3000;
            Intent started = null;
            while (started == null && System.currentTimeMillis() < until) {
                AppTestSupport.waitUntil(() -> true);
                started = shadowOf(app).getNextStartedActivity();
                Thread.sleep(50);
            }
            System.out.println("== " + type.getName() + (screen.isFinishing() ? " (finished)" : ""));
            System.out.println("   " + AppTestSupport.texts(screen));
            next = started;
        }
        StubServer.stop();
    }
}
