/*
 * Shows the students who have signed in to one schedule session over Bluetooth, with a head count,
 * pull-to-refresh and a link to the list of students not yet signed in. initView reads the session
 * keys from the launching Intent, initData sets up the list and makes the first request, and each
 * later pull repeats the same request. loadCheckInList refills the shared students list in place
 * and hands it back to the adapter, so the adapter and the activity work on one list. The same
 * four keys are forwarded when the not-signed-in screen is opened.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubAssistantCheckInCommonActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_check_in_common_search)
    EditText mEtCheckInCommonSearch;
    @BindView(R.id.tv_check_in_common_num)
    TextView mTvCheckInCommonNum;
    @BindView(R.id.rcv_check_in_common)
    SwipeRecyclerView mRcvCheckInCommon;
    @BindView(R.id.refresh_check_in_common)
    SmartRefreshLayout mRefreshCheckInCommon;
    @BindView(R.id.iv_check_in_common_no_check_next)
    ImageView mIvCheckInCommonNoCheckNext;
    @BindView(R.id.tv_check_in_common_no_check)
    TextView mTvCheckInCommonNoCheck;
    /**
     * Holds the layout passed to the last pull-to-refresh callback; it stays null until the user
     * first pulls, so the first load from initData finishes without calling finishRefresh.
     */
    private RefreshLayout refreshLayout;
    private ClubAssistantCheckInBluetoothAdapter adapter;
    /**
     * Backing list shared with the adapter; on each successful response it is cleared and refilled
     * in place rather than replaced.
     */
    private ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
    /**
     * Server root read from stored settings in initData and used to build the Retrofit service for
     * every request.
     */
    private String baseUrl;
    /**
     * Session keys copied from the launching Intent; they are sent with each list request and
     * passed on unchanged to the next screen, and a missing extra leaves its field null, which is
     * then put into the request map as null.
     */
    private String scheduleId;
    private String scheduleTime;
    private String classSection;
    private String bluetoothId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_common;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcvCheckInCommon.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInCommon.addItemDecoration(dividerItemDecoration);//分割线
        adapter = new ClubAssistantCheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, students);
        mRcvCheckInCommon.setAdapter(adapter);
        // The first load runs before the refresh listener is attached, so it needs no pull gesture
        // and refreshLayout is still null at that point.
        loadCheckInList();
        mRefreshCheckInCommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Remember the layout so the response handlers can stop its spinner.
                refreshLayout = refresh;
                loadCheckInList();
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("已签");
        Intent intent = getIntent();
        // These extra keys must match the ones written in onViewClicked; loadCheckInList relies on
        // these fields being set first.
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");

    }

    /**
     * Requests the signed-in list for the current session and redraws it, sending classSection as
     * classLesson and bluetoothId as trId. Only a code of 200 changes the list; any other code
     * shows the server message, if there is one, and leaves the list as it was.
     */
    private void loadCheckInList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        map.put("signedStatus","S1");//S1 已签到
        map.put("type", "T1");//T1 蓝牙
        map.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAssistantCheckInList(map),
                new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(ClubAssistantCheckInCommonActivity.this, true, true) {

                    @Override
                    public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                List<CheckInBluetoothStudentListBean> data = bean.getData();
                                // Clearing before the data check means a 200 response with null or
                                // empty data empties the list, so the header reads 共0人 and the
                                // empty view shows; with three students returned it reads 共3人.
                                students.clear();
                                if (data != null && !data.isEmpty()) {
                                    students.addAll(data);
                                }
                                mTvCheckInCommonNum.setText("共" + students.size() + "人");
                                // The empty view comes from the base activity and is set again on
                                // each success before the new data arrives.
                                adapter.setEmptyView(mEmptyView);
                                adapter.setNewData(students);
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Stop the pull spinner whether or not the response was handled; a null
                        // bean also reaches this point.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // Errors leave the current list untouched; only a non-empty message is
                        // shown.
                        if (!TextUtils.isEmpty(e)) {
                            ToastUtils.showShort(e);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * The arrow icon and the label share one action: open the not-signed-in list for the same
     * session, forwarding the four keys plus a TYPE of "address".
     */
    @OnClick({R.id.iv_check_in_common_no_check_next, R.id.tv_check_in_common_no_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_in_common_no_check_next:
            case R.id.tv_check_in_common_no_check:
                Intent intent = new Intent(this, ClubAssistantNotCheckInStudentListActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                intent.putExtra("BLUETOOTH_ID", bluetoothId);
                intent.putExtra("TYPE","address");
                startActivity(intent);
                break;
        }
    }
}
