/*
 * Lets a teacher pick how a class check-in runs (by location, by roll book or by Bluetooth), set
 * its options and start it on the server. initView reads the schedule extras, builds the location
 * client and the option lists, and wires the radio group to checkInType and the address switch to
 * the permission and location flow. A granted location permission starts AMap locating, and
 * locationListener stores the coordinates and sets hasLocationFix. The start button calls
 * submitCheckIn, which builds request parameters from checkInType and the texts on screen, calls
 * startCheckIn and, on code 200, opens the check-in screen for that type. onDestroy releases the
 * location client.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.maning.mndialoglibrary.MProgressDialog;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StartCheckInBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in fields that the anonymous listeners read and write; checkInType and
 * addressEnabled decide which parameters submitCheckIn sends and which screen opens afterwards.
 */
public class CheckInTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rg_check_in_type)
    public RadioGroup mRgCheckInType;
    @BindView(R.id.rb_check_in_type_common)
    public RadioButton mRbCheckInTypeCommon;
    @BindView(R.id.rb_check_in_type_book)
    public RadioButton mRbCheckInTypeBook;
    @BindView(R.id.rb_check_in_type_bluetooth)
    public RadioButton mRbCheckInTypeBluetooth;
    @BindView(R.id.ll_check_in_type_common)
    public LinearLayout mLlCheckInTypeCommon;
    @BindView(R.id.sb_check_in_type_common_address)
    public SwitchButton mSbCheckInTypeCommonAddress;
    @BindView(R.id.ll_check_in_type_common_address)
    public LinearLayout mLlCheckInTypeCommonAddress;
    @BindView(R.id.rl_check_in_type_common_address_range)
    public RelativeLayout mRlCheckInTypeCommonAddressRange;
    @BindView(R.id.tv_check_in_type_common_address)
    public TextView mTvCheckInTypeCommonAddress;
    @BindView(R.id.tv_check_in_type_common_range)
    public TextView mTvCheckInTypeCommonRange;
    @BindView(R.id.tv_check_in_type_common_time)
    public TextView mTvCheckInTypeCommonTime;
    @BindView(R.id.rl_check_in_type_common_time)
    public RelativeLayout mRlCheckInTypeCommonTime;
    @BindView(R.id.tv_check_in_type_remark)
    public TextView mTvCheckInTypeRemark;
    @BindView(R.id.tv_check_in_type_start)
    public TextView mTvCheckInTypeStart;

    //定位相关
    public AMapLocationClientOption locationOption;
    public AMapLocationClient locationClient;

    //课表Id
    public String scheduleId;
    //上课时间
    public String scheduleTime;
    //课节
    public String classSection;

    /**
     * Holds one of "address", "book" or "bluetooth". It starts as "address" to match the radio
     * button checked in initView. submitCheckIn and its onSuccess compare against these exact
     * strings, so a new type needs a branch in both places.
     */
    public String checkInType = "address";
    /**
     * Follows the address switch. Only when it is true does an address check-in need a location
     * fix and send signAddr and limits. It is set before the permission result arrives, so it
     * stays true even if permission is then refused.
     */
    public boolean addressEnabled;

    /**
     * Read in initData through Utils.getString under the key BASEURL, then passed to
     * RetrofitService.getInstance when the request is built.
     */
    public String baseUrl;
    //签到页面的Intent
    public Intent checkInIntent;
    /**
     * Coordinates from the last successful fix; they stay 0.0 until locationListener succeeds.
     * They are sent longitude first: longitude 116.4 and latitude 39.9 give signAddr "116.4,39.9".
     */
    public double latitude;
    public double longitude;
    // True once any fix has succeeded.
    private boolean hasLocationFix;

    /**
     * Filled by fillOptionLists. The wheel pickers look up the chosen entry by position in these
     * lists, so what the wheel shows and what OK reads come from the same list and order.
     */
    public ArrayList<String> rangeOptions = new ArrayList<>();
    public ArrayList<String> timeOptions = new ArrayList<>();


    /**
     * No presenter is used; submitCheckIn calls RetrofitService directly.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        //获取请求域名
        baseUrl = Utils.getString(this, "BASEURL");
    }

    /**
     * Builds a new dialog on each call from the shared dialog_select layout and fills its wheel
     * with rangeOptions, starting at position 0. OK copies the chosen text into the range view,
     * which submitCheckIn reads back later. Cancel only closes the dialog.
     */
    public void initRangeDialog() {
        final Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(rangeOptions);
        wheelLayout.setDefaultPosition(0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position indexes rangeOptions directly; position 2 gives "500米", which
                // submitCheckIn later sends as limits "500".
                String currentItem = rangeOptions.get(wheelLayout.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonRange.setText(currentItem);
                dialog.cancel();
            }
        });
    }

    /**
     * Same pattern as initRangeDialog, but it uses timeOptions and writes the result into the time
     * view.
     */
    public void initTimeDialog() {
        final Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView cancel = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        final OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(timeOptions);
        wheelLayout.setDefaultPosition(0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 gives "10分钟", which submitCheckIn turns into duration "10".
                String currentItem = timeOptions.get(wheelLayout.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonTime.setText(currentItem);
                dialog.cancel();
            }
        });
    }

    @Override
    public void initView() {
        //获取上个页面传递过来的参数
        Intent intent = getIntent();
        // These extras are read under the keys ID, TIME and CLASS_SECTION, and onSuccess forwards
        // them under the same keys. A missing extra comes back as null and is sent as such.
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

        // The location client must exist before any permission grant calls startLocation, and the
        // option lists must be filled before a dialog reads them.
        initLocationClient();
        fillOptionLists();

        mTvTitle.setText("签到");
        // The listener is registered before setChecked(true) below, so the default selection runs
        // through it and sets the remark text and the visibility of the address block.
        mRgCheckInType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_check_in_type_common:
                        checkInType = "address";
                        mTvCheckInTypeRemark.setText("由于室内定位偏差大,不建议室内课使用此方式签到;此方式需要您开启位置服务。");
                        mLlCheckInTypeCommon.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_check_in_type_book:
                        checkInType = "book";
                        mTvCheckInTypeRemark.setText("此方式您可以看到班级内所有学生,并且可以直接左滑修改学生的考勤状态。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                    case R.id.rb_check_in_type_bluetooth:
                        checkInType = "bluetooth";
                        mTvCheckInTypeRemark.setText("此方式需要您的手机蓝牙持续发送广播信号,在签到进行中,请勿关掉蓝牙,请勿关掉App,请勿把App切到后台运行。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mRbCheckInTypeCommon.setChecked(true);
        // Turning the switch on asks for location permission; the address rows appear only after a
        // full grant. Turning it off hides them at once, and submitCheckIn then drops signAddr and
        // limits.
        mSbCheckInTypeCommonAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addressEnabled = true;
                    requestPermission();
                } else {
                    addressEnabled = false;
                    mLlCheckInTypeCommonAddress.setVisibility(View.GONE);
                    mRlCheckInTypeCommonAddressRange.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Each list is cleared first, so calling this again replaces the entries instead of adding
     * duplicates.
     */
    private void fillOptionLists() {
        rangeOptions.clear();
        rangeOptions.add("100米");
        rangeOptions.add("300米");
        rangeOptions.add("500米");
        rangeOptions.add("1000米");
        rangeOptions.add("2000米");
        timeOptions.clear();
        timeOptions.add("5分钟");
        timeOptions.add("10分钟");
        timeOptions.add("15分钟");
        timeOptions.add("30分钟");
        timeOptions.add("60分钟");
    }

    /**
     * Sets the SignIn location purpose and attaches locationListener. Locating itself does not
     * begin here; it starts only in startLocation after permission is granted.
     */
    private void initLocationClient() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Reached for each location result. On error code 0 it stores the coordinates, sets
     * hasLocationFix and shows the AOI name. Otherwise it puts a retry prompt on the address view,
     * which is clickable and asks for permission and location again. hasLocationFix is never
     * cleared here, so coordinates from an earlier success stay in use after a later failure.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (null != aMapLocation) {
                //errCode等于0代表定位成功，其他的为定位失败
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    hasLocationFix = true;
                    mTvCheckInTypeCommonAddress.setText(aMapLocation.getAoiName());
                } else {
                    mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");

                }
            } else {
                mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");
            }
            //隐藏dialog
            if (MProgressDialog.isShowing()) {
                MProgressDialog.dismissProgress();
            }
        }
    };

    //判断位置信息服务是否开启
    public boolean isLocServiceEnable(Context context) {
        // 获取系统LocationManager服务
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 获取GPS信息
        boolean isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 获取网络定位信息
        boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider being enabled counts as location service on; both must be off for the
        // GPS dialog to show.
        return isGps || isNetwork;
    }

    /**
     * The location client is released when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocationClient();
    }

    /**
     * The null check lets a second call do nothing, and clearing both fields stops the destroyed
     * client from being used again.
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * A single handler for the address retry, start, range and time views, chosen by view id.
     */
    @OnClick({R.id.tv_check_in_type_common_address, R.id.tv_check_in_type_start,
            R.id.rl_check_in_type_common_address_range, R.id.rl_check_in_type_common_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_in_type_common_address:
                // The GPS dialog does not stop the flow; permission is requested next anyway.
                if (!isLocServiceEnable(this)) {
                    Utils.showGPSDialog(this, "请打开系统定位开关,否则无法发起位置签到");
                }
                requestPermission();
                break;
            case R.id.tv_check_in_type_start:
                //保证多次点击只响应一次
                if (DelayUtils.isNotFastClick("CheckInTypeActivity244")) {
                    submitCheckIn();
                }
                break;
            case R.id.rl_check_in_type_common_address_range:
                initRangeDialog();
                break;
            case R.id.rl_check_in_type_common_time:
                initTimeDialog();
                break;

        }
    }

    /**
     * Builds the startCheckIn parameters from the schedule extras plus fields chosen by
     * checkInType. It may return early, without any request, when address mode has no fix or
     * Bluetooth is off.
     */
    private void submitCheckIn() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("scheduleId", scheduleId);
        paramsMap.put("scheduleTime", scheduleTime);
        paramsMap.put("classLesson", classSection);
        // Address check-in is type T1. duration always comes from the time view, whether or not
        // the address switch is on.
        if (TextUtils.equals("address", checkInType)) {
            paramsMap.put("type", "T1");
            String timeDuration = mTvCheckInTypeCommonTime.getText().toString().trim();
            // The text is trimmed and the 分钟 suffix removed: "15分钟" becomes "15".
            timeDuration = timeDuration.replace("分钟", "");
            paramsMap.put("duration", timeDuration);
            if (addressEnabled) {
                // With the address switch on, no request is sent until at least one fix has
                // succeeded.
                if (!hasLocationFix) {
                    ToastUtils.showShort("请先获取定位信息,否则无法发起位置签到");
                    return;
                }
                String signAddr = mTvCheckInTypeCommonAddress.getText().toString().trim();
                String limits = mTvCheckInTypeCommonRange.getText().toString().trim();
                // The server gets the stored coordinates, not the AOI name shown in the address
                // view.
                paramsMap.put("signAddr", longitude + "," + latitude);
                // The 米 suffix is removed from the chosen range: "1000米" becomes "1000".
                paramsMap.put("limits", limits.replace("米", ""));
            }

        } else if (TextUtils.equals("book", checkInType)) {
            // Roll-book check-in is type T2 and needs no further parameters.
            paramsMap.put("type", "T2");
        } else if (TextUtils.equals("bluetooth", checkInType)) {
            // Bluetooth check-in is type T3. If the default adapter exists but is off, the user is
            // told to turn it on and no request is sent.
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                // 检查设备上是否支持蓝牙
                if (!mBluetoothAdapter.isEnabled()) {
                    // 如果蓝牙未启用,提示用户启用蓝牙
                    ToastUtils.showShort("请先打开蓝牙开关,否则无法发起签到");
                    return;
                }
            }
            paramsMap.put("type", "T3");
        }
        // addDisposable registers the subscription with the base activity, and BaseObserver
        // delivers the result to onSuccess or onError below.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().startCheckIn(paramsMap),
                new BaseObserver<BaseBean<StartCheckInBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<StartCheckInBean> baseBean) {
                        if (baseBean != null) {
                            int code = baseBean.getCode();
                            StartCheckInBean data = baseBean.getData();
                            // Code 200 opens the screen for the current checkInType. The id from
                            // the response goes under BLUETOOTH_ID for all three types.
                            if (200 == code) {
                                if (TextUtils.equals("address", checkInType)) {
                                    checkInIntent = new Intent(CheckInTypeActivity.this, CheckInCommonActivity.class);
                                    checkInIntent.putExtra("ID", scheduleId);
                                    checkInIntent.putExtra("TIME", scheduleTime);
                                    checkInIntent.putExtra("CLASS_SECTION", classSection);
                                    checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                                    startActivity(checkInIntent);
                                } else if (TextUtils.equals("book", checkInType)) {
                                    checkInIntent = new Intent(CheckInTypeActivity.this, CheckInBookActivity.class);
                                    checkInIntent.putExtra("ID", scheduleId);
                                    checkInIntent.putExtra("TIME", scheduleTime);
                                    checkInIntent.putExtra("CLASS_SECTION", classSection);
                                    checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                                    startActivity(checkInIntent);
                                } else if (TextUtils.equals("bluetooth", checkInType)) {
                                    // The Bluetooth screen also gets UUID, MAJOR and MINOR from
                                    // the response, plus TYPE "A2".
                                    checkInIntent = new Intent(CheckInTypeActivity.this, CheckInBluetoothActivity.class);
                                    checkInIntent.putExtra("ID", scheduleId);
                                    checkInIntent.putExtra("TIME", scheduleTime);
                                    checkInIntent.putExtra("UUID", data.getUuid());
                                    checkInIntent.putExtra("MAJOR", data.getMajor());
                                    checkInIntent.putExtra("MINOR", data.getMinor());
                                    checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                                    checkInIntent.putExtra("CLASS_SECTION", classSection);
                                    checkInIntent.putExtra("TYPE", "A2");
                                    startActivity(checkInIntent);
                                }
                            } else {
                                // For any other code, the server message is shown only if it is
                                // not empty.
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Failures reported to onError are shown to the user as a short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 请求定位权限
     */
    public void requestBluetoothPermission() {
        // Asks for the same two location permissions as requestPermission, but a full grant only
        // shows the address rows; it does not start locating or show a progress dialog.
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(CheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * Asks for fine and coarse location. When both are granted it starts locating, shows the
     * progress dialog that locationListener later closes, and shows the address and range rows. A
     * partial grant only shows a toast. A permanent denial opens the app's permission settings
     * page.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            //请求到权限后
                            startLocation();
                            //显示定位dialog
                            MProgressDialog.showProgress(CheckInTypeActivity.this, "获取位置信息中...");
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(CheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    private void startLocation() {
        // Relies on initView having built locationClient through initLocationClient.
        locationClient.startLocation();
    }

    @Override
    public int getLayoutId() {
        // The layout this screen inflates, whose views the @BindView fields above bind to.
        return R.layout.activity_check_in_type;
    }
}
