/*
 * First-run screen that shows privacy text with two tappable agreement links and asks for the
 * notification and camera permissions before moving on to GuideActivity. Views found in initView
 * are used by the listeners set in initData, so initView has to run first. The stored boolean
 * "ISREQUEST_PERMISSION" is saved only when every requested permission is granted, and on later
 * launches initView forwards straight to GuideActivity. Refusing opens a dialog that offers a
 * second chance to request. A permanent denial instead offers the system settings page.
 */
package com.elnenix.tiyu.module;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class RequestPermissionsActivity extends BaseActivity {

    public TextView agreeView;
    public TextView refuseView;
    public TextView contentView;

    public BasePopupView popupView;

    public AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_permissions;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen uses no presenter.
        return null;
    }

    @Override
    public void initView() {
        // When the flag saved on a full grant is set, the screen moves straight on to
        // GuideActivity; the rest of initView still runs on the finishing activity.
        if (Utils.getBoolean_False(RequestPermissionsActivity.this, "ISREQUEST_PERMISSION")) {
            Intent intentForward = new Intent(RequestPermissionsActivity.this, GuideActivity.class);
            startActivity(intentForward);
            finish();
        }

        agreeView = findViewById(R.id.tv_request_permission_yes);
        refuseView = findViewById(R.id.tv_request_permission_refuse);
        contentView = findViewById(R.id.tv_request_permission_content);

        setAgreementText(contentView);
    }

    /**
     * Each link gets a clickable span plus a blue colour span over the same range. The offsets are
     * hard-coded, so any edit to string_privacy needs matching new offsets. For example, 43 to 49
     * covers six characters, indices 43 to 48, because the end index is exclusive.
     */
    private void setAgreementText(TextView content) {
        String text = getString(R.string.string_privacy);
        SpannableStringBuilder ssbAgreement = new SpannableStringBuilder(text);

        // fixed character ranges of the two agreement links within string_privacy
        final int privacyStart = 43;
        final int privacyEnd = 49;
        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RequestPermissionsActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "http://oss.app.example/static/179/img/privacyAgreement.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        };
        ssbAgreement.setSpan(privacyClickSpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#3E84FE")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Starts one character after the privacy link ends, so index 49 between the two links
        // stays plain text.
        final int userProtocolStart = 50;
        final int userProtocolEnd = 56;
        ClickableSpan userProtocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RequestPermissionsActivity.this, WebViewActivity.class);
                intent.putExtra("URL", "http://oss.app.example/static/179/img/userAgreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        };
        ssbAgreement.setSpan(userProtocolClickSpan, userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#3E84FE")), userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(ssbAgreement);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from flashing a background colour.
        content.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void initData() {
        refuseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelPermissionDialog();
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }

    private void showCancelPermissionDialog() {
        // show() runs before setContentView, so the AlertDialog has installed its own layout
        // before the custom layout replaces it; the findViewById calls below depend on that
        // layout.
        dialog = new AlertDialog.Builder(this).create();

        dialog.show();
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView refuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView agree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in this dialog window work with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the same request as the main agree button and closes the dialog; the
                // outcome arrives later in the permission callback.
                requestPermission();
                dialog.cancel();
            }
        });
    }

    public void requestPermission() {
        // Both permissions are requested together, and onGranted reports all as true only when
        // each of them was granted.
        XXPermissions.with(RequestPermissionsActivity.this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant the flag is not saved, so the user stays here and can
                        // tap agree again.
                        if (all) {
                            Intent intent = new Intent(RequestPermissionsActivity.this, GuideActivity.class);
                            startActivity(intent);
                            Utils.saveBoolean(RequestPermissionsActivity.this, "ISREQUEST_PERMISSION", true);
                            finish();
                        } else {
                            ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true, at least one permission was permanently denied, so
                        // asking again shows no system prompt; the popup instead opens the
                        // settings page for the denied list.
                        if (never) {
                            popupView = new XPopup.Builder(RequestPermissionsActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", "权限被拒绝，请手动授予拍照权限和读写文件权限",
                                            "取消", "去设置",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    XXPermissions.startPermissionActivity(RequestPermissionsActivity.this, permissions);
                                                }
                                            }, null, false);
                            popupView.show();
                        } else {
                            ToastUtils.showShort("获取拍照权限和读写文件权限失败");
                        }
                    }
                });
    }
}
