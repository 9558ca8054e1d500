/*
 * Runs a full-screen scanner that reads a QR code, parses its shown text as JSON into
 * ScanResultBean and returns it to the caller as an activity result. initView checks the camera
 * permission, builds the RemoteView over the whole screen and adds it to viewFrame. Each activity
 * lifecycle callback is then forwarded to the RemoteView after the base call. Only two qrCodeType
 * values end the scan; any other code shows a toast and scanning continues.
 */
package com.elnenix.tiyu.module.labor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.bean.ScanResultBean;
import com.elnenix.tiyu.databinding.ActivityScanQrcodeBinding;
import com.elnenix.tiyu.utils.GsonUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ScanQrcodeActivity extends BaseBindingActivity {
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    private String baseUrl;
    private RemoteView remoteView;
    private ActivityScanQrcodeBinding binding;
    /**
     * Built once in initView; its confirm button sends the user to the app's permission settings
     * for the camera.
     */
    private BasePopupView permissionDialog;
    private final int frameSize = 240;
    private int screenWidth;
    private int screenHeight;
    /**
     * Shared by the grant check and the settings shortcut; holds only the camera permission.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    private Bundle savedState;

    public static void luach(Context activity) {
        activity.startActivity(new Intent(activity, ScanQrcodeActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Captured before super.onCreate so the field is already set when initView passes it to
        // remoteView.onCreate.
        savedState=savedInstanceState;
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).keyboardEnable(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qrcode);
        binding.setPresenter(new Presenter());
        permissions.clear();
        permissions.add("android.permission.CAMERA");
        permissionDialog = new XPopup.Builder(ScanQrcodeActivity.this).isDestroyOnDismiss(true).asConfirm("提示", "权限被拒绝，请手动授予相机权限", "取消", "去设置", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.startPermissionActivity(ScanQrcodeActivity.this, permissions);
            }
        }, null, false);

        // Without camera access, the tip flag is shown and a request starts; the RemoteView is
        // built below in either case.
        if (!XXPermissions.isGranted(this, permissions)) {
            binding.setShowPermissionTip(true);
            requestPermission();
        }

        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The bounding box covers the whole display, for example 0,0 to 1080,2340 on a 1080 by
        // 2340 pixel screen, so a code anywhere in view is accepted.
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = screenWidth;
        rect.top = 0;
        rect.bottom = screenHeight;
        remoteView =
                new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // 设置scan监听
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //判断解析结果是否为空
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Only the first result is used. Its shown text must map to ScanResultBean
                    // through GsonUtil; otherwise bean is null and a toast follows.
                    String json = result[0].getShowResult();
                    ScanResultBean bean = GsonUtil.parseJsonToBean(json, ScanResultBean.class);
                    if (bean != null) {
                        // Only these two types are returned: the bean goes under "SCAN_RESULT"
                        // with RESULT_OK and the scanner closes.
                        if ("CREDITS_OFFLINE_APPLY".equals(bean.getQrCodeType()) || "QRCODE_WEB_LOGIN".equals(bean.getQrCodeType())) {
                            Intent intent = new Intent();
                            intent.putExtra("SCAN_RESULT", bean);
                            ScanQrcodeActivity.this.setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.showLong("请扫描有效二维码");
                        }
                    } else {
                        ToastUtils.showLong("请扫描有效二维码");
                    }
                }
            }
        });
        // 加载remoteView
        remoteView.onCreate(savedState);

        // 将remoteView添加到界面
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        binding.viewFrame.addView(remoteView, params);

    }

    @Override
    public void initData() {
    }

    public class Presenter {
        public void back() {
            finish();
        }

        public void openLighter() {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
            } else {
                remoteView.switchLight();
            }
        }
    }

    /**
     * 请求相机权限
     */
    private void requestPermission() {
        // Requests the camera permission and keeps the tip flag in step with the outcome; the flag
        // is cleared only when every requested permission is granted.
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!permissions.isEmpty()) {
                    // 存在同意授权权限
                    if (all) {
                        // 权限全部授予
                        binding.setShowPermissionTip(false);
                    } else {
                        // A partial grant is handled like a permanent denial: the settings dialog
                        // opens unless it is already showing.
                        if (!permissionDialog.isShow()) {
                            permissionDialog.show();
                        }
                        binding.setShowPermissionTip(true);
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {//权限被拒绝
                // never means further prompts are blocked, so the settings dialog is offered;
                // otherwise a short toast reports the failure.
                if (never) {
                    if (!permissionDialog.isShow()) {
                        permissionDialog.show();
                    }
                } else {
                    ToastUtils.showShort("获取相机权限失败");
                }
                binding.setShowPermissionTip(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remoteView is created in initView, so these lifecycle forwards depend on initView having
        // run first.
        remoteView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }
}
