/*
 * Teacher screen for Bluetooth club check-in that shows the students fetched from the server in a
 * pull-to-refresh list. When the intent's TYPE is "A2", it also broadcasts an iBeacon built from
 * the intent's UUID, major and minor, and opens a dialog with an animation. initView reads every
 * intent extra and builds the list, and loadCheckInList sends the schedule fields that initView
 * stored. The dialog's finish button stops the beacon and posts a finish request. The hide button
 * swaps the dialog for a status icon that reopens it, and onDestroy stops the beacon if one was
 * created.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a1anwang.okble.beacon.OKBLEBeBeaconManager;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CheckInBluetoothStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 教师端社团考勤-蓝牙考勤
 */
public class ClubCheckInBluetoothActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.et_club_manager_info_search)
    public EditText mEtClubManagerInfoSearch;
    @BindView(R.id.iv_check_in_bluetooth_no_check_next)
    public ImageView mIvCheckInBluetoothNoCheckNext;
    @BindView(R.id.tv_check_in_bluetooth_no_check)
    public TextView mTvCheckInBluetoothNoCheck;
    @BindView(R.id.tv_check_in_bluetooth_num)
    public TextView mTvCheckInBluetoothNum;
    @BindView(R.id.rcv_check_in_bluetooth)
    public SwipeRecyclerView mRcvCheckInBluetooth;
    @BindView(R.id.refresh_check_in_bluetooth)
    public SmartRefreshLayout mRefreshCheckInBluetooth;
    @BindView(R.id.iv_check_in_bluetooth_status)
    public ImageView mIvCheckInBluetoothStatus;

    /**
     * Backing list shared by reference with the adapter; each successful load clears and refills
     * it in place.
     */
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
    public ClubCheckInBluetoothAdapter adapter;
    public String baseUrl;

    /**
     * Schedule identity from the ID, TIME and CLASS_SECTION extras; it is sent with both the list
     * request and the finish request, and forwarded to the not-checked-in screen.
     */
    public String scheduleId;
    public String scheduleTime;
    public String classSection;

    /**
     * Assigned only in the pull-to-refresh callback, so it is null during the first load and
     * finishRefresh is skipped until the user has pulled once.
     */
    public RefreshLayout refreshLayout;
    /**
     * Replaced by a new dialog on every showCheckInDialog call; the dialog buttons and the beacon
     * start-failure callback dismiss it.
     */
    public Dialog dialog;

    /**
     * Passed unchanged to startIBeacon; major and minor fall back to 0 when their extras are
     * absent.
     */
    public String uuid;
    public int major;
    public int minor;
    public String type;
    /**
     * Sent as trId when listing and as id when finishing, so both requests refer to the same
     * Bluetooth session.
     */
    public String bluetoothId;

    /**
     * Created only in startBeacon, so it stays null unless TYPE is "A2"; that is why onDestroy
     * checks it before stopping.
     */
    public OKBLEBeBeaconManager beaconManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_bluetooth;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Every request builds its service from this stored base URL, so it must be read before
        // loadCheckInList runs.
        baseUrl = Utils.getString(this, "BASEURL");
        loadCheckInList();
    }

    @Override
    public void initView() {
        mTvTitle.setText("已签");
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");
        uuid = intent.getStringExtra("UUID");
        major = intent.getIntExtra("MAJOR", 0);
        minor = intent.getIntExtra("MINOR", 0);
        type = intent.getStringExtra("TYPE");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");
        // Only "A2" starts broadcasting and opens the dialog; the status icon is hidden because
        // the open dialog takes its place.
        if (TextUtils.equals("A2", type)) {
            showCheckInDialog();
            startBeacon();
            mIvCheckInBluetoothStatus.setVisibility(View.GONE);
        } else {
            if (beaconManager != null) {
                beaconManager.stop();
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mRefreshCheckInBluetooth.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so that either observer callback can end the refresh animation that this
                // pull started.
                ClubCheckInBluetoothActivity.this.refreshLayout = refreshLayout;
                loadCheckInList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvCheckInBluetooth.setLayoutManager(layoutManager);
        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10);
        itemDecoration.setDrawable(drawable);
        mRcvCheckInBluetooth.addItemDecoration(itemDecoration);
        // The adapter receives the students list itself, not a copy, so clearing and refilling
        // students changes the adapter's data.
        adapter = new ClubCheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, students);
        mRcvCheckInBluetooth.setAdapter(adapter);
    }

    //加载列表
    private void loadCheckInList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        // signedStatus and type are fixed request values; only the schedule fields and trId vary
        // between screens.
        params.put("signedStatus", "S1");
        params.put("type", "T3");
        params.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                        .getClubCheckInList(params),
                new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this
                        , true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> bean) {
                        if (null != bean) {
                            // Only code 200 replaces the list; any other code shows the server
                            // message and leaves the previous rows on screen.
                            if (200 == bean.getCode()) {
                                List<CheckInBluetoothStudentListBean> data = bean.getData();
                                // Clearing before the null and empty check means an empty or null
                                // data field yields an empty list, e.g. 0 records shows "共0人" and
                                // 3 records shows "共3人".
                                students.clear();
                                if (data != null && !data.isEmpty()) {
                                    students.addAll(data);
                                }
                                mTvCheckInBluetoothNum.setText("共" + students.size() + "人");
                                // The empty view is attached before setNewData so that an empty
                                // result displays it instead of a blank list.
                                adapter.setEmptyView(mEmptyView);
                                adapter.setNewData(students);
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Runs even when bean is null or the code is not 200, so a pulled refresh
                        // always stops spinning.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }

                        // The error path also ends the refresh, matching the success path.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Beacon广播
     */
    public OKBLEBeBeaconManager.OKBLEStartBeaconListener beaconListener = new OKBLEBeBeaconManager.OKBLEStartBeaconListener() {
        @Override
        public void onStartSuccess() {

        }

        @Override
        public void onStartFailure(String errorMsg) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.showShort(errorMsg);
            }
        }
    };

    @Override
    public void onDestroy() {
        if (beaconManager != null) {
            beaconManager.stop();
        }
        super.onDestroy();
    }

    /**
     * 启动蓝牙广播
     */
    private void startBeacon() {
        // The manager and its listener are set up before the uuid check, so beaconManager is
        // non-null even when nothing is broadcast, and onDestroy still calls stop on it.
        beaconManager = new OKBLEBeBeaconManager(this);
        beaconManager.setOKBLEBeBeaconListener(beaconListener);
        // With no UUID the toast asks the user to contact the administrator and no broadcast
        // starts, even though initView has already opened the dialog.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showShort("蓝牙配置参数缺失,请联系系统管理员");
            return;
        }
        beaconManager.startIBeacon(uuid, major, minor);
    }

    //蓝牙动画
    private void showCheckInDialog() {
        dialog = Utils.setDialogCenterLayout(this, R.layout.dialog_check_in_bluebooth);
        ImageView iv_sign = dialog.findViewById(R.id.iv_dialog_check_in_bluetooth_sign);
        TextView tvHide = dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_hide);
        TextView tvFinish = dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_finish);

        // The animation is a GIF loaded by Glide from the app's assets.
        Glide.with(this).load("file:///android_asset/icon_bluetooth_send.gif").into(iv_sign);

        // Hide only closes the dialog; the beacon keeps broadcasting, and the status icon becomes
        // the way back.
        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mIvCheckInBluetoothStatus.setVisibility(View.VISIBLE);
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click guard uses a key distinct from the status icon's key, so the two
                // buttons are throttled separately.
                if (DelayUtils.isNotFastClick("ClubCheckInBluetoothActivity182")) {
                    // The beacon is stopped before the server is told that check-in is over.
                    beaconManager.stop();
                    dialog.dismiss();
                    ToastUtils.showShort("蓝牙签到已关闭");
                    finishCheckInBluetooth();
                }
            }
        });
    }

    //结束签到
    public void finishCheckInBluetooth() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        // The finish request names the session with the key id, whereas the list request uses
        // trId.
        params.put("id", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                        .finishClubCheckInBluetooth(params),
                new BaseObserver<BaseBean>(this, true
                ) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A 200 response is silent; only other codes show the server's message,
                        // and the screen stays open either way.
                        if (null != bean && 200 != bean.getCode()) {
                            String msg = bean.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_check_in_bluetooth_no_check_next, R.id.tv_check_in_bluetooth_no_check
            , R.id.iv_check_in_bluetooth_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The arrow and the text both open the same not-checked-in list.
            case R.id.iv_check_in_bluetooth_no_check_next:
            case R.id.tv_check_in_bluetooth_no_check:
                Intent intent = new Intent(this, ClubNotCheckInStudentListActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                intent.putExtra("BLUETOOTH_ID", bluetoothId);
                // TYPE here is "bluetooth", not the beacon mode code, and tells the next screen
                // which check-in mode it came from.
                intent.putExtra("TYPE", "bluetooth");
                startActivity(intent);
                break;
            case R.id.iv_check_in_bluetooth_status:
                // Reopening builds a fresh dialog without restarting the beacon, which hide never
                // stopped.
                if (DelayUtils.isNotFastClick("ClubCheckInBluetoothActivity293")) {
                    showCheckInDialog();
                    mIvCheckInBluetoothStatus.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
