/*
 * Shows the students who have not signed in for one class session and lets the user pull to reload
 * them. initView reads the session keys from the Intent extras and wires the list, adapter and
 * refresh listener. initData then calls loadCheckInList, which is also the refresh handler. It
 * posts those keys with a fixed not-signed status to getAssistantCheckInList. On a 200 reply the
 * shared studentList is replaced and the count label updated. On any outcome a pending
 * pull-to-refresh is finished.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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
import java.util.Map;

/**
 * 签到列表--未签
 *
 */

public class ClubAssistantNotCheckInStudentListActivity extends BaseActivity{

    /**
     * 课程ID
     */
    private String scheduleId;
    /**
     * 上课日期
     */
    private String scheduleTime;
    /**
     * 签到方式
     */
    private String checkInType;
    /**
     * 上第几节课
     */
    private String classSection;

    /**
     * 蓝牙ID/地址签到ID
     */
    private String bluetoothId;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_not_check_in_student_list_num)
    TextView mTvNotCheckInStudentListNum;
    @BindView(R.id.rcv_not_check_in_student_list)
    SwipeRecyclerView mRcvNotCheckInStudentList;
    @BindView(R.id.refresh_not_check_in_student_list)
    SmartRefreshLayout mRefreshNotCheckInStudentList;

    /**
     * 接口请求地址
     */
    private String baseUrl;

    /**
     * The same list instance is handed to the adapter and later to setNewData, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();
    private ClubAssistantNotCheckInStudentAdapter studentAdapter;

    /**
     * Stays null until the first pull-to-refresh stores the layout. That is why the callbacks
     * check for null before finishing a refresh.
     */
    private RefreshLayout refreshLayout;//刷新功能


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_not_check_in_student_list;
    }

    @Override
    public void initData() {
        //动态获取baseUrl
        baseUrl = Utils.getString(this, "BASEURL");
        // Relies on initView having already read the extras; otherwise the request carries null
        // ids.
        loadCheckInList();
    }

    @Override
    public void initView() {
        // A missing extra leaves its field null, and that null is then put into the request map as
        // is.
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        checkInType = intent.getStringExtra("TYPE");
        classSection = intent.getStringExtra("CLASS_SECTION");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");

        mTvTitle.setText("未签");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRcvNotCheckInStudentList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));
        mRcvNotCheckInStudentList.addItemDecoration(divider);

        studentAdapter = new ClubAssistantNotCheckInStudentAdapter(R.layout.item_rcv_check_in_book_student, studentList);
        mRcvNotCheckInStudentList.setAdapter(studentAdapter);

        mRefreshNotCheckInStudentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The layout from the callback is kept in a field so the asynchronous response can
                // stop the spinner later.
                ClubAssistantNotCheckInStudentListActivity.this.refreshLayout = refreshLayout;
                loadCheckInList();
            }
        });
    }

    /**
     * 获取未签到的人员列表
     */
    private void loadCheckInList() {
        // Keys are rebuilt on every call from the fields, so a refresh resends the same session
        // filters.
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        map.put("trId", bluetoothId);
        map.put("signedStatus", "S2");//未签到

        // A checkInType other than "bluetooth" or "address", including null, sends no type key at
        // all.
        if (TextUtils.equals("bluetooth", checkInType)) {
            map.put("type", "T3");//签到类型--蓝牙方式
        } else if (TextUtils.equals("address", checkInType)) {
            map.put("type", "T1");//签到类型--地址方式
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                        .getAssistantCheckInList(map),
                new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> baseBean) {
                        if (null != baseBean) {
                            if (200 == (baseBean.getCode())) {
                                List<CheckInBluetoothStudentListBean> list = baseBean.getData();
                                // Clearing before adding makes a reload replace the rows instead
                                // of appending to them. A null or empty data list leaves the list
                                // empty, and the label then reads 共0人.
                                studentList.clear();
                                if (list != null && !list.isEmpty()) {
                                    studentList.addAll(list);
                                }
                                // The count comes from the list after the refill; three returned
                                // students give 共3人.
                                mTvNotCheckInStudentListNum.setText("共" + studentList.size() + "人");
                                // The empty view is attached before the data is set, so an empty
                                // result shows it rather than a blank list.
                                studentAdapter.setEmptyView(mEmptyView);
                                studentAdapter.setNewData(studentList);
                            } else {
                                // On a non-200 code the previous rows and count are left untouched
                                // and only the message is shown.
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Runs even when baseBean is null, so a pull-to-refresh never stays
                        // spinning on a bad reply.
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors with an empty message are silent apart from finishing any pending
                        // refresh.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        if (null != refreshLayout) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
