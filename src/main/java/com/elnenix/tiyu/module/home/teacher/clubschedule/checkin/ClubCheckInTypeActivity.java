/*
 * Lets a teacher choose one of three check-in modes for a club schedule, set up location-based
 * check-in, and ask the server to start it, then opens the screen that runs the chosen mode.
 * initView reads the schedule extras, builds the location client and picker options, and wires the
 * radio group and address switch; the selected radio button writes checkInType, which both
 * submitCheckIn and its success callback read. Turning on the address switch or tapping the
 * address label goes through requestPermission, which starts a location request whose listener
 * stores the coordinates and closes the progress dialog. The start button is throttled, then
 * submitCheckIn builds the request from the current mode and the text shown in the range and time
 * labels.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.Manifest;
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

public class ClubCheckInTypeActivity extends BaseActivity {

    /**
     * Filled from the launching intent's "ID", "TIME" and "CLASS_SECTION" extras in initView; sent
     * with every start request and passed on to the next screen.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classSection;
    @BindView(R.id.rb_check_in_type_common)
    public RadioButton mRbCheckInTypeCommon;
    @BindView(R.id.rb_check_in_type_book)
    public RadioButton mRbCheckInTypeBook;
    @BindView(R.id.rb_check_in_type_bluetooth)
    public RadioButton mRbCheckInTypeBluetooth;
    @BindView(R.id.rg_check_in_type)
    public RadioGroup mRgCheckInType;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_check_in_type_common)
    public LinearLayout mLlCheckInTypeCommon;
    @BindView(R.id.tv_check_in_type_remark)
    public TextView mTvCheckInTypeRemark;
    @BindView(R.id.sb_check_in_type_common_address)
    public SwitchButton mSbCheckInTypeCommonAddress;
    @BindView(R.id.tv_check_in_type_common_address)
    public TextView mTvCheckInTypeCommonAddress;
    @BindView(R.id.ll_check_in_type_common_address)
    public LinearLayout mLlCheckInTypeCommonAddress;
    @BindView(R.id.tv_check_in_type_common_range)
    public TextView mTvCheckInTypeCommonRange;
    @BindView(R.id.rl_check_in_type_common_address_range)
    public RelativeLayout mRlCheckInTypeCommonAddressRange;
    @BindView(R.id.tv_check_in_type_common_time)
    public TextView mTvCheckInTypeCommonTime;
    @BindView(R.id.rl_check_in_type_common_time)
    public RelativeLayout mRlCheckInTypeCommonTime;
    @BindView(R.id.tv_check_in_type_start)
    public TextView mTvCheckInTypeStart;
    /**
     * One of "address", "book" or "bluetooth", set by the radio group listener; the default
     * matches the common radio button that initView checks.
     */
    public String checkInType = "address";
    /**
     * Set only by the address switch; only when true does the request carry signAddr and limits.
     */
    public boolean addressEnabled;
    /**
     * Both stay 0.0 until a successful fix, and submitCheckIn reads two zeros as "no location
     * yet".
     */
    public double longitude;
    public double latitude;
    /**
     * Filled by initOptionLists; the pickers take the wheel position as an index into these lists,
     * so the wheel data and the list must stay the same.
     */
    public ArrayList<String> rangeOptions = new ArrayList<>();
    public ArrayList<String> timeOptions = new ArrayList<>();


    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Read from stored settings in initData and used as the Retrofit base URL for the start
     * request.
     */
    public String baseUrl;
    public Intent nextIntent;

    //定位监听事件接听
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation mapLocation) {
            if (null != mapLocation) {
                // Error code 0 means success; the area name is shown and the coordinates are
                // stored for signAddr.
                if (mapLocation.getErrorCode() == 0) {
                    latitude = mapLocation.getLatitude();
                    longitude = mapLocation.getLongitude();
                    mTvCheckInTypeCommonAddress.setText(mapLocation.getAoiName());
                } else {
                    mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");
                }
            } else {
                mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");
            }
            // Closes the progress dialog that requestPermission opened before starting the
            // location request.
            if (MProgressDialog.isShowing())
                MProgressDialog.dismissProgress();
        }
    };

    /**
     * Called from onDestroy; setting the fields to null makes a second call do nothing.
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Clearing first stops repeat calls from adding duplicates. Each entry carries a unit suffix
     * that submitCheckIn strips, e.g. "300米" becomes "300".
     */
    private void initOptionLists() {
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
     * Sets the sign-in purpose and attaches locationListener, so every result from startLocation
     * reaches that listener.
     */
    private void initLocationClient() {
        try {
            locationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置场景模式后最所有的定位参数都会被默认为最佳配置。所以在设置场景模式之前请不要再设置定位参数，否则会覆盖场景模式中的定位参数配置。
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //签到场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //给定位客户端对象设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 提交签到
     */
    private void submitCheckIn() {
        // Every mode sends scheduleId, scheduleTime and classLesson; the mode branches add type
        // and any mode-specific fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("scheduleId", scheduleId);//课程id
        params.put("scheduleTime", scheduleTime);//上课日期
        params.put("classLesson", classSection);//班级节次
        if (TextUtils.equals("address", checkInType)) {
            params.put("type", "T1");//签到方式
            // The duration comes from the time label text, e.g. "10分钟" gives "10".
            params.put("duration", mTvCheckInTypeCommonTime.getText().toString().trim().replace("分钟",""));//签到时间
            if (addressEnabled) {
                String address = mTvCheckInTypeCommonAddress.getText().toString().trim();
                String range = mTvCheckInTypeCommonRange.getText().toString().trim();
                // Stops without sending a request when no location has been fixed yet.
                if (longitude == 0.0 && latitude == 0.0) {
                    ToastUtils.showShort("请先获取定位信息,否则无法发起位置签到");
                    return;
                }
                // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9". The
                // range label "500米" gives limits "500".
                params.put("signAddr", longitude + "," + latitude);//签到地点
                params.put("limits", range.replace("米", ""));//签到距离
            }
        } else if (TextUtils.equals("book", checkInType)) {
            params.put("type", "T2");//签到方式
        } else if (TextUtils.equals("bluetooth", checkInType)) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Only an adapter that exists and is turned off blocks the request; with a null
            // adapter the else branch runs and T3 is still sent.
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                ToastUtils.showShort("请先打开蓝牙开关,否则无法发起签到");
                return;
            } else {
                params.put("type", "T3");//签到方式
            }
        }
        // The success callback reads checkInType when the response arrives, so it opens the screen
        // for the mode selected at that moment.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().startClubCheckIn(params), new BaseObserver<BaseBean<StartCheckInBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<StartCheckInBean> data) {
                if (data != null) {
                    int code = data.getCode();
                    StartCheckInBean bean = data.getData();
                    // On code 200 each branch passes the schedule extras on, plus the server's id
                    // from the response as BLUETOOTH_ID.
                    if (200 == code) {
                        if (TextUtils.equals("address", checkInType)) {
                            //一般签到
                            nextIntent = new Intent(ClubCheckInTypeActivity.this, ClubCheckInCommonActivity.class);
                            nextIntent.putExtra("ID", scheduleId);
                            nextIntent.putExtra("TIME", scheduleTime);
                            nextIntent.putExtra("CLASS_SECTION", classSection);
                            nextIntent.putExtra("BLUETOOTH_ID", bean.getId());
                            startActivity(nextIntent);
                        } else if (TextUtils.equals("book", checkInType)) {
                            //老师点名
                            nextIntent = new Intent(ClubCheckInTypeActivity.this, ClubCheckInBookActivity.class);
                            nextIntent.putExtra("ID", scheduleId);
                            nextIntent.putExtra("TIME", scheduleTime);
                            nextIntent.putExtra("CLASS_SECTION", classSection);
                            nextIntent.putExtra("BLUETOOTH_ID", bean.getId());
                            startActivity(nextIntent);
                        } else if (TextUtils.equals("bluetooth", checkInType)) {
                            //蓝牙签到
                            nextIntent = new Intent(ClubCheckInTypeActivity.this, ClubCheckInBluetoothActivity.class);
                            nextIntent.putExtra("ID", scheduleId);
                            nextIntent.putExtra("TIME", scheduleTime);
                            // Only bluetooth mode forwards the beacon identifiers returned by the
                            // server, plus a TYPE of "A2".
                            nextIntent.putExtra("UUID", bean.getUuid());
                            nextIntent.putExtra("MAJOR", bean.getMajor());
                            nextIntent.putExtra("MINOR", bean.getMinor());
                            nextIntent.putExtra("BLUETOOTH_ID", bean.getId());
                            nextIntent.putExtra("CLASS_SECTION", classSection);
                            nextIntent.putExtra("TYPE", "A2");
                            startActivity(nextIntent);
                        }
                    } else {
                        // Any non-200 code shows the server message, or nothing if the message is
                        // empty.
                        String msg = data.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Shows whatever message the observer passes for a failed request.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Starts the request; results come back through locationListener.
        locationClient.startLocation();
    }

    @Override
    public void initData() {
        // Runs apart from initView; baseUrl is read later only by submitCheckIn.
        baseUrl = Utils.getString(this, "BASEURL");
    }

    /**
     * A new dialog is built on each tap, and its wheel always starts at the first option, not at
     * the value now shown.
     */
    public void initRangeDialog() {
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView cancleTv = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView okTv = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout optionWheel = dialog.findViewById(R.id.wheel_option_select);
        optionWheel.getWheelView().setData(rangeOptions);
        optionWheel.setDefaultPosition(0);
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the chosen entry into the range label, which submitCheckIn
                // reads later; cancel leaves the label as it was.
                String classItem = rangeOptions.get(optionWheel.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonRange.setText(classItem);
                dialog.cancel();
            }
        });
    }

    public void initTimeDialog() {
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView cancleTv = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView okTv = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout optionWheel = dialog.findViewById(R.id.wheel_option_select);
        // Works like the range dialog but uses the time list and writes the duration label.
        optionWheel.getWheelView().setData(timeOptions);
        optionWheel.setDefaultPosition(0);
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String timeItem = timeOptions.get(optionWheel.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonTime.setText(timeItem);
                dialog.cancel();
            }
        });
    }

    @Override
    public void initView() {
        // Extras missing from the intent leave these fields null, and they are sent that way.
        Intent intent = getIntent();
        this.scheduleId = intent.getStringExtra("ID");
        this.scheduleTime = intent.getStringExtra("TIME");
        this.classSection = intent.getStringExtra("CLASS_SECTION");
        // The location client and option lists must exist before any handler can call
        // startLocation or open a picker.
        initLocationClient();
        initOptionLists();
        mTvTitle.setText("签到");
        // The listener is registered before setChecked(true), so checking the default button runs
        // it and sets the remark and panel visibility for address mode.
        mRgCheckInType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_check_in_type_common:
                        //一般签到
                        checkInType = "address";
                        mTvCheckInTypeRemark.setText("由于室内定位偏差大,不建议室内课使用此方式签到;此方式需要您开启位置服务。");
                        // The common settings panel is shown only in address mode; the other two
                        // modes hide it.
                        mLlCheckInTypeCommon.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_check_in_type_book:
                        //老师点名
                        checkInType = "book";
                        mTvCheckInTypeRemark.setText("此方式您可以看到班级内所有学生,并且可以直接左滑修改学生的考勤状态。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                    case R.id.rb_check_in_type_bluetooth:
                        //蓝牙签到
                        checkInType = "bluetooth";
                        mTvCheckInTypeRemark.setText("此方式需要您的手机蓝牙持续发送广播信号,在签到进行中,请勿关掉蓝牙,请勿关掉App,请勿把App切到后台运行。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mRbCheckInTypeCommon.setChecked(true);
        mSbCheckInTypeCommonAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // addressEnabled turns on at once, but the address rows appear only after
                // permission is granted. Turning it off hides the rows and keeps any stored
                // coordinates.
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
     * 检测系统定位服务(GPS或网络定位)是否开启
     *
     * @param context 上下文
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {
        // Returns true when either the GPS or the network provider is enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter; this screen makes its request directly through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_type;
    }

    @Override
    public void onDestroy() {
        // Releases the location client after the base teardown so it stops sending results.
        super.onDestroy();
        releaseLocationClient();
    }

    @OnClick({R.id.rl_check_in_type_common_address_range, R.id.rl_check_in_type_common_time,
            R.id.tv_check_in_type_start, R.id.tv_check_in_type_common_address})
    public void onViewClicked(View view) {
        // Each bound view id goes to its own handler.
        switch (view.getId()) {
            case R.id.tv_check_in_type_common_address:
                //检测系统定位开关是否开启，并申请定位权限
                if (!isLocServiceEnable(this)) {
                    // The dialog only warns; requestPermission still runs, so a fix is attempted
                    // even with location services off.
                    Utils.showGPSDialog(this, "请打开系统定位开关,否则无法发起位置签到");
                }
                requestPermission();
                break;
            case R.id.tv_check_in_type_start:
                //发起签到
                if (!DelayUtils.isNotFastClick("ClubCheckInTypeActivity244")) {
                    return;
                }
                submitCheckIn();
                break;
            case R.id.rl_check_in_type_common_address_range:
                //签到范围
                initRangeDialog();
                break;
            case R.id.rl_check_in_type_common_time:
                //签到时间
                initTimeDialog();
                break;
        }
    }

    /**
     * 打开蓝牙,需要打开定位权限
     */
    public void requestBluetoothPermission() {
        // Asks for the same two location permissions as requestPermission, but on grant it only
        // shows the address rows and starts no location request.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the app's permission settings; a denial that
                        // can be asked again only shows a message.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝的，那么就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ClubCheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * Both fine and coarse location must be granted; a partial grant only shows a message.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The request starts before the progress dialog opens, and the
                            // listener closes that dialog when a result arrives, good or failed.
                            startLocation();
                            MProgressDialog.showProgress(ClubCheckInTypeActivity.this, "获取位置信息中...");
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Same denial handling as in requestBluetoothPermission.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝的，那么就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ClubCheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

}
