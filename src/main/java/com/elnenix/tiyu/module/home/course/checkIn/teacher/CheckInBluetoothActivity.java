/*
 * Shows a teacher the students already signed in for one scheduled lesson and, when opened with
 * type A2, advertises a Bluetooth iBeacon built from the UUID, major and minor passed in the
 * intent. The extras read in initView feed both server requests: loadCheckInList fetches the
 * signed list into the students list that the adapter shares, and finishCheckInBluetooth closes
 * the check-in. A dialog shown while advertising offers two choices. Hiding it reveals a status
 * icon that reopens it. Finishing stops the beacon and notifies the server, and onDestroy also
 * stops the beacon if one was created.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.app.Dialog;
import android.content.Intent;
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

public class CheckInBluetoothActivity extends BaseActivity {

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
     * Built once in initView over the students list, so refills of that list reach the rows.
     */
    public CheckInBluetoothAdapter adapter;
    public String baseUrl;
    public String scheduleId;
    public String scheduleTime;
    public String classSection;
    /**
     * type decides in initView whether advertising starts; bluetoothId goes to the server as trId
     * when listing and as id when finishing.
     */
    public String type, bluetoothId;
    /**
     * The same list object is given to the adapter; loadCheckInList clears and refills it in place
     * rather than replacing it.
     */
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();

    public OKBLEBeBeaconManager beaconManager;
    public String uuid;
    /**
     * Both are 0 when the intent has no MAJOR or MINOR extra.
     */
    public int major, minor;

    /**
     * Receives the outcome of startIBeacon and only shows it as a toast; neither callback changes
     * any field or the dialog.
     */
    public OKBLEBeBeaconManager.OKBLEStartBeaconListener beaconListener = new OKBLEBeBeaconManager.OKBLEStartBeaconListener() {
        @Override
        public void onStartSuccess() {
            ToastUtils.showShort("蓝牙签到发起成功");
        }

        @Override
        public void onStartFailure(String errorMessage) {
            ToastUtils.showShort("蓝牙签到发起失败:" + errorMessage);
        }
    };
    /**
     * Set only by a pull-to-refresh, so the first load from initData has no indicator to stop;
     * once set it stays, and every later load calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;
    /**
     * Replaced on each showBluetoothDialog call; the dialog's click handlers act on whichever
     * dialog is current.
     */
    public Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_bluetooth;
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
        // Only type A2 opens the dialog and starts advertising, with the status icon hidden while
        // the dialog covers the screen.
        if (TextUtils.equals("A2", type)) {//开启蓝牙签到
            showBluetoothDialog();
            startBeacon();
            mIvCheckInBluetoothStatus.setVisibility(View.GONE);
        } else {
            if (beaconManager != null) {
                beaconManager.stop();
            }
        }
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRefreshCheckInBluetooth.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so the success and error callbacks of the request can stop this layout's
                // spinner.
                CheckInBluetoothActivity.this.refreshLayout = refreshLayout;
                loadCheckInList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvCheckInBluetooth.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBluetooth.addItemDecoration(dividerItemDecoration);
        // Rows are drawn from item_teacher_check_in_bluetooth for each entry in students.
        adapter = new CheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, students);
        mRcvCheckInBluetooth.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Must be read before the request, because RetrofitService builds its client from this
        // base URL.
        baseUrl = Utils.getString(this, "BASEURL");
        loadCheckInList();
    }

    /**
     * 签到列表
     */
    private void loadCheckInList() {
        // Sends the lesson keys with fixed signedStatus S1 and type T3, and passes bluetoothId
        // under the key trId.
        HashMap<String, String> checkInMap = new HashMap<>();
        checkInMap.put("scheduleId", scheduleId);
        checkInMap.put("scheduleTime", scheduleTime);
        checkInMap.put("classLesson", classSection);
        checkInMap.put("signedStatus", "S1");
        checkInMap.put("type", "T3");
        checkInMap.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInList(checkInMap),
                new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> listBaseBean) {
                        if (listBaseBean != null) {
                            // Only code 200 replaces the rows; any other code shows the server
                            // message, if any, and leaves the current rows.
                            if (200 == listBaseBean.getCode()) {
                                List<CheckInBluetoothStudentListBean> log = listBaseBean.getData();
                                // Clearing first means a null or empty data field empties the
                                // list, so the header reads 共0人 and the empty view shows; twelve
                                // returned students give 共12人.
                                students.clear();
                                if (log != null && !log.isEmpty()) {
                                    students.addAll(log);
                                }
                                mTvCheckInBluetoothNum.setText("共" + students.size() + "人");
                                adapter.setEmptyView(mEmptyView);
                                adapter.setNewData(students);
                            } else {
                                String msg = listBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Reached on every success, including a null body or a non-200 code, so
                        // the refresh spinner stops in all those cases.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 开始蓝牙信标广播
     */
    private void startBeacon() {
        // The manager exists even when the UUID check below returns early, so onDestroy and the
        // finish button find a non-null manager after an A2 launch.
        beaconManager = new OKBLEBeBeaconManager(this);
        beaconManager.setOKBLEBeBeaconListener(beaconListener);
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showShort("蓝牙配置参数缺失,请联系系统管理员");
            return;
        }
        // Success or failure arrives later through beaconListener rather than as a return value.
        beaconManager.startIBeacon(uuid, major, minor);
    }

    @OnClick({R.id.iv_check_in_bluetooth_no_check_next, R.id.tv_check_in_bluetooth_no_check, R.id.iv_check_in_bluetooth_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the arrow and its label open the not-signed list with the same lesson keys, but
            // with TYPE set to bluetooth instead of this screen's type.
            case R.id.iv_check_in_bluetooth_no_check_next:
            case R.id.tv_check_in_bluetooth_no_check:
                Intent intent1 = new Intent(this, NotCheckInStudentListActivity.class);
                intent1.putExtra("ID", scheduleId);
                intent1.putExtra("TIME", scheduleTime);
                intent1.putExtra("CLASS_SECTION", classSection);
                intent1.putExtra("BLUETOOTH_ID", bluetoothId);
                intent1.putExtra("TYPE", "bluetooth");
                startActivity(intent1);
                break;
            case R.id.iv_check_in_bluetooth_status:
                // Guarded against rapid repeat taps so several dialogs are not stacked; the icon
                // is hidden again while the dialog is shown.
                if (DelayUtils.isNotFastClick("CheckInBluetoothActivity293")) {
                    showBluetoothDialog();
                    mIvCheckInBluetoothStatus.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示蓝牙Dialog
     */
    private void showBluetoothDialog() {
        // A new dialog is built on each call, and the field is repointed to it.
        dialog = Utils.setDialogCenterLayout(this, R.layout.dialog_check_in_bluebooth);
        ImageView ivBg = dialog.findViewById(R.id.iv_dialog_check_in_bluetooth_sign);
        TextView tvHide = dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_hide);
        TextView tvFinish = dialog.findViewById(R.id.tv_dialog_check_in_bluetooth_finish);
        // Loads an animated GIF from the app's assets folder into the dialog's image.
        Glide.with(this).load("file:///android_asset/icon_bluetooth_send.gif").into(ivBg);

        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding only dismisses the dialog; advertising continues, and the status icon
                // becomes the way to reopen it.
                dialog.dismiss();
                mIvCheckInBluetoothStatus.setVisibility(View.VISIBLE);
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The beacon is stopped locally before the server call, so advertising ends even
                // if finishCheckInBluetooth later fails.
                if (DelayUtils.isNotFastClick("CheckInBluetoothActivity186")) {
                    beaconManager.stop();
                    dialog.dismiss();
                    ToastUtils.showShort("蓝牙签到已关闭");
                    finishCheckInBluetooth();
                }
            }
        });
    }

    /**
     * 结束蓝牙签到
     */
    public void finishCheckInBluetooth() {
        // The same lesson keys as the list request, but bluetoothId is sent here as id.
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        map.put("id", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().finishCheckInBluetooth(map),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean != null) {
                            // A 200 reply shows nothing; other codes show the server message. The
                            // screen stays open either way.
                            if (200 != baseBean.getCode()) {
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops advertising when the screen is destroyed, whether or not finish was tapped; the
        // null check covers launches other than A2, where no manager was created.
        if (beaconManager != null) {
            beaconManager.stop();
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
