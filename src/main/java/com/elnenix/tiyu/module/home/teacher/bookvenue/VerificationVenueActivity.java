/*
 * Lets staff verify venue bookings. A tab pager shows three lists of bookings filtered by status,
 * and the scan icon asks for camera permission before it opens the scan screen. When that screen
 * returns a code, the code is sent to the server to fetch the booking, and the booking is shown in
 * a dialog; confirming the dialog posts a status update. A successful update is posted as a sticky
 * EventBus string, which makes the list fragments reload their first page. The fields scanResult,
 * scanType and userInfo carry state from one step to the next, so the steps must run in this
 * order.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.VerificationVenueScanUserInfoBean;
import com.elnenix.tiyu.bean.VerificationVenueStatusBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：场馆核销
 */
public class VerificationVenueActivity extends BaseActivity {
    @BindView(R.id.tabLayout_verification_venue)
    public TabLayout mTabLayoutVerificationVenue;
    @BindView(R.id.vp_verification_venue)
    public ViewPager mVpVerificationVenue;
    @BindView(R.id.iv_verification_venue_left)
    public ImageView mIvVerificationVenueLeft;
    @BindView(R.id.iv_verification_venue_scan)
    public ImageView mIvVerificationVenueScan;
    /**
     * Scan mode returned by the scan screen under the "scanType" extra, later sent as the "smfs"
     * parameter of the status update.
     */
    public String scanType;
    public BasePopupView confirmPopup;
    /**
     * Server root, read in initView through Utils.getString with key "BASEURL" and passed to
     * RetrofitService for both requests.
     */
    public String baseUrl;
    /**
     * Code returned by the scan screen, sent as "hxNumber" to look up the booking.
     */
    public String scanResult;
    /**
     * Ties the scan screen's result back to onActivityResult; results with any other request code
     * are ignored there.
     */
    public static final int SCAN_REQUEST_CODE = 0x111;
    /**
     * Booking fetched for the last scan; showScanSuccessDialog and updateVerificationStatus both
     * read it, and they are reached only after requestUserInfo has set it to a non-null value.
     */
    public VerificationVenueScanUserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_venue;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        baseUrl = Utils.getString(this, "BASEURL");
        // Tab titles in the same order as the fragments below; the adapter pairs titles and
        // fragments by index.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("待核销");
        strings.add("已核销");
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Each type string must equal one of the labels VerificationVenueFragment.initData
        // compares against, because that is how the fragment picks its status filter ("" for all,
        // "D" pending, "Y" verified).
        Fragment all = VerificationVenueFragment.getInfoFragment("全部");
        Fragment goUse = VerificationVenueFragment.getInfoFragment("待核销");
        Fragment wentUse = VerificationVenueFragment.getInfoFragment("已核销");
        fragmentArrayList.add(all);
        fragmentArrayList.add(goUse);
        fragmentArrayList.add(wentUse);
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList, strings);
        mVpVerificationVenue.setAdapter(commonViewPagerAdapter);
        // With three pages, a limit of two keeps every fragment alive from any tab, so all three
        // stay registered for the reload event posted after a verification.
        mVpVerificationVenue.setOffscreenPageLimit(2);
        mTabLayoutVerificationVenue.setupWithViewPager(mVpVerificationVenue);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data goes on; a cancelled scan returns without
        // changing the previous scan fields.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == SCAN_REQUEST_CODE) {
                scanResult = data.getStringExtra("scanResult");
                // Both extras are stored before the lookup because the later status update also
                // needs scanType.
                scanType = data.getStringExtra("scanType");
                requestUserInfo();
            }
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_verification_venue_left, R.id.iv_verification_venue_scan})
    public void onViewClicked(View view) {
        // Back closes the screen; scan first requests the camera permission, and the scanner opens
        // only once it is granted.
        switch (view.getId()) {
            case R.id.iv_verification_venue_left:
                finish();
                break;
            case R.id.iv_verification_venue_scan:
                requestCameraPermission();
                break;
            default:
                break;
        }
    }

    public void requestCameraPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the permission request was granted, and
                        // in that case the scanner is not opened.
                        if (all) {
                            Intent intent = new Intent(VerificationVenueActivity.this, VerificationVenueScanActivity.class);
                            startActivityForResult(intent, SCAN_REQUEST_CODE);
                        } else {
                            ToastUtils.showShort("未授权相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user chose not to be asked again, so a new
                        // request would show no system prompt; the popup sends the user to the
                        // app's permission settings instead.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            confirmPopup = new XPopup.Builder(VerificationVenueActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asConfirm("提示", "相机权限被拒绝，请手动授予相机权限", "取消", "去设置",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    XXPermissions.startPermissionActivity(VerificationVenueActivity.this, permissions);
                                                }
                                            }, null, false);
                            confirmPopup.show();

                        } else {
                            ToastUtils.showShort("获取相机权限失败");
                        }
                    }
                });

    }

    /**
     * 根据扫二维码信息拉取用户信息
     */
    private void requestUserInfo() {
        // The scanned code is sent as hxNumber, and the response carries the booking that is shown
        // to the staff member.
        HashMap<String, String> map = new HashMap<>();
        map.put("hxNumber", scanResult);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().VerificationVenueUserInfo(map), new BaseObserver<BaseBean<VerificationVenueScanUserInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<VerificationVenueScanUserInfoBean> result) {
                // The dialog opens only when both the response and its data are non-null;
                // otherwise nothing is shown.
                if (result != null) {
                    userInfo = result.getData();
                    if (userInfo != null) {
                        //显示预定用户信息
                        showScanSuccessDialog();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Shows the server's rejection message in a centered dialog; both buttons only close it, and
     * nothing is retried.
     */
    private void showCancelDialog(String msg) {
        final Dialog dialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvRefuse = dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setText(msg);
        tvRefuse.setText("取消");
        tvAgree.setText("确定");
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 显示预定用户信息
     */
    private void showScanSuccessDialog() {
        final Dialog dialog = Utils.setDialogCenterLayout(this, R.layout.dialog_verification_venue_scan_success);
        // Touching outside closes the dialog without verifying; only the confirm button triggers
        // the update.
        dialog.setCanceledOnTouchOutside(true);
        TextView tvyybh = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yybh);
        TextView tvyyxm = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yyxm);
        TextView tvyydh = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yydh);
        TextView tvyycg = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yycg);
        TextView tvyycd = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yycd);
        TextView tvyysj = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_yysj);
        TextView sure = dialog.findViewById(R.id.tv_dialog_verification_venue_scan_success_sure);
        // Each line puts a label in front of one field of userInfo, which requestUserInfo has
        // already checked for null.
        tvyybh.setText("预约编号: " + userInfo.getAppointmentNumber());
        tvyyxm.setText("预约姓名: " + userInfo.getName());
        tvyydh.setText("预约电话: " + userInfo.getPhone());
        tvyycg.setText("预约场馆: " + userInfo.getVenueName());
        tvyycd.setText("预约场地: " + userInfo.getAreaName());
        tvyysj.setText("预约时间: " + userInfo.getAppointmentTime());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard keyed by this string drops a quick second tap, so it does
                // not send a second update; the dialog is dismissed either way.
                if (DelayUtils.isNotFastClick("VerificationVenueActivity171")) {
                    updateVerificationStatus();
                }
                dialog.dismiss();
            }
        });
    }

    private void updateVerificationStatus() {
        HashMap<String, String> map = new HashMap<>();
        // The booking is identified by the appointment number from the fetched data, not by the
        // raw scan code; smfs carries the scan mode.
        map.put("appointmentNumber", userInfo.getAppointmentNumber());
        map.put("smfs", scanType);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().VerificationVenueUpDateStatus(map), new BaseObserver<BaseBean<VerificationVenueStatusBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<VerificationVenueStatusBean> result) {
                if (result != null) {
                    VerificationVenueStatusBean data = result.getData();
                    if (data != null) {
                        // Only status "Y" counts as success; any other status shows the server's
                        // msg through showCancelDialog.
                        if (TextUtils.equals("Y", data.getStatus())) {
                            ToastUtils.showShort("核销成功");
                            // The posted string is this class's simple name, which
                            // VerificationVenueFragment.onEvent compares before reloading page 1;
                            // because it is sticky, subscribers that register later also receive
                            // it.
                            EventBus.getDefault().postSticky(VerificationVenueActivity.class.getSimpleName());
                        } else {
                            showCancelDialog(data.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
