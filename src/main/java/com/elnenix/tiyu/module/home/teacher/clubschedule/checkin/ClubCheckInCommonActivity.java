/*
 * Shows the students already signed in for one club schedule session, loaded from the server using
 * the session values passed in the launching intent. initView reads those values, then initData
 * sets up the list and its adapter, makes the first request and hooks pull-to-refresh to repeat
 * it. Each successful response replaces the contents of the shared studentList, which the adapter
 * displays, and updates the head count. Two "not checked in" views open another screen carrying
 * the same session values.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInCommonActivity extends BaseActivity {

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
     * Built once in initData over studentList, so it must exist before the first fetch returns and
     * calls setNewData on it.
     */
    private ClubCheckInBluetoothAdapter adapter;
    /**
     * Stays null until the first pull-to-refresh, so the initial load has no refresh animation to
     * finish; after that it keeps the layout passed to the listener.
     */
    private RefreshLayout refreshLayout;
    private ArrayList<CheckInBluetoothStudentListBean> studentList = new ArrayList<>();

    private String scheduleId;
    private String scheduleTime;
    private String classSection;
    private String bluetoothId;
    private String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_common;
    }

    @Override
    public void initView() {
        mTvTitle.setText("已签");

        // These four extras are sent in every list request and forwarded to the not-checked-in
        // screen; a missing extra leaves its field null.
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");
        bluetoothId = intent.getStringExtra("BLUETOOTH_ID");
    }

    @Override
    public void initData() {
        // Must be read before fetchCheckInList runs, because the Retrofit service is obtained for
        // this base URL.
        baseUrl = Utils.getString(this, "BASEURL");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvCheckInCommon.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, layoutManager.getOrientation());
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_rcv_divider_10));  // 设置分割线drawable
        mRcvCheckInCommon.addItemDecoration(divider);
        adapter = new ClubCheckInBluetoothAdapter(R.layout.item_teacher_check_in_bluetooth, studentList);
        mRcvCheckInCommon.setAdapter(adapter);

        // The first load runs here, before the refresh listener is set and without any pull
        // gesture.
        fetchCheckInList();

        mRefreshCheckInCommon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeping the layout lets the request callbacks stop this refresh once the
                // response or error arrives.
                ClubCheckInCommonActivity.this.refreshLayout = refreshLayout;
                fetchCheckInList();
            }
        });
    }

    /**
     * Sends the session values together with fixed signedStatus and type codes. On a 200 code it
     * replaces the list with the returned students; any other code shows the server message and
     * leaves the list as it was.
     */
    private void fetchCheckInList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        map.put("signedStatus", "S1");
        map.put("type", "T1");
        map.put("trId", bluetoothId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getClubCheckInList(map), new BaseObserver<BaseBean<List<CheckInBluetoothStudentListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<CheckInBluetoothStudentListBean>> baseBean) {
                if (baseBean != null) {
                    int code = baseBean.getCode();
                    if (200 == code) {
                        List<CheckInBluetoothStudentListBean> alreadyStudent = baseBean.getData();

                        // Clearing first makes every successful response a full replacement, and
                        // null or empty data leaves the list empty. For example, three returned
                        // students give the count text 共3人, and none give 共0人.
                        studentList.clear();
                        if (alreadyStudent != null && !alreadyStudent.isEmpty()) {
                            studentList.addAll(alreadyStudent);
                        }
                        mTvCheckInCommonNum.setText("共" + studentList.size() + "人");
                        adapter.setEmptyView(mEmptyView);
                        // studentList is the same list the adapter was built with, so the refilled
                        // contents are handed back to it here.
                        adapter.setNewData(studentList);
                    } else {
                        String errorMsg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                }
                // Runs after every response, including a null body or a non-200 code, so a pull
                // never stays spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_check_in_common_no_check_next, R.id.tv_check_in_common_no_check})
    public void onViewClicked(View view) {
        // Both views share one action, so the first case falls through to the same launch.
        switch (view.getId()) {
            case R.id.iv_check_in_common_no_check_next:
            case R.id.tv_check_in_common_no_check:
                Intent intent = new Intent(this, ClubNotCheckInStudentListActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", scheduleTime);
                intent.putExtra("CLASS_SECTION", classSection);
                intent.putExtra("BLUETOOTH_ID", bluetoothId);
                // This is the only extra added beyond the four values this screen received.
                intent.putExtra("TYPE", "address");
                startActivity(intent);
                break;
        }
    }
}
