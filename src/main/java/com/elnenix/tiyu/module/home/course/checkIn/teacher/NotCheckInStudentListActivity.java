/*
 * Shows the students who have not checked in to one class session, with a head count and
 * pull-to-refresh. initView reads the session identifiers from the launching intent and wires up
 * the list, adapter and refresh listener. initData reads the stored base URL and makes the first
 * request. Every request, whether the first load or a refresh, sends the same filter parameters
 * and replaces the whole shared students list with the result, then hands that list to the adapter
 * again. loadNotCheckInList reads the fields initView fills and writes to the views it configures.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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

public class NotCheckInStudentListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_not_check_in_student_list_num)
    public TextView mTvNotCheckInStudentListNum;
    @BindView(R.id.rcv_not_check_in_student_list)
    public SwipeRecyclerView mRcvNotCheckInStudentList;
    @BindView(R.id.refresh_not_check_in_student_list)
    public SmartRefreshLayout mRefreshNotCheckInStudentList;

    /**
     * Intent values that identify the session, plus baseUrl read from storage in initData; a
     * missing extra stays null and is put into the request map as null.
     */
    public String scheduleId, scheduleTime, checkInType, classSection, bluetoothId, baseUrl;
    /**
     * Only the refresh listener sets this, so it is null after the first load and the
     * finishRefresh calls are skipped then.
     */
    public RefreshLayout refreshLayout;
    /**
     * The same list instance is given to the adapter here and again after every successful load.
     */
    public ArrayList<CheckInBluetoothStudentListBean> students = new ArrayList<>();
    public NotCheckInStudentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_check_in_student_list;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter: the request is issued directly from this activity.
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadNotCheckInList();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        checkInType = intent.getStringExtra("TYPE");
        classSection = intent.getStringExtra("CLASS_SECTION");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");
        mTvTitle.setText("未签");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcvNotCheckInStudentList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvNotCheckInStudentList.addItemDecoration(dividerItemDecoration);
        adapter = new NotCheckInStudentAdapter(R.layout.item_rcv_check_in_book_student, students);
        mRcvNotCheckInStudentList.setAdapter(adapter);
        mRefreshNotCheckInStudentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The layout is stored so the response callbacks can end the refresh animation
                // whether the request succeeds or fails.
                NotCheckInStudentListActivity.this.refreshLayout = refreshLayout;
                loadNotCheckInList();
            }
        });
    }

    private void loadNotCheckInList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        params.put("trId", bluetoothId);
        // S2 is sent as the signed-status filter on every request from this screen.
        params.put("signedStatus", "S2");
        // checkInType "bluetooth" maps to type T3 and "address" maps to T1; any other value, null
        // included, leaves type out of the map.
        if (TextUtils.equals("bluetooth", checkInType)) {
            params.put("type", "T3");
        } else if (TextUtils.equals("address", checkInType)) {
            params.put("type", "T1");
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCheckInList(params), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> baseBean) {
                if (baseBean != null) {
                    // Only code 200 counts as success. Any other code leaves the list unchanged
                    // and shows the server message if there is one. A null body does neither, but
                    // the refresh below is still ended.
                    if (200 == baseBean.getCode()) {
                        List<CheckInBluetoothStudentListBean> result = baseBean.getData();
                        // Clearing first makes a refresh replace the list rather than append to
                        // it; a null or empty result leaves it empty, and the count then reads
                        // 共0人.
                        students.clear();
                        if (result != null && !result.isEmpty()) {
                            students.addAll(result);
                        }
                        mTvNotCheckInStudentListNum.setText("共" + students.size() + "人");
                        // The empty view is set on every success, so an empty result shows
                        // mEmptyView instead of a blank list.
                        adapter.setEmptyView(mEmptyView);
                        adapter.setNewData(students);
                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
