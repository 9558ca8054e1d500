/*
 * Shows one student's check-in record for a schedule: a header with name, student number, avatar
 * and attendance status, and a list of time entries below it. initView reads the schedule id,
 * time, student id and class section from the launching intent and wires the list adapter and
 * pull-to-refresh. initData reads the base URL and calls getData, which needs initView to have run
 * first for those values and the adapter. On a 200 reply, getData fills the header and refills
 * studentInfoList in place. The first load and every pull-to-refresh both go through getData.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CheckInStudentStatisInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubAssistantCheckInTotalStudentInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_sign_statis)
    public RecyclerView mRcvSignStatis;
    @BindView(R.id.iv_check_in_student_statis_photo)
    public RoundedImageView mIvCheckInStudentStatisPhoto;
    @BindView(R.id.tv_check_in_student_statis_name)
    public TextView mTvCheckInStudentStatisName;
    @BindView(R.id.tv_check_in_student_statis_code)
    public TextView mTvCheckInStudentStatisCode;
    @BindView(R.id.refresh_check_in_student_statis_code)
    public SmartRefreshLayout mRefreshCheckInStudentStatisCode;
    @BindView(R.id.tv_check_in_student_statis_status)
    public TextView mTvCheckInStudentStatisStatus;
    /**
     * Read from the stored BASEURL value in initData, and read again at the start of every getData
     * request.
     */
    public String baseUrl;
    /**
     * These four request keys are read from the intent in initView and sent unchanged with every
     * getData call; an absent extra leaves the value null.
     */
    public String scheduleTime;
    public String scheduleId;
    public String studentId;
    public String classLesson;
    /**
     * Backing list shared with studentAdapter; getData clears and refills this same instance
     * rather than replacing it.
     */
    public ArrayList<CheckInStudentStatisInfoBean.ListBean> studentInfoList = new ArrayList<>();
    public ClubAssistantCheckInStudentStatisAdapter studentAdapter;
    /**
     * Null until the first pull-to-refresh, so the initial load's reply skips finishRefresh. Later
     * replies end the refresh through it.
     */
    public RefreshLayout refreshLayout;

    /**
     * Returns null, because this screen sends its request directly through RetrofitService.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");
        Intent intent = getIntent();
        // These keys must match what the launching screen put; getStringExtra returns null for any
        // absent key.
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        studentId = intent.getStringExtra("STUDENT_ID");
        classLesson = intent.getStringExtra("CLASS_SECTION");

        //初始化recyclerView
        studentAdapter = new ClubAssistantCheckInStudentStatisAdapter(R.layout.item_rcv_check_in_student_statis, studentInfoList);
        mRcvSignStatis.setAdapter(studentAdapter);

        //刷新
        mRefreshCheckInStudentStatisCode.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // The layout passed in is kept so the reply callbacks in getData can stop its
                // indicator.
                refreshLayout = refresh;
                getData();
            }
        });
    }

    public void getData() {
        // HashMap takes null values, so a missing intent extra is put as a null entry without
        // failing here.
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classLesson);
        params.put("studentId", studentId);
        // The base URL is re-read into baseUrl for each request, so the request uses the value
        // stored at call time.
        addDisposable(RetrofitService.getInstance(baseUrl = Utils.getString(this, "BASEURL")).getApiService()
                .getAssistantCheckInTotalStudentInfo(params), new BaseObserver<BaseBean<CheckInStudentStatisInfoBean>>(this, true) {

            @Override
            public void onSuccess(BaseBean<CheckInStudentStatisInfoBean> bean) {
                // A null reply or a non-200 code leaves the header and list as they were. A
                // non-200 reply shows its message only when that message is non-empty.
                if (null != bean) {
                    if (200 == bean.getCode()) {
                        //请求成功
                        CheckInStudentStatisInfoBean data = bean.getData();
                        if (null != data) {
                            //1.显示姓名等
                            mTvCheckInStudentStatisName.setText(data.getRealName());
                            mTvCheckInStudentStatisCode.setText("学号: " + data.getUserName());
                            //2.显示图片
                            String avatarUrl = data.getAvatarUrl();
                            // With no avatar URL the image view is left as it is, keeping the
                            // layout's image or one loaded by an earlier reply.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                Glide.with(ClubAssistantCheckInTotalStudentInfoActivity.this).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvCheckInStudentStatisPhoto);
                            }
                            //3.显示状态
                            String status = data.getStatus();
                            // Uses the same Y1 to Y5 label and color mapping as the row adapter.
                            // An empty or unmapped code leaves the earlier text and color in
                            // place.
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "Y1":
                                        //Y1-正常到勤,
                                        mTvCheckInStudentStatisStatus.setText("正常");
                                        mTvCheckInStudentStatisStatus.setTextColor(0xFF3E84FE);
                                        break;
                                    case "Y2":
                                        //Y2-请假,
                                        mTvCheckInStudentStatisStatus.setText("请假");
                                        mTvCheckInStudentStatisStatus.setTextColor(0xFF45BC64);
                                        break;
                                    case "Y3":
                                        //Y3-旷课,
                                        mTvCheckInStudentStatisStatus.setText("旷课");
                                        mTvCheckInStudentStatisStatus.setTextColor(0xFFF75855);
                                        break;
                                    case "Y4":
                                        //Y4-早退,
                                        mTvCheckInStudentStatisStatus.setText("早退");
                                        mTvCheckInStudentStatisStatus.setTextColor(0xFFDC5E4F);
                                        break;
                                    case "Y5":
                                        //Y5-迟到,
                                        mTvCheckInStudentStatisStatus.setText("迟到");
                                        mTvCheckInStudentStatisStatus.setTextColor(0xFFF3B03D);
                                        break;
                                }
                            }
                            //4.显示时间数据
                            List<CheckInStudentStatisInfoBean.ListBean> list = data.getList();
                            // The list is cleared before refilling, so a refresh replaces entries
                            // rather than appending them; a null or empty list leaves it empty.
                            studentInfoList.clear();
                            if (null != list && !list.isEmpty()) {
                                studentInfoList.addAll(list);
                            }

                            // The list background depends on content: one fixed fill when there
                            // are no entries, and white otherwise.
                            if (studentInfoList.isEmpty()) {
                                mRcvSignStatis.setBackgroundColor(0xFFF5F5F5);
                            } else {
                                mRcvSignStatis.setBackgroundColor(Color.WHITE);
                            }
                            // mEmptyView is inherited from the base activity. setNewData hands the
                            // adapter the same studentInfoList again and redraws, showing the
                            // empty view when the list is empty.
                            studentAdapter.setEmptyView(mEmptyView);
                            studentAdapter.setNewData(studentInfoList);
                        }
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }

                // Runs after every success callback, including null and non-200 replies, so a
                // started refresh is always ended.
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String message) {
                // An error leaves the header and list unchanged. Its message is shown only when
                // non-empty, and a started refresh is ended as on success.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total_student_info;
    }
}
