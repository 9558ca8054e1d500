/*
 * Static helpers shared by the P2 Robolectric tests. signedIn and student prepare a Store and the
 * saved login settings, and open and openStarted start a screen and then settle. The remaining
 * methods click, read toasts and dialogs, find fragments and list rows, and answer the picture
 * picker and the crop screen. Most helpers call AppTestSupport.settle after acting, so a test can
 * assert right after the call without waiting itself. The class keeps no state of its own: state
 * lives in the Store, the saved settings and Robolectric's shadows.
 */
package com.elnenix.tiyu.p2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.utils.Utils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import stubserver.Store;

/** Setup and look-ups shared by the P2 tests (mine tab, messages, news, campus posts). */
final class P2 {

    /**
     * One login token per kind of user; of these, only STUDENT is used here, by student().
     */
    static final String STUDENT = "tok-p2-student";
    static final String TEACHER = "tok-p2-teacher";
    static final String VISITOR = "tok-p2-visitor";

    private P2() {
    }

    /** The stand-in with p2.json, and the settings a finished login and getUserInfo leave for a user. */
    static Store signedIn(String type, String token, String userId, String account, String realName) throws Exception {
        Store store = AppTestSupport.server("p2.json");
        AppTestSupport.signedIn(type, token, account, realName);
        android.content.Context c = AppTestSupport.context();
        // USERID, the school name and SCHOOL_YARD=Y are added on top of the base login settings;
        // the mine tab's campus entry test relies on Y.
        Utils.saveString(c, "USERID", userId);
        Utils.saveString(c, "SCHOOL_NAME", "示例体育学院");
        Utils.saveString(c, "SCHOOL_YARD", "Y");
        // A fresh start of the app: no button has been tapped yet (here, nor in the picture selector).
        AppTestSupport.later();
        // getDeclaredField with setAccessible reaches the field whatever its access modifier, and
        // setLong takes null as its target because the field is static.
        java.lang.reflect.Field lastPick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastPick.setAccessible(true);
        lastPick.setLong(null, 0L);
        // The user's consent to the privacy policy, which the map SDK requires before its location client starts.
        AMapLocationClient.updatePrivacyShow(c, true, true);
        AMapLocationClient.updatePrivacyAgree(c, true);
        return store;
    }

    static Store student() throws Exception {
        return signedIn("1", STUDENT, "1001", "20240001", "张小明");
    }

    static <T extends Activity> T open(Class<T> type) {
        // Builds a plain explicit intent for the class and passes it to the two-argument open.
        return open(type, new Intent(AppTestSupport.context(), type));
    }

    /** Starts a screen (closed at the test's end) and lets the work it posts run a while. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = AppTestSupport.start(type, intent);
        AppTestSupport.settle();
        return activity;
    }

    /** Opens the screen that the last started intent names, with that intent (as Android would). */
    static <T extends Activity> T openStarted(Class<T> type) {
        // Because it relies on started, this fails if no intent for the type was started, and it
        // removes that intent from the queue.
        return open(type, started(type));
    }

    /** The next intent started for a screen of this type (earlier ones for other screens are skipped). */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped as the loop passes them, and an intent without a component is skipped the same
        // way.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        // Reached only when the queue runs empty without a matching intent.
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** A row of a list, laid out at the size of a phone screen. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at 1080 by 1920 makes it create and place its rows;
        // findViewByPosition returns null for a position outside the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void click(View view) {
        view.performClick();
        // Settling after the click lets the work the click posted run before the caller asserts.
        AppTestSupport.settle();
    }

    /** The text of the last toast, whether it shows the system's text or a view of its own. */
    static String toast() {
        AppTestSupport.settle();
        return AppTestSupport.lastToast();
    }

    /** Every toast shown so far (answers to parallel requests may toast in either order). */
    static java.util.List<String> toasts() {
        AppTestSupport.settle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts that have a view of their own are collected; toasts whose getView is
            // null are left out of this list.
            if (t.getView() != null) out.add(AppTestSupport.viewText(t));
        }
        return out;
    }

    static Dialog dialog() {
        // Returns the most recently created dialog, or null if none was shown; callers assert on
        // the result.
        return ShadowDialog.getLatestDialog();
    }

    static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        // When several fragments of the type are attached, the first one in the order
        // AppTestSupport.fragments returns is used.
        java.util.List<F> found = AppTestSupport.fragments(host, type);
        if (found.isEmpty()) throw new AssertionError("no " + type.getSimpleName());
        return found.get(0);
    }

    /** The gallery's answer (PictureSelector's result listener): the pictures the user picked. */
    static void pick(File... files) {
        AppTestSupport.pick(files);
        AppTestSupport.settle();
    }

    /**
     * The crop screen's answer to a request started for result: it writes the cropped picture to the
     * destination it was given (uCrop's output Uri extra) and returns that request's extras.
     */
    static void cropped(Activity screen, Intent request, String outputKey) throws IOException {
        // The destination path is read from the request's extra named outputKey, so callers pass
        // the key the crop request used.
        android.net.Uri out = request.getParcelableExtra(outputKey);
        File target = new File(out.getPath());
        // mkdirs creates the parent folder if it is missing, and REPLACE_EXISTING lets a later
        // crop to the same path overwrite an earlier file.
        target.getParentFile().mkdirs();
        java.nio.file.Files.copy(AppTestSupport.picture("crop-source.jpg").toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The result intent carries the request's own extras back with RESULT_OK, so the screen
        // finds the output Uri it chose.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(request));
        AppTestSupport.settle();
    }
}
