/*
 * Keeps one app-wide update prompt alive across activity changes. notifyUpdate stores a newer
 * release and marks it pending; showPendingDialog, always run through the main-thread handler,
 * shows it on the current top activity unless that is the splash screen. dialogShowing and
 * pendingUpdate together decide whether a foreground event or an activity teardown re-shows the
 * prompt, and refreshDialogViews rebinds an open dialog to newer data. A forced update hides the
 * cancel button and swallows the back key.
 */
package com.elnenix.tiyu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.UpdataBean;

/**
 * 应用更新管理器
 * 用于在应用前台时显示更新对话框
 */
public class UpdateManager {
    /**
     * Eagerly created singleton; every field below is shared by the handler callbacks and
     * notifyUpdate.
     */
    public static final UpdateManager instance = new UpdateManager();

    public DownloadManager downloadManager;
    public AlertDialog dialog;
    public UpdataBean updateBean;
    /**
     * Set before the dialog is built and cleared by the dismiss listener or onActivityDestroyed;
     * it stops a second dialog from being stacked on the first.
     */
    public boolean dialogShowing = false;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cleared by showPendingDialog only when it goes on to show the dialog, so early returns leave
     * the update waiting.
     */
    public boolean pendingUpdate = false;

    public static UpdateManager getInstance() {
        return instance;
    }

    /**
     * 判断Activity是否为启动页（SplashActivity）
     */
    private boolean isSplashActivity(Activity activity) {
        String className = activity.getClass().getSimpleName();
        // Matches by substring of the simple class name, so any class whose name contains
        // SplashActivity is skipped.
        return className.contains("SplashActivity");
    }

    /**
     * 显示更新对话框
     */
    private void showDialog(Activity activity) {
        if (activity == null) return;
        dialogShowing = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        dialog.setOwnerActivity(activity);
        // Shown first so the dialog's own content setup has already run before the window content
        // is replaced with the update layout below, where refreshDialogViews then finds its views.
        dialog.show();

        // 设置对话框不可取消
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window == null) return;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_updata);

        // 刷新对话框视图
        refreshDialogViews();

        // 监听返回键
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // For a forced update, returning true consumes the back key so the dialog stays;
            // otherwise the key falls through to default handling.
            if (TextUtils.equals("1", updateBean.getIsOrNoForce()))
                return keyCode == KeyEvent.KEYCODE_BACK;
            else return false;
        });

        // 对话框关闭时的处理
        dialog.setOnDismissListener(d -> {
            dialogShowing = false;
            dialog = null;
        });
    }

    /**
     * 刷新对话框视图
     */
    private void refreshDialogViews() {
        if (dialog != null && updateBean != null) {
            TextView tv_dialog_updata_title = dialog.findViewById(R.id.tv_dialog_updata_title);
            TextView tv_dialog_updata_content = dialog.findViewById(R.id.tv_dialog_updata_content);
            TextView bt_dialog_updata_cancle = dialog.findViewById(R.id.bt_dialog_updata_cancle);
            TextView bt_dialog_updata_ok = dialog.findViewById(R.id.bt_dialog_updata_ok);

            if (tv_dialog_updata_title != null) {
                tv_dialog_updata_title.setText(updateBean.getEdtitionName() + "版本邀您更新");
            }

            if (tv_dialog_updata_content != null) {
                // Turns literal backslash-n sequences in the release notes into real line breaks.
                String appContext = updateBean.getAppContext().replace("\\n", "\n");
                tv_dialog_updata_content.setText(appContext);
            }

            if (bt_dialog_updata_cancle != null) {
                bt_dialog_updata_cancle.setVisibility(TextUtils.equals("1", updateBean.getIsOrNoForce()) ? View.GONE : View.VISIBLE);
                // cancel() also dismisses, so the dismiss listener resets the state; pendingUpdate
                // is already false, so the prompt does not return until notifyUpdate runs again.
                bt_dialog_updata_cancle.setOnClickListener(v -> dialog.cancel());
            }

            if (bt_dialog_updata_ok != null) {
                bt_dialog_updata_ok.setOnClickListener(v -> {
                    // Uses whichever activity is on top at click time, not the dialog's owner.
                    Activity activity = MyApplication.getInstance().getTopActivity();
                    if (activity == null) return;

                    downloadManager = DownloadManager.getInstance(activity);
                    downloadManager.setApkName("云运动.apk")
                            .setApkUrl(updateBean.getAppUrl())
                            .setSmallIcon(R.mipmap.icon_about_logo)
                            .download();

                    // A forced update keeps the dialog open during the download so the app stays
                    // blocked.
                    if (!TextUtils.equals("1", updateBean.getIsOrNoForce())) {
                        dialog.cancel();
                    }
                });
            }
        }
    }

    /**
     * 显示待处理的更新对话框
     */
    private void showPendingDialog() {
        if (!pendingUpdate || updateBean == null) return;

        Activity activity = MyApplication.getInstance().getTopActivity();
        if (activity == null) return;
        // Returning here leaves pendingUpdate true, so a later onAppForeground or notifyUpdate
        // retries once another activity is on top.
        if (isSplashActivity(activity)) return; // 启动页不显示

        pendingUpdate = false;
        showDialog(activity);
    }

    /**
     * 通知可以显示对话框（当应用从后台回到前台时调用）
     */
    public void onAppForeground() {
        if (!dialogShowing && updateBean != null) {
            handler.post(this::showPendingDialog);
        }
    }

    /**
     * 处理更新消息
     */
    public synchronized void notifyUpdate(UpdataBean updataBean) {
        if (updataBean == null) return;

        int version = MyApplication.getAppVersionCode();
        // A non-numeric version string throws NumberFormatException to the caller. Example:
        // installed code 12 and "13" received stores the bean and prompts; "12" or lower is
        // ignored.
        int appEdtitionNumber = Integer.parseInt(updataBean.getAppEdtitionNumber());
        if (appEdtitionNumber > version) {
            updateBean = updataBean;
            pendingUpdate = true;

            // 如果对话框已经在显示，直接刷新视图
            if (dialogShowing) {
                // An open dialog is rebound to the new bean instead of opening a second one.
                refreshDialogViews();
            } else {
                // 尝试显示对话框
                handler.post(this::showPendingDialog);
            }
        }
    }
    /**
     * Activity销毁时调用
     */
    public void onActivityDestroyed(Activity activity) {
        // 对话框正在显示时，重置状态并稍后重新显示
        if (dialog != null && dialogShowing && dialog.getOwnerActivity() == activity) {
            // 延迟100毫秒再显示
            dialog = null;
            // The destroyed activity can no longer host the dialog, so state is reset as if
            // dismissed and the prompt is re-armed.
            dialogShowing = false;
            pendingUpdate = true;
            // After 100 ms showPendingDialog looks up whichever activity is then on top; with
            // none, or the splash screen, the update stays pending.
            handler.postDelayed(() -> {
                showPendingDialog();
            }, 100);
        }
    }
}
