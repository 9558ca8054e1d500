package com.elnenix.tiyu.p2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.Store;

/** Setup and look-ups shared by the P2 tests (mine tab, messages, news, campus posts). */
final class P2 {

    static final String STUDENT = "tok-p2-student";
    static final String TEACHER = "tok-p2-teacher";
    static final String VISITOR = "tok-p2-visitor";

    private P2() {
    }

    /** The stand-in with p2.json, and the settings a finished login and getUserInfo leave for a user. */
    static Store signedIn(String type, String token, String userId, String account, String realName) throws Exception {
        Store store = AppTestSupport.server("p2.json");
        AppTestSupport.signedIn(type, token);
        android.content.Context c = AppTestSupport.context();
        Utils.saveString(c, "USERID", userId);
        Utils.saveString(c, "ACCOUNT", account);
        Utils.saveString(c, "REAL_NAME", realName);
        Utils.saveString(c, "SCHOOL_ID", "1");
        Utils.saveString(c, "SCHOOL_NAME", "示例体育学院");
        Utils.saveString(c, "SCHOOL_YARD", "Y");
        // A fresh start of the app: no button has been tapped yet (here, nor in the picture selector).
        DelayUtils.lastClickTimes.clear();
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
        return open(type, new Intent(AppTestSupport.context(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that the last started intent names, with that intent (as Android would). */
    static <T extends Activity> T openStarted(Class<T> type) {
        return open(type, started(type));
    }

    /** The next intent started for a screen of this type (earlier ones for other screens are skipped). */
    static Intent started(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    /** Runs the main looper a short while, for work posted by the screen itself. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets a second of the device's clock pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A row of a list, laid out at the size of a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    /** The text of the last toast, whether it shows the system's text or a view of its own. */
    static String toast() {
        settle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        return toast.getView() == null ? null : firstText(toast.getView());
    }

    /** Every toast shown so far (answers to parallel requests may toast in either order). */
    static java.util.List<String> toasts() {
        settle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null) out.add(firstText(t.getView()));
        }
        return out;
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The gallery's answer (PictureSelector's result listener): the pictures the user picked. */
    static void pick(File... files) {
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        for (File f : files) {
            LocalMedia media = LocalMedia.create();
            media.setPath(f.getAbsolutePath());
            media.setRealPath(f.getAbsolutePath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
    }

    /**
     * The crop screen's answer to a request started for result: it writes the cropped picture to the
     * destination it was given (uCrop's output Uri extra) and returns that request's extras.
     */
    static void cropped(Activity screen, Intent request, String outputKey) throws IOException {
        android.net.Uri out = request.getParcelableExtra(outputKey);
        File target = new File(out.getPath());
        target.getParentFile().mkdirs();
        java.nio.file.Files.copy(picture("crop-source.jpg").toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(request));
        settle();
    }

    /** A small JPEG picture in the app's files, as a camera, gallery or crop screen leaves one. */
    static File picture(String name) throws IOException {
        File file = new File(AppTestSupport.context().getFilesDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3e84fe);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
