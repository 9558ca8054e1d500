/*
 * Runs a bluetooth beacon check-in for a club session. A sticky StudentCheckInInfoBean from
 * EventBus either shows the already-checked-in state, or stores the expected beacon uuid, major
 * and minor and starts scanning. The scan callback enables the post button only when a beacon
 * matches all three, then stops scanning. A tap on the button posts the check-in built from the
 * stored bean, and success sets signedIn, which stops pull-to-refresh from rescanning. initView
 * must register with EventBus before the bean can arrive, and onDestroy stops scanning and
 * unregisters.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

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
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubCheckInBlueboothFragment extends BaseFragment {
    @BindView(R.id.iv_fragment_check_in_bluetooth_sign)
    public ImageView mIvFragmentCheckInBluetoothSign;
    @BindView(R.id.tv_fragment_check_in_bluetooth_post)
    public TextView mTvFragmentCheckInBluetoothPost;
    @BindView(R.id.tv_fragment_check_in_bluetooth_tips)
    public TextView mTvFragmentCheckInBluetoothTips;
    @BindView(R.id.refresh_fragment_check_in_bluetooth_sign)
    public SmartRefreshLayout mRefreshFragmentCheckInBluetoothSign;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Null until onEvent receives a bean that is not yet checked in, which is why ChikcBlue and
     * onDestroy test it before use.
     */
    public OKBLEBeaconManager beaconManager;
    public String beaconUuid;
    public int beaconMajor;
    /**
     * Set only after a successful post; while false, pulling to refresh reruns the bluetooth check
     * and scan.
     */
    public boolean signedIn;
    public int beaconMinor;
    public String baseUrl;
    /**
     * Last bean received from EventBus; sendPost reads its ids and times, so a post requires
     * onEvent to have run.
     */
    public StudentCheckInInfoBean checkInInfo;
    public OKBLEBeaconManager.OKBLEBeaconScanCallback beaconScanCallback = new OKBLEBeaconManager.OKBLEBeaconScanCallback() {
        @Override
        public void onScanBeacon(OKBLEBeacon beacon) {
            String uuId = beacon.getUuid();
            int major = beacon.getMajor();
            int minor = beacon.getMinor();
            // All three values must match, for example a beacon with the right uuid and major but
            // minor 2 instead of 1 is ignored and scanning goes on; TextUtils.equals compares the
            // uuid strings null-safely.
            if (TextUtils.equals(uuId, beaconUuid) && beaconMajor == major && beaconMinor == minor) {
                mTvFragmentCheckInBluetoothTips.setText("扫描成功,请点击下方按钮进行签到");
                mTvFragmentCheckInBluetoothTips.setTextColor(0xFF3E84FE);
                mTvFragmentCheckInBluetoothPost.setClickable(true);
                mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.selector_login_btn);
                beaconManager.stopScan();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_bluetooth;
    }

    @Override
    public void initData() {
        //获取baseurl
        baseUrl = Utils.getString(getContext(), "BASEURL");
    }

    @Override
    public void initView() {
        mTvTitle.setText("蓝牙签到");
        mTvFragmentCheckInBluetoothPost.setClickable(false);
        Glide.with(this).load("file:///android_asset/icon_bluetooth_receiver.gif").into(mIvFragmentCheckInBluetoothSign);
        // The isRegistered check avoids registering twice if initView runs again on the same
        // instance, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvFragmentCheckInBluetoothPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the concatenation ClubCheckInBlueboothFragment97; sendPost runs only
                // when DelayUtils accepts the tap for that key.
                if (DelayUtils.isNotFastClick("ClubCheckInBlueboothFragment" + 97)) {
                    sendPost();
                }
            }
        });
        // setOnClickListener marks the view clickable again, so it is reset here; the button
        // becomes clickable only in the beacon scan callback.
        mTvFragmentCheckInBluetoothPost.setClickable(false);
        mRefreshFragmentCheckInBluetoothSign.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!signedIn) {
                    ChikcBlue();
                }
                // finishRefresh is called in every case so the refresh indicator ends even when no
                // rescan happens.
                refreshLayout.finishRefresh();
            }
        });
        // If neither GPS nor network location is enabled, a dialog asks the user to turn location
        // on.
        if (!isLocServiceEnable(getContext())) {
            Utils.showGPSDialog(getContext(), "请打开系统定位开关,否则将无法进行签到");
        }
    }

    /**
     * Asks the default adapter to enable bluetooth and returns enable()'s result; a device without
     * an adapter gives false.
     */
    public static boolean turnOnBluetooth() {
        //蓝牙适配器
        BluetoothAdapter mBluetoothAdapter = null;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            //打开蓝牙
            return mBluetoothAdapter.enable();
        }
        return false;
    }

    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (beaconManager != null) {
            beaconManager.stopScan();
        }
        // removeAllStickyEvents clears every sticky event on the default bus, not only
        // StudentCheckInInfoBean, so a later instance registering will not receive the old bean.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * sticky = true delivers the most recently posted bean at registration, even if it was posted
     * before this fragment registered.
     */
    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean bean) {
        if (bean != null) {
            this.checkInInfo = bean;
            // Status A4 is handled as already checked in: tips hidden, the button disabled with
            // checked-in text, and no scan started.
            if (TextUtils.equals("A4", bean.getStudStatus())) {
                //已签到
                mTvFragmentCheckInBluetoothTips.setVisibility(View.GONE);
                mTvFragmentCheckInBluetoothPost.setClickable(false);
                mTvFragmentCheckInBluetoothPost.setText("已签到");
                mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
            } else {
                this.beaconUuid = bean.getUuid();
                this.beaconMajor = bean.getMajor();
                this.beaconMinor = bean.getMinor();
                // A new manager is created for each event received, bound to the hosting activity
                // and given the shared scan callback.
                beaconManager = new OKBLEBeaconManager(getActivity());
                beaconManager.setBeaconScanCallback(beaconScanCallback);
                //开始扫描
                beaconManager.startScanBeacon();
                // Right after the scan starts, ChikcBlue checks the adapter again and shows a
                // prompt if bluetooth is off or absent.
                ChikcBlue();
            }
        }
    }

    /**
     * Starts a scan only when a default adapter exists, bluetooth is enabled and beaconManager
     * exists; otherwise a toast asks the user to enable bluetooth and refresh, or says the device
     * lacks bluetooth.
     */
    public void ChikcBlue() {
        BluetoothAdapter mBluetoothAdapter = null;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                //开启成功的时候才扫描
                if (beaconManager != null) {
                    beaconManager.startScanBeacon();
                }
            } else {
                ToastUtils.showShort("蓝牙功能尚未打开,请打开蓝牙开关并刷新本页面进行签到");
            }
        } else {
            //设备不支持蓝牙，提示用户
            Toast.makeText(getContext(), "该设备不支持蓝牙或没有蓝牙模块", Toast.LENGTH_SHORT).show();
        }
    }

    public void sendPost() {
        HashMap<String, String> map = new HashMap<>();
        // The body is four values copied from checkInInfo plus a fixed type T3.
        map.put("scheduleId", checkInInfo.getScheduleId());
        //时间
        map.put("scheduleTime", checkInInfo.getScheduleTime());
        //trId
        map.put("trId", checkInInfo.getId());
        //classLesson
        map.put("classLesson", checkInInfo.getClassLesson());
        map.put("type", "T3");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().postStudentClubCheckInData(map)
                , new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            // Only code 200 counts as success; any other code shows the server
                            // message if non-empty and leaves the button clickable for another
                            // try.
                            if (200 == bean.getCode()) {
                                mTvFragmentCheckInBluetoothTips.setVisibility(View.GONE);
                                mTvFragmentCheckInBluetoothPost.setClickable(false);
                                mTvFragmentCheckInBluetoothPost.setText("已签到");
                                mTvFragmentCheckInBluetoothPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                signedIn = true;
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
