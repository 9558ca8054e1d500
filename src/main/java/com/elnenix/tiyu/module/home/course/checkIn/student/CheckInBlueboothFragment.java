/*
 * Runs a Bluetooth check-in screen. It waits for a sticky StudentCheckInInfoBean from EventBus,
 * then either shows the already-signed state or scans for the expected iBeacon. It also runs a
 * generic BLE scan for a device advertising a service UUID derived from the beacon's minor. A
 * match from either scan enables the post button and stops both scans. Tapping the button sends
 * the check-in request, and success sets signedIn so pull-to-refresh stops rescanning. initView
 * must register with EventBus for the event, and so the scanning, to arrive; onDestroy stops the
 * scans and unregisters.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.a1anwang.okble.beacon.OKBLEBeacon;
import com.a1anwang.okble.beacon.OKBLEBeaconManager;
import com.a1anwang.okble.client.scan.BLEScanResult;
import com.a1anwang.okble.client.scan.DeviceScanCallBack;
import com.a1anwang.okble.client.scan.OKBLEScanManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StudentCheckInInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckInBlueboothFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_fragment_check_in_bluetooth_sign)
    public ImageView mIvFragmentCheckInBluetoothSign;
    @BindView(R.id.tv_fragment_check_in_bluetooth_post)
    public TextView mTvFragmentCheckInBluetoothPost;
    @BindView(R.id.tv_fragment_check_in_bluetooth_tips)
    public TextView mTvFragmentCheckInBluetoothTips;
    @BindView(R.id.refresh_fragment_check_in_bluetooth_sign)
    public SmartRefreshLayout mRefreshFragmentCheckInBluetoothSign;

    /**
     * Created in onEvent only when the student is not yet checked in, so it stays null until that
     * event arrives; until then ChikcBlue starts nothing.
     */
    public OKBLEBeaconManager mOKBLEBeaconManager;
    public OKBLEBeaconManager.OKBLEBeaconScanCallback beaconScanCallback = new OKBLEBeaconManager.OKBLEBeaconScanCallback() {
        @Override
        public void onScanBeacon(OKBLEBeacon okBleBeacon) {
            String uuid = okBleBeacon.getUuid();
            int major = okBleBeacon.getMajor();
            int minor = okBleBeacon.getMinor();
            // All three identifiers must equal the values onEvent copied. Stopping both scanners
            // here keeps later results from reaching the views.
            if (TextUtils.equals(uuid, mBeaconUuid) && mBeaconMajor == major && mBeaconMinor == minor) {
                LogUtil.debug("iBeacon扫描成功");
                mTvFragmentCheckInBluetoothTips.setText("扫描成功,请点击下方按钮进行签到");
                mTvFragmentCheckInBluetoothTips.setTextColor(0xFF3E84FE);
                mTvFragmentCheckInBluetoothPost.setClickable(true);
                mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.selector_login_btn);
                mOKBLEBeaconManager.stopScan();
                mOKBLEScanManager.stopScan();
            }
        }

    };
    /**
     * Generic BLE scanner whose results are logged as a fallback match against the beacon's minor.
     */
    public OKBLEScanManager mOKBLEScanManager;

    public DeviceScanCallBack scanCallBack = new DeviceScanCallBack() {

        /**
         * 发现新的设备
         */
        @Override
        public void onBLEDeviceScan(BLEScanResult scanResult, int rescode) {
            if (null != scanResult.getServiceUuids()) {
                for (String serviceUuid : scanResult.getServiceUuids()) {
                    LogUtil.debug("兜底:" + serviceUuid);
                    // The minor's last four decimal digits, zero-padded: minor 123 gives "0123",
                    // and minor 56789 gives "6789".
                    String format = String.format("%04d", mBeaconMinor % 10000);
                    //对比服务id的uuid,转为为大写
                    if (serviceUuid.equalsIgnoreCase(format) || serviceUuid.equalsIgnoreCase("0000" + format + "-0000-1000-8000-00805F9B34FB") || serviceUuid.regionMatches(true, 4, format, 0, 4)) {
                        mTvFragmentCheckInBluetoothTips.setText("扫描成功,请点击下方按钮进行签到");
                        mTvFragmentCheckInBluetoothTips.setTextColor(0xFF3E84FE);
                        mTvFragmentCheckInBluetoothPost.setClickable(true);
                        mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.selector_login_btn);
                        mOKBLEBeaconManager.stopScan();
                        mOKBLEScanManager.stopScan();
                    }
                }
            }
        }

        // Scan failures and start confirmations are ignored, so a failed scan leaves the button
        // disabled with no message.
        @Override
        public void onFailed(int rescode) {
        }
        @Override
        public void onStartSuccess() {
        }
    };
    public String baseUrl;
    /**
     * Set by onEvent and read by sendPost, which is reachable only after a scan match has enabled
     * the button following onEvent.
     */
    public StudentCheckInInfoBean checkInInfo;
    /**
     * Becomes true only after a successful post; from then on, refresh no longer rescans.
     */
    public boolean signedIn;
    public String mBeaconUuid;
    public int mBeaconMajor;
    /**
     * iBeacon identifiers copied from the check-in info; the minor also feeds the fallback UUID
     * comparison.
     */
    public int mBeaconMinor;

    /**
     * 检测设备是否支持蓝牙
     */
    public void ChikcBlue() {
        //获取本地蓝牙适配器
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth. A disabled adapter only
        // triggers a prompt; the user must enable it and pull to refresh.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                // Null managers mean onEvent has not configured a scan yet, so nothing starts.
                if (mOKBLEBeaconManager != null) {
                    mOKBLEBeaconManager.startScanBeacon();
                }
                if (null != mOKBLEScanManager) {
                    mOKBLEScanManager.startScan();
                }
            } else {
                ToastUtils.showShort("蓝牙功能尚未打开,请打开蓝牙开关并刷新本页面进行签到");
            }
        } else {
            //设备不支持蓝牙或没有蓝牙模块
            Toast.makeText(getContext(), "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        // Read through Utils.getString under the key "BASEURL"; sendPost uses it to build the
        // Retrofit service.
        baseUrl = Utils.getString(getContext(), "BASEURL");
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the fragment makes its own network call in sendPost.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_bluetooth;
    }

    @Override
    public void initView() {
        mTvTitle.setText("蓝牙签到");
        mTvFragmentCheckInBluetoothPost.setClickable(false);
        Glide.with(this).load("file:///android_asset/"+"icon_bluetooth_receiver.gif").into(mIvFragmentCheckInBluetoothSign);
        // Registering delivers any posted sticky check-in info at once, which starts the flow in
        // onEvent. The guard avoids EventBus's duplicate-registration error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvFragmentCheckInBluetoothPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post goes out only when DelayUtils.isNotFastClick approves this key, so
                // rapid repeat taps are dropped.
                if (DelayUtils.isNotFastClick("CheckInBlueboothFragment97")) {
                    sendPost();
                }

            }
        });
        // setOnClickListener makes a view clickable again, so the button has to be disabled a
        // second time here until a scan match enables it.
        mTvFragmentCheckInBluetoothPost.setClickable(false);
        //设置下拉刷新事件监听
        mRefreshFragmentCheckInBluetoothSign.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Once signed in, a refresh only ends the refresh animation.
                if (!signedIn) {
                    ChikcBlue();
                }
                refreshLayout.finishRefresh();
            }
        });
        // Only a warning: initView continues, and scanning still waits on the EventBus event.
        if (!isLocServiceEnable(getContext())) {
            Utils.showGPSDialog(getContext(), "请打开系统定位开关,否则将无法进行签到");
        }
    }

    /**
     * 定位服务是否开启
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER); //GPS定位是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); //网络定位是否开启
        // Location counts as enabled if either the GPS or the network provider is on.
        return (gps || network);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug("蓝牙扫描destroy");
        if (mOKBLEBeaconManager != null) {
            mOKBLEBeaconManager.stopScan();
        }
        if (null != mOKBLEScanManager) {
            mOKBLEScanManager.stopScan();
        }
        // removeAllStickyEvents clears sticky events of every type on the default bus, not only
        // the check-in info, so a later registration by any subscriber receives none of them.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean studentCheckInInfoBean) {
        if (null != studentCheckInInfoBean) {
            checkInInfo = studentCheckInInfoBean;
            // Status "A4" is handled as already checked in: the button is shown disabled and no
            // scanner is created.
            if (TextUtils.equals("A4",studentCheckInInfoBean.getStudStatus())){
                mTvFragmentCheckInBluetoothTips.setVisibility(View.GONE);
                mTvFragmentCheckInBluetoothPost.setClickable(false);
                mTvFragmentCheckInBluetoothPost.setText("已签到");
                mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.shape_bg_uncheck);

            }else {
                mBeaconUuid = studentCheckInInfoBean.getUuid();
                mBeaconMajor = studentCheckInInfoBean.getMajor();
                mBeaconMinor = studentCheckInInfoBean.getMinor();
                // Each event of another status builds fresh managers for the activity, attaches
                // the shared callbacks, and lets ChikcBlue start them if Bluetooth is on.
                mOKBLEBeaconManager = new OKBLEBeaconManager(getActivity());
                mOKBLEBeaconManager.setBeaconScanCallback(beaconScanCallback);
                mOKBLEScanManager = new OKBLEScanManager(getActivity());
                mOKBLEScanManager.setScanCallBack(scanCallBack);
                ChikcBlue();
            }

        }
    }

    public void sendPost() {
        HashMap<String, String> params = new HashMap<>();
        // The request fields come straight from the check-in info, with type fixed to "T3".
        // checkInInfo must already be set.
        params.put("scheduleId", checkInInfo.getScheduleId());
        params.put("scheduleTime", checkInInfo.getScheduleTime());
        params.put("trId", checkInInfo.getId());
        params.put("classLesson", checkInInfo.getClassLesson());
        params.put("type", "T3");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().postStudentCheckInData(params), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean data) {
                if (null != data) {
                    // Only code 200 counts as success; it locks the button into the signed state
                    // and sets signedIn. Other codes show the server message when it is non-empty,
                    // and a null body does nothing.
                    if (200 == data.getCode()) {
                        mTvFragmentCheckInBluetoothTips.setVisibility(View.GONE);
                        mTvFragmentCheckInBluetoothPost.setClickable(false);
                        mTvFragmentCheckInBluetoothPost.setText("已签到");
                        mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                        signedIn = true;
                    } else {
                        String msg = data.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);

                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // An error leaves the button enabled, so the user can tap again.
                if(!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }


        });

    }
}
