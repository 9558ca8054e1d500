/*
 * Shows the list of students returned by a check-in request for one schedule, lesson section and
 * bluetooth id, and reloads it on pull-to-refresh. initView copies four intent extras into fields.
 * initData then builds the list view, binds the adapter to studentList and starts the first load,
 * so the extras must already be read. Every successful load clears and refills that same
 * studentList. Tapping either of two views opens NotCheckInStudentListActivity with the same four
 * values.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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

public class CheckInCommonActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.et_check_in_common_search)
    public EditText mEtCheckInCommonSearch;
    @BindView(R.id.tv_check_in_common_num)
    public TextView mTvCheckInCommonNum;
    @BindView(R.id.rcv_check_in_common)
    public SwipeRecyclerView mRcvCheckInCommon;
    @BindView(R.id.refresh_check_in_common)
    public SmartRefreshLayout mRefreshCheckInCommon;
    @BindView(R.id.iv_check_in_common_no_check_next)
    public ImageView mIvCheckInCommonNoCheckNext;
    @BindView(R.id.tv_check_in_common_no_check)
    public TextView mTvCheckInCommonNoCheck;


    //上级页面给的数据
    public String scheduleId;
    /**
     * These four values come from the intent extras ID, TIME, CLASS_SECTION and BLUETOOTH_ID. They
     * are sent as request parameters and forwarded unchanged on click.
     */
    public String scheduleTime;
    public String classSection;
    public String bluetoothId;

    //本页数据
    public ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();
    /**
     * The adapter is built over studentList itself, so refilling that list is what changes the
     * rows shown.
     */
    public CheckInBluetoothAdapter adapter;
    //baseUrl
    public String baseUrl;


    /**
     * Null until the user first pulls to refresh, so the initial load has no spinner to stop;
     * after that it holds the layout passed to onRefresh.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the request is made directly from loadCheckInList.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_common;
    }

    @Override
    public void initView() {
        mTvTitle.setText("已签");
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, and that null is then put into the
        // request map as is.
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");
    }

    @Override
    public void initData() {
        // The base address is read with the key BASEURL and passed to RetrofitService.getInstance
        // on every load.
        baseUrl = Utils.getString(this, "BASEURL");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRcvCheckInCommon.setLayoutManager(mLayoutManager);
        //设置分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, mLayoutManager.getOrientation());
        // 设置这个Drawable。
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvCheckInCommon.addItemDecoration(divider);
        // The list is passed as is, with no copy, so the adapter and this activity share one
        // ArrayList.
        adapter = new CheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, studentList);
        mRcvCheckInCommon.setAdapter(adapter);
        // The first load starts right away; the listener below only covers later pulls.
        loadCheckInList();
        mRefreshCheckInCommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The layout is kept so the request callbacks can call finishRefresh on it when
                // they end.
                CheckInCommonActivity.this.refreshLayout = refreshLayout;
                loadCheckInList();
            }
        });
    }

    /**
     * 加载签到名单、
     */
    private void loadCheckInList() {
        // classSection is sent under the key classLesson, and signedStatus and type are fixed
        // values sent every time.
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        params.put("signedStatus", "S1");
        params.put("type", "T1");
        params.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInList(params),
                new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> basebean) {
                        // A null response leaves the list untouched, but the refresh is still
                        // finished below.
                        if (basebean != null) {
                            int code = basebean.getCode();
                            if (200 == code) {
                                List<CheckInBluetoothStudentListBean> data = basebean.getData();
                                // The list is cleared before adding, so a refresh replaces rows
                                // instead of appending; if 3 rows were shown and 5 come back, 5
                                // remain, not 8. Null or empty data leaves the list empty and the
                                // count reads 共0人.
                                studentList.clear();
                                if (data != null && !data.isEmpty()) {
                                    studentList.addAll(data);
                                }
                                mTvCheckInCommonNum.setText("共" + studentList.size() + "人");
                                adapter.setEmptyView(mEmptyView);
                                // setNewData receives the same list instance the adapter already
                                // holds, after the empty view is set for the zero-row case.
                                adapter.setNewData(studentList);

                            } else {
                                // A code other than 200 keeps the previous rows, and a toast
                                // appears only when the message is not empty.
                                String msg = basebean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // This runs after both the 200 and non-200 branches, so the pull spinner
                        // stops either way.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        }
                        // Errors stop the spinner too, leaving the earlier list on screen.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_check_in_common_no_check_next, R.id.tv_check_in_common_no_check})
    public void onViewClicked(View view) {
        // Both ids share one branch, so the arrow and the text open the same screen.
        switch (view.getId()) {
            case R.id.iv_check_in_common_no_check_next:
            case R.id.tv_check_in_common_no_check:
                Intent intent = new Intent(this, NotCheckInStudentListActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                intent.putExtra("BLUETOOTH_ID", bluetoothId);
                // The TYPE extra is added on top of the four forwarded values.
                intent.putExtra("TYPE", "address");
                startActivity(intent);
                break;
        }
    }
}
