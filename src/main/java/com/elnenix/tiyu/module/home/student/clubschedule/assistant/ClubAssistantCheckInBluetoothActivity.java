/*
 * Shows the students who have signed in to one club schedule session and, when opened with TYPE
 * "A2", broadcasts an iBeacon built from the UUID, MAJOR and MINOR extras. initView reads the
 * intent extras into fields, and those fields feed both the beacon and every server request, while
 * initData reads the server root and loads the list. A dialog lets the user hide it, which keeps
 * the broadcast running and shows a status icon that reopens the dialog, or finish, which stops
 * the broadcast and tells the server. Pull-to-refresh reloads the list, and onDestroy stops any
 * broadcast still running.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInBluetoothActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_club_manager_info_search)
    EditText mEtClubManagerInfoSearch;
    @BindView(R.id.iv_check_in_bluetooth_no_check_next)
    ImageView mIvCheckInBluetoothNoCheckNext;
    @BindView(R.id.tv_check_in_bluetooth_no_check)
    TextView mTvCheckInBluetoothNoCheck;
    @BindView(R.id.tv_check_in_bluetooth_num)
    TextView mTvCheckInBluetoothNum;
    @BindView(R.id.rcv_check_in_bluetooth)
    SwipeRecyclerView mRcvCheckInBluetooth;
    @BindView(R.id.refresh_check_in_bluetooth)
    SmartRefreshLayout mRefreshCheckInBluetooth;
    @BindView(R.id.iv_check_in_bluetooth_status)
    ImageView mIvCheckInBluetoothStatus;
    /**
     * Server root for every Retrofit call here; it is set in initData and must be set before
     * loadStudentList runs.
     */
    private String baseUrl;
    private String scheduleId;
    private String scheduleTime;
    /**
     * Beacon identity taken from the intent; major and minor fall back to 0 when their extras are
     * absent.
     */
    private String uuid;
    private int major;
    private int minor;
    private String classSection;
    private ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();
    private ClubAssistantCheckInBluetoothAdapter adapter;
    /**
     * Stays null until the first pull-to-refresh, so the first load skips finishRefresh; once set,
     * every later load ends the refresh animation.
     */
    private RefreshLayout refreshLayout;
    private OKBLEBeBeaconManager beaconManager;
    /**
     * A start success needs no action; a start failure closes the broadcasting dialog, if one
     * exists, and shows the error text when it is not empty.
     */
    private OKBLEBeBeaconManager.OKBLEStartBeaconListener beaconListener = new OKBLEBeBeaconManager.OKBLEStartBeaconListener() {
        @Override
        public void onStartSuccess() {

        }

        @Override
        public void onStartFailure(@androidx.annotation.NonNull String error) {
            if (signDialog != null) {
                signDialog.dismiss();
            }
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.showShort(error);
            }
        }
    };
    /**
     * Replaced each time showBluetoothDialog runs, and shared by the beacon listener and the
     * dialog's click handlers.
     */
    private Dialog signDialog;
    /**
     * The value "A2" selects the broadcasting mode in initView; any other value, including null,
     * only lists students.
     */
    private String type;
    /**
     * Sent as "trId" in the list query and as "id" in the finish request, and passed on to the
     * not-signed screen.
     */
    private String bluetoothId;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_bluetooth;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(ClubAssistantCheckInBluetoothActivity.this, "BASEURL");

        loadStudentList();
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
        // Only type "A2" opens the dialog and starts broadcasting; the status icon stays hidden
        // while the dialog is up and is shown again by the dialog's hide button.
        if (TextUtils.equals("A2", type)) {
            showBluetoothDialog();
            startBluetoothBeacon();
            mIvCheckInBluetoothStatus.setVisibility(View.GONE);
        } else {
            if (beaconManager != null) {
                beaconManager.stop();
            }
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mRefreshCheckInBluetooth.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Keeps the layout that started the refresh so the callbacks in loadStudentList
                // can end its animation.
                refreshLayout = refreshlayout;
                //加载列表数据
                loadStudentList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(ClubAssistantCheckInBluetoothActivity.this);
        mRcvCheckInBluetooth.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ClubAssistantCheckInBluetoothActivity.this, layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ClubAssistantCheckInBluetoothActivity.this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInBluetooth.addItemDecoration(dividerItemDecoration);
        // The adapter is given the same studentList instance that loadStudentList clears and
        // refills.
        adapter = new ClubAssistantCheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, studentList);
        mRcvCheckInBluetooth.setAdapter(adapter);

    }

    /**
     * The manager and listener are set up before the uuid check, so beaconManager is non-null even
     * when uuid is empty. In that case only a toast appears, nothing is broadcast, and later
     * stop() calls still have a manager to act on.
     */
    private void startBluetoothBeacon() {
        beaconManager = new OKBLEBeBeaconManager(ClubAssistantCheckInBluetoothActivity.this);
        OKBLEBeBeaconManager.OKBLEStartBeaconListener beaconListener = this.beaconListener;
        beaconManager.setOKBLEBeBeaconListener(beaconListener);
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showShort("蓝牙配置参数缺失,请联系系统管理员");
            return;
        }

        beaconManager.startIBeacon(uuid, major, minor);
    }

    /**
     * Builds a new centred dialog on every call and plays an animated GIF from the app assets.
     * Hide only dismisses it and leaves the beacon running, while finish stops the beacon,
     * dismisses the dialog and calls finishCheckInBluetooth.
     */
    private void showBluetoothDialog() {
        signDialog = Utils.setDialogCenterLayout(ClubAssistantCheckInBluetoothActivity.this, R.layout.dialog_check_in_bluebooth);
        ImageView ivSign = signDialog.findViewById(R.id.iv_dialog_check_in_bluetooth_sign);
        TextView tvHide = signDialog.findViewById(R.id.tv_dialog_check_in_bluetooth_hide);
        TextView tvFinish = signDialog.findViewById(R.id.tv_dialog_check_in_bluetooth_finish);

        Glide.with(ClubAssistantCheckInBluetoothActivity.this)
                .load("file:///android_asset/icon_bluetooth_send.gif")
                .into(ivSign);

        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signDialog.dismiss();
                mIvCheckInBluetoothStatus.setVisibility(View.VISIBLE);
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key string lets DelayUtils drop repeated taps, so a fast double tap does not
                // send the finish request twice.
                if (DelayUtils.isNotFastClick("ClubAssistantCheckInBluetoothActivity180")) {
                    beaconManager.stop();
                    signDialog.dismiss();
                    ToastUtils.showShort("蓝牙签到已关闭");

                    //结束签到
                    finishCheckInBluetooth();
                }
            }
        });
    }


    /**
     * Requests the list with fixed codes "S1" and "T3" plus the schedule fields. On code 200 the
     * result replaces studentList: three records give "共3人", and null or empty data gives "共0人"
     * with the empty view shown. Any other code shows the server message and keeps the previous
     * list.
     */
    private void loadStudentList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        params.put("signedStatus", "S1");
        params.put("type", "T3");
        params.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAssistantCheckInList(params), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(ClubAssistantCheckInBluetoothActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        List<CheckInBluetoothStudentListBean> data = baseBean.getData();
                        // Clearing first makes a reload replace the rows instead of appending to
                        // them, and it also empties the list when data is null.
                        studentList.clear();
                        if (data != null && !data.isEmpty()) {
                            studentList.addAll(data);
                        }

                        mTvCheckInBluetoothNum.setText("共" + studentList.size() + "人");

                        // mEmptyView is inherited from BaseActivity and is shown by the adapter
                        // whenever studentList is empty.
                        adapter.setEmptyView(mEmptyView);
                        adapter.setNewData(studentList);

                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                }

                // Runs whatever the response code is, so a refresh started by the user always
                // stops spinning.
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
     * 结束签到
     */
    public void finishCheckInBluetooth() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("id", bluetoothId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().finishAssistantCheckInBluetooth(params), new BaseObserver<BaseBean>(ClubAssistantCheckInBluetoothActivity.this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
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

    /**
     * Stops any broadcast this screen started before the base teardown runs; the check covers
     * screens opened without type "A2".
     */
    @Override
    public void onDestroy() {
        if (beaconManager != null) {
            beaconManager.stop();
        }
        super.onDestroy();
    }

    /**
     * Both no-check views open the not-signed list with the same schedule keys and TYPE
     * "bluetooth". The status icon reopens the dialog and hides itself, as at startup, but does
     * not restart broadcasting, which is still running from before.
     */
    @OnClick({R.id.iv_check_in_bluetooth_no_check_next, R.id.tv_check_in_bluetooth_no_check, R.id.iv_check_in_bluetooth_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_in_bluetooth_no_check_next:
            case R.id.tv_check_in_bluetooth_no_check:
                Intent notCheckInIntent = new Intent(ClubAssistantCheckInBluetoothActivity.this, ClubAssistantNotCheckInStudentListActivity.class);
                notCheckInIntent.putExtra("ID", scheduleId);
                notCheckInIntent.putExtra("TIME", scheduleTime);
                notCheckInIntent.putExtra("CLASS_SECTION", classSection);
                notCheckInIntent.putExtra("BLUETOOTH_ID", bluetoothId);
                notCheckInIntent.putExtra("TYPE", "bluetooth");
                startActivity(notCheckInIntent);
                break;
            case R.id.iv_check_in_bluetooth_status:
                if (DelayUtils.isNotFastClick("ClubAssistantCheckInBluetoothActivity293")) {
                    showBluetoothDialog();
                    mIvCheckInBluetoothStatus.setVisibility(View.GONE);
                }
                break;
        }
    }

}
