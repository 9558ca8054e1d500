/*
 * Lets a club assistant choose how students check in to a scheduled class (by location, by roll
 * book or by Bluetooth broadcast) and asks the server to start that check-in. initView reads the
 * schedule id, time and section from the launching Intent, prepares the AMap location client and
 * the two wheel option lists, and wires the type radio group and the location switch. Location
 * flows from requestPermission through startLocation to the listener, which stores the coordinates
 * for later. submitCheckIn builds a request from these fields and, on a 200 code, opens the screen
 * for the chosen type with the returned ids.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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
import java.util.Map;

public class ClubAssistantCheckInTypeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rg_check_in_type)
    RadioGroup mRgCheckInType;
    @BindView(R.id.rb_check_in_type_common)
    RadioButton mRbCheckInTypeCommon;
    @BindView(R.id.rb_check_in_type_book)
    RadioButton mRbCheckInTypeBook;
    @BindView(R.id.tv_check_in_type_remark)
    TextView mTvCheckInTypeRemark;
    @BindView(R.id.ll_check_in_type_common)
    LinearLayout mLlCheckInTypeCommon;
    @BindView(R.id.rb_check_in_type_bluetooth)
    RadioButton mRbCheckInTypeBluetooth;
    @BindView(R.id.tv_check_in_type_common_time)
    TextView mTvCheckInTypeCommonTime;
    @BindView(R.id.rl_check_in_type_common_time)
    RelativeLayout mRlCheckInTypeCommonTime;
    @BindView(R.id.sb_check_in_type_common_address)
    SwitchButton mSbCheckInTypeCommonAddress;
    @BindView(R.id.ll_check_in_type_common_address)
    LinearLayout mLlCheckInTypeCommonAddress;
    @BindView(R.id.tv_check_in_type_start)
    TextView mTvCheckInTypeStart;
    @BindView(R.id.tv_check_in_type_common_range)
    TextView mTvCheckInTypeCommonRange;
    @BindView(R.id.rl_check_in_type_common_address_range)
    RelativeLayout mRlCheckInTypeCommonAddressRange;
    @BindView(R.id.tv_check_in_type_common_address)
    TextView mTvCheckInTypeCommonAddress;


    /**
     * Rebuilt on every successful start, so it only ever holds the Intent for the most recent
     * launch.
     */
    private Intent checkInIntent;
    /**
     * One of "address", "book" or "bluetooth", set by the radio group listener; submitCheckIn
     * reads it both when building the request and again inside the success callback.
     */
    private String checkInType = "address";   //签到类型
    private String scheduleId;
    private String scheduleTime;
    private String classSection;
    private String baseUrl;
    /**
     * Mirrors the location switch; only when true does submitCheckIn add the coordinates and range
     * to the request.
     */
    private boolean locationEnabled;
    /**
     * Both start at 0.0 and are overwritten only by a fix with error code 0, so both still being
     * zero is how submitCheckIn detects that no fix has arrived.
     */
    private double latitude;    //纬度
    private double longitude;   //经度
    /**
     * Labels shown in the picker wheels, indexed by wheel position; the unit suffix is stripped
     * before a value is sent.
     */
    private ArrayList<String> rangeOptions=new ArrayList<>();
    private ArrayList<String> timeOptions=new ArrayList<>();

    /**
     * Created in initLocationClient and destroyed in releaseLocationClient from onDestroy.
     */
    private AMapLocationClient locationClient;

    /**
     * Receives results of startLocation: a good fix stores the coordinates and shows the AOI name,
     * while a null or failed result shows a retry prompt in the same clickable address view, whose
     * click handler asks for permission and locates again.
     */
    AMapLocationListener locationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation!=null){
                if (aMapLocation.getErrorCode()==0){
                    latitude=aMapLocation.getLatitude();
                    longitude=aMapLocation.getLongitude();
                    mTvCheckInTypeCommonAddress.setText(aMapLocation.getAoiName());
                } else {
                    mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");
                }
            } else {
                mTvCheckInTypeCommonAddress.setText("点击重新获取定位信息");
            }
            // Closes the spinner opened after permission was granted, whether or not a fix
            // arrived.
            if (MProgressDialog.isShowing()){
                MProgressDialog.dismissProgress();
            }
        }
    };
    private AMapLocationClientOption locationOption;

    @Override
    public void initData() {
        // The stored base URL is what submitCheckIn later passes to RetrofitService to reach the
        // API.
        baseUrl= Utils.getString(this,"BASEURL");
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the only network call is made directly in submitCheckIn.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_type;
    }

    @Override
    public void initView() {
        // The ID, TIME and CLASS_SECTION extras are passed unchanged into the request and on to
        // the next screen; a missing extra becomes null.
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

        // Must run before anything can trigger requestPermission, because startLocation calls the
        // client created here.
        initLocationClient();

        initOptionLists();

        mTvTitle.setText("签到");
        // Registered before the setChecked call so that, when that call changes the selection, it
        // fills in the remark text and panel for the default location type.
        mRgCheckInType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the type sent to the server and the remark text; only the
                // location type keeps the time, address and range panel visible.
                switch (checkedId){
                    case R.id.rb_check_in_type_common:
                        checkInType="address";
                        mTvCheckInTypeRemark.setText("由于室内定位偏差大,不建议室内课使用此方式签到;此方式需要您开启位置服务。");
                        mLlCheckInTypeCommon.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_check_in_type_book:
                        checkInType="book";
                        mTvCheckInTypeRemark.setText("此方式您可以看到班级内所有学生,并且可以直接左滑修改学生的考勤状态。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                    case R.id.rb_check_in_type_bluetooth:
                        checkInType="bluetooth";
                        mTvCheckInTypeRemark.setText("此方式需要您的手机蓝牙持续发送广播信号,在签到进行中,请勿关掉蓝牙,请勿关掉App,请勿把App切到后台运行。");
                        mLlCheckInTypeCommon.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mRbCheckInTypeCommon.setChecked(true);

        // Turning the switch on requests permission, and only a full grant starts locating and
        // reveals the address rows; turning it off hides them but keeps any coordinates already
        // stored.
        mSbCheckInTypeCommonAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    locationEnabled = true;
                    requestPermission();
                } else {
                    locationEnabled = false;
                    mLlCheckInTypeCommonAddress.setVisibility(View.GONE);
                    mRlCheckInTypeCommonAddressRange.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 释放定位资源
     */
    private void releaseLocationClient(){
        // Nulling both fields after onDestroy means a repeated call skips the client instead of
        // destroying it again.
        if (locationClient!=null){
            locationClient.onDestroy();
            locationClient=null;
            locationOption=null;
        }
    }




    /**
     * 初始化选项列表
     */
    private void initOptionLists() {
        // Clearing first keeps a repeated call from duplicating entries.
        rangeOptions.clear();
        timeOptions.clear();
        // Order matters because both dialogs open at position 0, so "100米" and "5分钟" are the
        // preselected choices.
        rangeOptions.add("100米");
        rangeOptions.add("300米");
        rangeOptions.add("500米");
        rangeOptions.add("1000米");
        rangeOptions.add("2000米");
        timeOptions.add("5分钟");
        timeOptions.add("10分钟");
        timeOptions.add("15分钟");
        timeOptions.add("30分钟");
        timeOptions.add("60分钟");
    }

    /**
     * 初始化定位信息
     */
    private void initLocationClient(){
        try {
            // The constructor declares an exception, which here is only logged.
            locationClient=new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationOption=new AMapLocationClientOption();
        // Uses the library's sign-in purpose preset for the location request.
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(locationOption);
        // Routes every result from startLocation to locationListener.
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 检测定位服务是否开启
     */
    public boolean isLocServiceEnable(Context context){
        // Returns true if either provider is on; for example, GPS off with network on still counts
        // as enabled.
        LocationManager locationManager=(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network=locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    public void onDestroy() {
        // Location resources are released after the base class has finished its own teardown.
        super.onDestroy();
        releaseLocationClient();
    }

    @OnClick({R.id.rl_check_in_type_common_time, R.id.rl_check_in_type_common_address_range, R.id.tv_check_in_type_start, R.id.tv_check_in_type_common_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_check_in_type_common_time:
                initTimeDialog();
                break;
            case R.id.rl_check_in_type_common_address_range:
                initRangeDialog();
                break;
            case R.id.tv_check_in_type_start:{
                // The submission runs only when DelayUtils.isNotFastClick returns true for this
                // tag.
                if (DelayUtils.isNotFastClick("ClubAssistantCheckInTypeActivity244")){
                    submitCheckIn();
                }
            }break;
            case R.id.tv_check_in_type_common_address:{
                // The GPS dialog is only a prompt; the permission request below runs whether or
                // not the system switch is on.
                if (! isLocServiceEnable(this)){
                    Utils.showGPSDialog(this,"请打开系统定位开关,否则无法发起位置签到");
                }
                requestPermission();
                break;
            }
        }
    }

    /**
     * 获取蓝牙相关权限
     */
    public void requestBluetoothPermission(){
        // Asks for the same two location permissions as requestPermission, but on a full grant it
        // only reveals the address and range rows without starting a location request.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose never to be asked again, a toast is shown and the
                        // library opens the app's permission settings with the denied list.
                        if (doNotAskAgain){
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(ClubAssistantCheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }
                });
    }

    /**
     * 请求定位权限
     */
    public void requestPermission(){
        // Asks for fine and coarse location together; only when both are granted does it start
        // locating, show the spinner and reveal the address rows, while a partial grant just shows
        // a toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain){
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            XXPermissions.startPermissionActivity(ClubAssistantCheckInTypeActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            // The spinner shown next is closed by locationListener once this
                            // request reports back.
                            startLocation();
                            MProgressDialog.showProgress(ClubAssistantCheckInTypeActivity.this,"获取位置信息中...");
                            mLlCheckInTypeCommonAddress.setVisibility(View.VISIBLE);
                            mRlCheckInTypeCommonAddressRange.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }
                });
    }

    /**
     * 开始定位
     */
    private void startLocation(){
        // Each call starts a new request on the client from initLocationClient; a tap on the
        // address view or turning the switch on both lead here.
        locationClient.startLocation();
    }

    /**
     * 范围选择对话框
     */
    public void initRangeDialog() {
        // Builds a fresh dialog on every tap, loading rangeOptions into the wheel at position 0;
        // OK writes the chosen label to the range text view and cancel leaves it unchanged.
        final Dialog dialog = Utils.setDialogLayout(ClubAssistantCheckInTypeActivity.this, R.layout.dialog_select);
        TextView tv_dialog_select_class_cancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tv_dialog_select_class_ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(rangeOptions);
        wheelLayout.setDefaultPosition(0);
        tv_dialog_select_class_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tv_dialog_select_class_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position indexes rangeOptions directly; for example, position 2 gives
                // "500米", which submitCheckIn later sends as "500".
                String currentItem = rangeOptions.get(wheelLayout.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonRange.setText(currentItem);
                dialog.cancel();
            }
        });
    }

    /**
     * 时间选择对话框
     */
    public void initTimeDialog() {
        // Same flow as the range dialog, but over timeOptions, and it writes to the time text
        // view.
        final Dialog dialog = Utils.setDialogLayout(ClubAssistantCheckInTypeActivity.this, R.layout.dialog_select);
        TextView tv_dialog_select_class_cancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tv_dialog_select_class_ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(timeOptions);
        wheelLayout.setDefaultPosition(0);
        tv_dialog_select_class_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tv_dialog_select_class_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, position 1 gives "10分钟", which submitCheckIn sends as "10".
                String currentItem = timeOptions.get(wheelLayout.getWheelView().getCurrentPosition());
                mTvCheckInTypeCommonTime.setText(currentItem);
                dialog.cancel();
            }
        });
    }

    //提交签到信息
    private void submitCheckIn() {
        // These three values go with every type; the branches below add the type code and any
        // type-specific fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("scheduleId",scheduleId);
        map.put("scheduleTime",scheduleTime);
        map.put("classLesson",classSection);
        if (TextUtils.equals("address",checkInType)) {
            map.put("type","T1");
            String timeStr = mTvCheckInTypeCommonTime.getText().toString().trim();
            // Removes the minute suffix from whatever the time view shows, so "15分钟" becomes "15".
            String durations = timeStr.replace("分钟", "");
            map.put("duration",durations);
            if (locationEnabled) {
                //开启定位
                String aoiName = mTvCheckInTypeCommonAddress.getText().toString().trim();    //定位信息
                String rangeString = mTvCheckInTypeCommonRange.getText().toString().trim();
                // Returns before any request is sent, so the user must get a fix first, for
                // example by tapping the address prompt.
                if (latitude == 0 && longitude == 0) {
                    ToastUtils.showShort("未获取到定位信息,请点击重新获取定位信息");
                    return;
                }
                // Longitude comes first, for example "116.39,39.91". If no fix arrived, the
                // request is not sent.
                map.put("signAddr", longitude+","+latitude);
                // Removes the metre suffix, so "1000米" is sent as "1000".
                map.put("limits", rangeString.replace("米",""));
            }
        } else if (TextUtils.equals("book",checkInType)) {
            // The roll-book type sends only the common fields plus its type code.
            map.put("type","T2");
        } else if (TextUtils.equals("bluetooth",checkInType)){
            final BluetoothAdapter bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
            // Blocks only when an adapter exists and is switched off; with no adapter the request
            // still goes ahead as T3.
            if (bluetoothAdapter != null && ! bluetoothAdapter.isEnabled()) {
                ToastUtils.showShort("请先打开蓝牙开关,否则无法发起签到");
                return;
            }
            map.put("type","T3");
        }
        // The request goes through the shared Retrofit service for baseUrl, and the result is
        // handled in the observer below.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().startAssistantClubCheckIn(map), new BaseObserver<BaseBean<StartCheckInBean>>(ClubAssistantCheckInTypeActivity.this,true) {
            @Override
            public void onSuccess(BaseBean<StartCheckInBean> bean) {
                if (bean!=null){
                    int success=bean.getCode();
                    StartCheckInBean data = bean.getData();
                    // Only code 200 opens a check-in screen; any other code shows the server's
                    // message when it is non-empty.
                    if (200==success){
                        // Each branch opens the activity for the selected type and passes on the
                        // schedule fields plus the id returned by the server.
                        if (TextUtils.equals("address",checkInType)){
                            //地理位置签到
                            checkInIntent = new Intent(ClubAssistantCheckInTypeActivity.this, ClubAssistantCheckInCommonActivity.class);
                            checkInIntent.putExtra("ID",scheduleId);
                            checkInIntent.putExtra("TIME",scheduleTime);
                            checkInIntent.putExtra("CLASS_SECTION",classSection);
                            checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                            startActivity(checkInIntent);
                        } else if (TextUtils.equals("book",checkInType)){
                            //点名册签到
                            checkInIntent = new Intent(ClubAssistantCheckInTypeActivity.this, ClubAssistantCheckInBookActivity.class);
                            checkInIntent.putExtra("ID",scheduleId);
                            checkInIntent.putExtra("TIME",scheduleTime);
                            checkInIntent.putExtra("CLASS_SECTION",classSection);
                            checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                            startActivity(checkInIntent);
                        } else if (TextUtils.equals("bluetooth",checkInType)){
                            //蓝牙签到
                            checkInIntent = new Intent(ClubAssistantCheckInTypeActivity.this, ClubAssistantCheckInBluetoothActivity.class);
                            checkInIntent.putExtra("ID", scheduleId);
                            checkInIntent.putExtra("TIME", scheduleTime);
                            // Bluetooth additionally needs the UUID, major and minor values from
                            // the server, plus a fixed TYPE of "A2".
                            checkInIntent.putExtra("UUID", data.getUuid());
                            checkInIntent.putExtra("MAJOR", data.getMajor());
                            checkInIntent.putExtra("MINOR", data.getMinor());
                            checkInIntent.putExtra("BLUETOOTH_ID", data.getId());
                            checkInIntent.putExtra("CLASS_SECTION", classSection);
                            checkInIntent.putExtra("TYPE","A2");

                            startActivity(checkInIntent);
                        }
                    } else {
                        String msgTip=bean.getMsg();
                        if (!TextUtils.isEmpty(msgTip))ToastUtils.showShort(msgTip);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Shows the error text passed to onError.
                ToastUtils.showShort(error);
            }
        });
    }
}
