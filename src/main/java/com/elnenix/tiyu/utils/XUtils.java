/*
 * Static helpers shared across the app: an Application reference stored by initialize, hiding the
 * soft keyboard of the current activity, and one shared ProgressDialog that showLoading replaces
 * and dismissLoading closes. The keyboard helper and the one-argument showLoading find their
 * activity through ActivityUtil.getCurrentActivity.
 */
package com.elnenix.tiyu.utils;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

public class XUtils {
    public static Application application;
    public static ProgressDialog loadingDialog;
    public static ProgressBar loadingBar;

    public static void closeSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) ActivityUtil
                .getCurrentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token closes the keyboard whichever child view holds focus.
            imm.hideSoftInputFromWindow(
                    ActivityUtil.getCurrentActivity().getWindow()
                            .getDecorView().getWindowToken(), 0);
        }
    }

    public static void dismissLoading() {
        // Only the most recently shown dialog is held, so this closes that one and does nothing
        // when none is showing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public static Application getApplication() {
        return application;
    }

    //初始化
    public static void initialize(Application app) {
        // Must run before getApplication is used, which otherwise returns null.
        application = app;
    }

    public static void showLoading(String msg) {
        // ProgressDialog.show already displays an indeterminate dialog that the back key can
        // cancel; the next line stops outside touches from closing it.
        loadingDialog = ProgressDialog.show(ActivityUtil.getCurrentActivity(), "", msg, true, true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void showLoading(Activity context, String msg) {
        loadingDialog = ProgressDialog.show(context, "", msg, true, true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }
}
