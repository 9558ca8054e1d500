/*
 * Shows one student's check-in record for a club schedule. initView reads the schedule, time,
 * student and section identifiers from the Intent extras. getData sends them to the club check-in
 * endpoint, using the base URL read from stored settings. The success callback fills the header
 * views (name, student number, avatar, status label) and refills the shared students list that the
 * adapter shows. Pull-to-refresh stores the layout it receives and calls getData again, and both
 * callbacks finish that refresh once a layout has been stored.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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

public class ClubCheckInTotalStudentInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_sign_statis)
    public RecyclerView mRcvSignStatis;
    @BindView(R.id.tv_check_in_student_statis_name)
    public TextView mTvCheckInStudentStatisName;
    @BindView(R.id.tv_check_in_student_statis_code)
    public TextView mTvCheckInStudentStatisCode;
    @BindView(R.id.refresh_check_in_student_statis_code)
    public SmartRefreshLayout mRefreshCheckInStudentStatisCode;
    @BindView(R.id.tv_check_in_student_statis_status)
    public TextView mTvCheckInStudentStatisStatus;
    @BindView(R.id.iv_check_in_student_statis_photo)
    public RoundedImageView mIvCheckInStudentStatisPhoto;


    /**
     * Null until the first pull-to-refresh, so loads started from initData skip finishRefresh in
     * both callbacks.
     */
    public RefreshLayout refreshLayout;
    public String baseUrl;
    public String scheduleId;
    public String scheduleTime;
    public String studentId;
    public String classSection;
    public ClubCheckInStudentStatisAdapter statisAdapter;
    /**
     * The adapter receives this same list instance in initView, so it is cleared and refilled in
     * place rather than reassigned.
     */
    public ArrayList<CheckInStudentStatisInfoBean.ListBean> students = new ArrayList<>();


    /**
     * Builds the request from the four Intent extras; a missing extra is sent as a null value
     * under its key. classSection goes out under the key "classLesson". baseUrl is read again on
     * every call, so a refresh picks up any newly stored value.
     */
    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("scheduleTime", scheduleTime);
        params.put("classLesson", classSection);
        params.put("studentId", studentId);
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                        .getClubCheckInTotalStudentInfo(params),
                new BaseObserver<BaseBean<CheckInStudentStatisInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<CheckInStudentStatisInfoBean> bean) {
                        if (bean != null) {
                            // Only code 200 touches the views; any other code shows the server
                            // message as a toast and leaves the previous content on screen.
                            if (200 == bean.getCode()) {
                                CheckInStudentStatisInfoBean data = bean.getData();
                                if (data != null) {
                                    mTvCheckInStudentStatisName.setText(data.getRealName());
                                    mTvCheckInStudentStatisCode.setText("学号: " + data.getUserName());
                                    String avatarUrl = data.getAvatarUrl();
                                    // An empty avatar URL skips Glide, so the image view keeps
                                    // whatever it already showed.
                                    if (!TextUtils.isEmpty(avatarUrl)) {
                                        Glide.with(ClubCheckInTotalStudentInfoActivity.this)
                                                .load(avatarUrl)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvCheckInStudentStatisPhoto);
                                    }
                                    String status = data.getStatus();
                                    if (!TextUtils.isEmpty(status)) {
                                        // Maps the codes Y1 to Y5 to a label and an ARGB text
                                        // colour; an empty or unrecognised status leaves the
                                        // view's previous text and colour unchanged.
                                        switch (status) {
                                            case "Y1":
                                                mTvCheckInStudentStatisStatus.setText("正常");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xff3e84fe);
                                                break;
                                            case "Y2":
                                                mTvCheckInStudentStatisStatus.setText("请假");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xff45bc64);
                                                break;
                                            case "Y3":
                                                mTvCheckInStudentStatisStatus.setText("旷课");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xfff75855);
                                                break;
                                            case "Y4":
                                                mTvCheckInStudentStatisStatus.setText("早退");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xffdc5e4f);
                                                break;
                                            case "Y5":
                                                mTvCheckInStudentStatisStatus.setText("迟到");
                                                mTvCheckInStudentStatisStatus.setTextColor(0xfff3b03d);
                                                break;
                                        }
                                    }
                                    List<CheckInStudentStatisInfoBean.ListBean> list = data.getList();
                                    // Cleared before refilling so that a response with a null or
                                    // empty list removes the previous entries instead of keeping
                                    // them.
                                    students.clear();
                                    if (list != null && !list.isEmpty()) {
                                        students.addAll(list);
                                    }
                                    // The background follows the refilled list: with 0 entries it
                                    // becomes grey 0xfff5f5f5, and with 1 or more it becomes
                                    // white.
                                    if (students.isEmpty()) {
                                        mRcvSignStatis.setBackgroundColor(0xfff5f5f5);
                                    } else {
                                        mRcvSignStatis.setBackgroundColor(0xffffffff);
                                    }
                                    statisAdapter.setEmptyView(mEmptyView);
                                    // Passes the refilled shared list back to the adapter so it
                                    // redraws with the new contents.
                                    statisAdapter.setNewData(students);
                                }
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        // Stops the pull-to-refresh indicator after a response, but only when the
                        // load was started by a pull.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A failed request also has to finish the refresh; otherwise a pull that
                        // errors would leave the indicator running.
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
    public void initView() {
        mTvTitle.setText("签到记录");
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        studentId = intent.getStringExtra("STUDENT_ID");
        classSection = intent.getStringExtra("CLASS_SECTION");
        // Shares the students field with the adapter, which is why getData mutates that list
        // instead of creating a new one.
        statisAdapter = new ClubCheckInStudentStatisAdapter(R.layout.item_rcv_check_in_student_statis, students);
        mRcvSignStatis.setAdapter(statisAdapter);
        // The lambda parameter shadows the field; the assignment stores it so that getData's
        // callbacks can finish this refresh.
        mRefreshCheckInStudentStatisCode.setOnRefreshListener(refreshLayout -> {
            this.refreshLayout = refreshLayout;
            getData();
        });
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields from the activity's layout; those view fields stay null until
        // this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all network work goes through getData and addDisposable.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_total_student_info;
    }

}
