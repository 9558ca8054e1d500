package com.elnenix.tiyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elnenix.tiyu.utils.Utils;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** What the tests share: the backend stand-in, a signed-in user's settings, waiting for answers. */
public final class AppTestSupport {

    public static final String SCHOOL_URL = "https://sports.demo.example:9011/api/";

    private AppTestSupport() {
    }

    /** Starts (or reloads) the backend stand-in from a data file under src/test/resources/data. */
    public static Store server(String dataFile) throws Exception {
        StubServer.start(Paths.get("src/test/resources/data", dataFile));
        return StubServer.store();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The settings a finished login leaves (LoginActivity), for a user of the stand-in's data. */
    public static void signedIn(String type, String token) {
        Context c = context();
        Utils.saveString(c, "BASEURL", SCHOOL_URL);
        Utils.saveBoolean(c, "ISGUIDE", true);
        Utils.saveBoolean(c, "ISLOGIN", true);
        Utils.saveString(c, "ACCESS_TOKEN", token);
        Utils.saveString(c, "TYPE", type);
        Utils.saveString(c, "IS_AUTHEN", "Y");
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(t).append(" | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
