/*
 * Gathers static helpers shared across the app. Every settings read and write goes through getSp,
 * which opens one private "config" preferences file from the application context, so a value saved
 * on any screen is seen by all. The bottom dialogs all come from createBottomDialog and differ
 * only in whether they are shown at once and how the window treats the soft keyboard. The centred
 * dialog sizes itself to four fifths of the screen width. Text files go through getExternalDir,
 * and loadFromExternalStorage reads back in UTF-8 what saveToExternalStorage wrote in UTF-8.
 */
package com.elnenix.tiyu.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import com.elnenix.tiyu.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 常用工具: the app's settings (one SharedPreferences file), the bottom / centre dialog shells,
 * and small text helpers.
 */
public class Utils {

    public static final String SP_NAME = "config";

    public static SharedPreferences getSp(Context context) {
        // Android hands back the same preferences instance for the same name, so every helper
        // below shares one in-memory copy of the file, whichever context it was given.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the saved text, or "" when nothing is saved under the key
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes in the background; the in-memory value changes immediately, so getString
        // right after returns the new text.
        getSp(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 默认 false
     */
    public static boolean getBoolean_False(Context context, String key) {
        return getSp(context).getBoolean(key, false);
    }

    /**
     * 默认 true
     */
    public static boolean getBooleanTrue(Context context, String key) {
        return getSp(context).getBoolean(key, true);
    }

    /**
     * 默认 0
     */
    public static int getInt(Context context, String key) {
        // A key that was never saved reads as 0, so a stored 0 cannot be told apart from a missing
        // key.
        return getSp(context).getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * 底部弹出的对话框, shown at once, full width.
     */
    public static Dialog setDialogLayout(Context context, @LayoutRes int layoutId) {
        // The dialog is shown before it is returned, so the caller only needs to bind views and
        // listeners on it.
        Dialog dialog = createBottomDialog(context, layoutId);
        dialog.show();
        return dialog;
    }

    /**
     * 底部弹出的对话框 whose window resizes for the soft keyboard; the caller shows it when needed.
     */
    public static Dialog setDialogLayoutShow(Context context, @LayoutRes int layoutId) {
        Dialog dialog = createBottomDialog(context, layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so input fields in the
            // sheet stay above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    /**
     * 底部弹出的对话框, not shown yet: the caller shows it when needed.
     */
    public static Dialog setDialogLayoutNotshow(Context context, @LayoutRes int layoutId) {
        return createBottomDialog(context, layoutId);
    }

    /**
     * 居中显示的对话框, shown at once.
     */
    public static Dialog setDialogCenterLayout(Context context, @LayoutRes int layoutId) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Four fifths of the screen width, so a 1080px-wide screen gives 864px; the height
            // follows the content.
            lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialog.show();
        return dialog;
    }

    public static Dialog createBottomDialog(Context context, @LayoutRes int layoutId) {
        // This is the shared base of the three bottom dialogs: the ActionSheetDialogStyle theme,
        // the content view, bottom gravity, full width and content height. It is never shown here.
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        // If there is no window, the layout attributes are skipped and the dialog keeps the sizes
        // from its theme.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 提示打开系统定位开关; "去设置" opens the location settings.
     */
    public static void showGPSDialog(final Context context, String msg) {
        // The negative button has no listener; AlertDialog dismisses on any button press by
        // itself.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // NEW_TASK lets the settings screen open even when context is not an Activity,
                    // such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }

    /**
     * 全角转半角, so that mixed text breaks lines evenly in a TextView.
     */
    public static String ToDBC(String input) {
        // Null input gives "" instead of throwing, so text can be passed straight from data
        // objects.
        if (input == null) {
            return "";
        }
        // toCharArray returns a new array, so the characters are changed in place there and input
        // itself is untouched.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Writes the text to a file in the app's external files folder (kept apart from the settings
     * file), replacing what was there.
     */
    public static void saveToExternalStorage(Context context, String data, String fileName) {
        File file = new File(getExternalDir(context), fileName);
        // append is false, so the old content is truncated first and a shorter text leaves no tail
        // behind. Null data writes an empty file.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The error is logged and swallowed, so the method returns normally whether or not
            // anything was written.
            LogUtil.e("Utils", "saveToExternalStorage " + e);
        }
    }

    /**
     * @return the text saved by saveToExternalStorage, or "" when there is none
     */
    public static String loadFromExternalStorage(Context context, String fileName) {
        File file = new File(getExternalDir(context), fileName);
        // A missing file gives "", the same result as an empty file or a failed read.
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length at the moment of opening.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read() may deliver fewer bytes than asked, so the loop keeps filling the buffer
            // until it is full. It stops early at end of stream (n < 0), and only the bytes
            // actually read are decoded.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("Utils", "loadFromExternalStorage " + e);
            return "";
        }
    }

    public static File getExternalDir(Context context) {
        // getExternalFilesDir returns null when shared storage is not mounted; the internal files
        // folder is used then. Which folder a file name resolves to therefore depends on the
        // storage state at each call.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * String转double: empty or unparsable text gives defaultValue.
     */
    public static double convertToDouble(String number, double defaultValue) {
        // TextUtils.isEmpty treats null and "" alike, so both return defaultValue without
        // attempting to parse.
        if (TextUtils.isEmpty(number)) {
            return defaultValue;
        }
        try {
            // parseDouble trims surrounding whitespace and also accepts forms such as "1e3" or
            // "NaN". "3.5" gives 3.5, while "abc" throws and falls back to defaultValue.
            return Double.parseDouble(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
