/*
 * Shows one student's check-in record for a single class session. initView reads the schedule id,
 * time, section and student id from the launching intent, then sets up the list adapter and the
 * pull-to-refresh listener. getData sends those four values to the server. On a 200 reply it fills
 * in the name, student number, avatar and coloured attendance status, and refills the shared
 * studentStatisList that backs the adapter. Every reply or error ends by stopping the
 * pull-to-refresh animation when one is running, and initView and getData rely on the view fields
 * ButterKnife binds in onCreate.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInStudentStatisAdapter;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description: 点击详情，可查看与该学生本次课程的签到情况与学生信息
 */
public class CheckInTotalStudentInfoActivity extends BaseActivity {

    public String baseUrl;//服务器地址
    /**
     * Null until the first pull-to-refresh, when the listener stores the layout here so getData's
     * callbacks can finish that refresh; the initial load leaves it null and skips finishing.
     */
    public RefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_sign_statis)
    public RecyclerView mRcvSignStatis;
    @BindView(R.id.iv_check_in_student_statis_photo)//图像
    public RoundedImageView mIvCheckInStudentStatisPhoto;
    @BindView(R.id.tv_check_in_student_statis_name)//姓名
    public TextView mTvCheckInStudentStatisName;
    @BindView(R.id.tv_check_in_student_statis_code)//学号
    public TextView mTvCheckInStudentStatisCode;
    @BindView(R.id.refresh_check_in_student_statis_code)//刷新界面
    public SmartRefreshLayout mRefreshCheckInStudentStatisCode;
    @BindView(R.id.tv_check_in_student_statis_status)//考勤状态
    public TextView mTvCheckInStudentStatisStatus;

    /**
     * Backing list handed to the adapter in initView; getData clears and refills this same
     * instance and passes it back through setNewData.
     */
    public ArrayList<CheckInStudentStatisInfoBean.ListBean> studentStatisList = new ArrayList<>();
    public CheckInStudentStatisAdapter adapter;
    /**
     * Copied from intent extras in initView and put into the request unchanged; a missing extra
     * leaves its field null.
     */
    public String scheduleId, scheduleTime, studentId, classLesson;

    //领取各种接口返回
    public void getData() {
        // Builds the request from the four intent values; the adapter must already exist, because
        // a successful reply calls setEmptyView and setNewData on it.
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classLesson);
        params.put("studentId", studentId);

        // Reads the server address again on every call, so a pull-to-refresh uses whatever address
        // is stored at that moment.
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .getCheckInTotalStudentInfo(params),
                new BaseObserver<BaseBean<CheckInStudentStatisInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<CheckInStudentStatisInfoBean> bean) {
                        // A null bean, a non-200 code or null data leaves the header and the list
                        // as they were; only a code-200 reply with data updates the screen.
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                CheckInStudentStatisInfoBean data = bean.getData();
                                if (data != null) {
                                    mTvCheckInStudentStatisName.setText(data.getRealName());
                                    mTvCheckInStudentStatisCode.setText("学号: " + data.getUserName());
                                    String avatarUrl = data.getAvatarUrl();
                                    // An empty avatar URL skips Glide, so the image view keeps
                                    // whatever it showed before.
                                    if (!TextUtils.isEmpty(avatarUrl)) {
                                        Glide.with(CheckInTotalStudentInfoActivity.this)
                                                .load(avatarUrl)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvCheckInStudentStatisPhoto);
                                    }

                                    String status = data.getStatus();
                                    // Maps the codes Y1 to Y5 to a label and a text colour; an
                                    // empty or unknown code leaves the previous label and colour
                                    // unchanged.
                                    if (!TextUtils.isEmpty(status)) {
                                        switch (status) {
                                            case "Y1"://正常
                                                mTvCheckInStudentStatisStatus.setText("正常");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xFF3E84FE);
                                                break;
                                            case "Y2"://请假
                                                mTvCheckInStudentStatisStatus.setText("请假");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xFF45BC64);
                                                break;
                                            case "Y3"://旷课
                                                mTvCheckInStudentStatisStatus.setText("旷课");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xFFF75855);
                                                break;
                                            case "Y4"://早退
                                                mTvCheckInStudentStatisStatus.setText("早退");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xFFDC5E4F);
                                                break;
                                            case "Y5"://迟到
                                                mTvCheckInStudentStatisStatus.setText("迟到");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xFFF3B03D);
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    List<CheckInStudentStatisInfoBean.ListBean> list = data.getList();
                                    // Cleared before refilling so a refresh replaces the rows
                                    // rather than appending to them; a null or empty server list
                                    // leaves it empty.
                                    studentStatisList.clear();
                                    if (list != null && !list.isEmpty()) {
                                        studentStatisList.addAll(list);
                                    }

                                    // An empty list gets the grey page background behind the empty
                                    // view, and a non-empty one gets white.
                                    if (studentStatisList.isEmpty()) {
                                        mRcvSignStatis.setBackgroundColor(0xFFf5f5f5);
                                    } else {
                                        mRcvSignStatis.setBackgroundColor(Color.WHITE);
                                    }
                                    // The empty view is attached on each successful load, so the
                                    // adapter shows it whenever studentStatisList ends up empty.
                                    adapter.setEmptyView(mEmptyView);
                                    adapter.setNewData(studentStatisList);
                                }
                            } else {
                                // A non-200 reply only shows the server message, and only when
                                // that message is non-empty.
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }

                        // Runs after every reply, including null or failed ones, so a started
                        // pull-to-refresh is always finished.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // On failure the current data stays on screen, and the message is shown
                        // only when it is non-empty.
                        if (!TextUtils.isEmpty(e)) {
                            ToastUtils.showShort(e);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; every view field stays null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        // Initial load with no refresh layout stored yet, so its callbacks skip finishRefresh.
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");

        Intent intent = getIntent();
        // These extra keys must match what the launching screen puts: ID, TIME, STUDENT_ID and
        // CLASS_SECTION become scheduleId, scheduleTime, studentId and classLesson in the request.
        scheduleId = intent.getStringExtra("ID");//课程id
        scheduleTime = intent.getStringExtra("TIME");//课程时间
        studentId = intent.getStringExtra("STUDENT_ID");
        classLesson = intent.getStringExtra("CLASS_SECTION");


        // The adapter wraps studentStatisList directly, so getData's clear and addAll change what
        // it draws.
        adapter = new CheckInStudentStatisAdapter(R.layout.item_rcv_check_in_student_statis, studentStatisList);
        mRcvSignStatis.setAdapter(adapter);

        mRefreshCheckInStudentStatisCode.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stores the layout passed to the listener so getData's callbacks can call
                // finishRefresh on it.
                CheckInTotalStudentInfoActivity.this.refreshLayout = refreshLayout;
                getData();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this screen calls the API service directly from getData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total_student_info;
    }
}
