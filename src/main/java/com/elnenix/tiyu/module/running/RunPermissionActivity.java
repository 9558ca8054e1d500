/*
 * Screen that helps the user set up what a run needs: overlay permission, exemption from battery
 * optimisation, location permission, and a web guide for background start. When the screen is set
 * up, and on each battery tap, it checks whether the app is exempt from battery optimisation and
 * opens the system request if it is not. onResume only refreshes the battery label, so coming back
 * from the system dialog updates the text without asking again. Exceptions on the battery path are
 * caught and logged under the "batter" tag.
 */
package com.elnenix.tiyu.module.running;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.module.WebViewActivity;

public class RunPermissionActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_run_permission_windows)
    public TextView mTvRunPermissionWindows;
    @BindView(R.id.tv_run_permission_battery)
    public TextView mTvRunPermissionBattery;
    @BindView(R.id.tv_run_permission_location)
    public TextView mTvRunPermissionLocation;
    @BindView(R.id.tv_run_permission_background_start)
    public TextView mTvRunPermissionBackgroundStart;
    /**
     * Used for the guide page launch in onViewClicked; the overlay case uses its own local intent
     * instead.
     */
    public  Intent intent;

    @Override
    public void initView() {

    }


    /**
     * The system request is fired before the label is set, so the label shows the state from
     * before the user answers, and onResume corrects it afterwards.
     */
    private void updateBatteryStatus() {
        if (!isBatteryOptimizationIgnored()) {
            requestIgnoreBatteryOptimizations();
            mTvRunPermissionBattery.setText("快速设置");
        } else {
            mTvRunPermissionBattery.setText("已设置");
        }
    }

    /**
     * Returns false when the power service is unavailable, so callers treat the app as not exempt
     * and prompt again.
     */
    private boolean isBatteryOptimizationIgnored() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_permission;
    }

    @Override
    public void initData() {
        mTvTitle.setText("运动权限设置");
        try {
            updateBatteryStatus();
        } catch (Exception e) {
            // Catches anything thrown by the status check or by launching the request, so a
            // failure there is only logged and does not crash the screen.
            Log.e("batter", e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!isBatteryOptimizationIgnored()) {
                mTvRunPermissionBattery.setText("快速设置");
            } else {
                mTvRunPermissionBattery.setText("已设置");
            }
        } catch (Exception e) {
            Log.e("batter", e.toString());
        }
    }

    @OnClick({R.id.tv_run_permission_windows, R.id.tv_run_permission_battery, R.id.tv_run_permission_location, R.id.tv_run_permission_background_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_run_permission_windows:
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_run_permission_battery:
                try {
                    updateBatteryStatus();
                } catch (Exception e) {
                    Log.e("batter", e.toString());
                }
                break;
            case R.id.tv_run_permission_location:
                // Hands off to XXPermissions, which opens the app's permission settings page.
                XXPermissions.startPermissionActivity(this);
                break;
            case R.id.tv_run_permission_background_start:
                // The guide page gets its address and title through the "URL" and "title" extras.
                this.intent = new Intent(this, WebViewActivity.class);
                this.intent.putExtra("URL", "http://oss.sports-app.example/static/179/shouce/huawei.html");
                this.intent.putExtra("title", "设置教程");
                startActivity(this.intent);
                break;
        }
    }

    public void requestIgnoreBatteryOptimizations() {
        try {
            // The package URI set as data points the battery optimisation request at this app. A
            // launch failure is logged and swallowed.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("batter", e.toString());
        }
    }
}
