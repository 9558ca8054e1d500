/*
 * Shows one student's check-in record for a single club session: a header with photo, name,
 * student number and attendance status, and below it a list of every check-in attempt. The session
 * arrives as a sticky EventBus event of StudentCheckInInfoBean, which onEvent stores in
 * checkInInfo before calling getData. getData sends that session's scheduleId, scheduleTime and
 * classLesson to the API, then either fills the header and the shared statisList or swaps in the
 * empty layout. Pull-to-refresh and becoming visible to the user call getData again, but only once
 * checkInInfo is set, because getData reads it without a null check.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CheckInStudentStatisInfoBean;
import com.elnenix.tiyu.bean.StudentCheckInInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 签到记录统计
 */

public class ClubCheckInStatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rcv_sign_statis)
    public RecyclerView mRcvSignStatis;
    //签到统计列表
    public ArrayList<CheckInStudentStatisInfoBean.ListBean> statisList = new ArrayList<>();
    //签到统计适配器
    public ClubCheckInStudentStatisAdapter statisAdapter;
    //学生头像
    @BindView(R.id.iv_check_in_student_statis_photo)
    public RoundedImageView mIvCheckInStudentStatisPhoto;
    //学生姓名
    @BindView(R.id.tv_check_in_student_statis_name)
    public TextView mTvCheckInStudentStatisName;
    //学生学号
    @BindView(R.id.tv_check_in_student_statis_code)
    public TextView mTvCheckInStudentStatisCode;

    @BindView(R.id.refresh_check_in_student_statis)
    public SmartRefreshLayout mRefreshCheckInStudentStatis;
    /**
     * Stays null until the first pull-to-refresh; after that, every load that ends in onSuccess or
     * onError finishes it, including loads started by the event or by visibility.
     */
    public RefreshLayout refreshLayout;
    @BindView(R.id.ll_check_in_student_statis_title)
    public LinearLayout mLlCheckInStudentStatisTitle;
    @BindView(R.id.ll_check_in_student_statis_empty)
    public LinearLayout mLlCheckInStudentStatisEmpty;
    /**
     * Read from the stored "BASEURL" setting in initData, and read again inside getData, so each
     * request uses the stored value current at that moment.
     */
    public String baseUrl;
    //签到的相关信息
    public StudentCheckInInfoBean checkInInfo;
    @BindView(R.id.tv_check_in_student_statis_status)
    public TextView mTvCheckInStudentStatisStatus;

    @Override
    public BasePresenter createPresenter() {
        // With no presenter, the fragment calls the API itself in getData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_student_statis;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");

    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");
        // The adapter and statisList share one list object, so getData's clear and addAll change
        // the rows that are drawn.
        statisAdapter = new ClubCheckInStudentStatisAdapter(R.layout.item_rcv_check_in_student_statis, statisList);
        mRcvSignStatis.setAdapter(statisAdapter);

        // Registering must come after the adapter is created, because a sticky event already
        // posted is delivered during register, and onEvent then calls getData, which uses
        // statisAdapter; the guard stops a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //刷新
        mRefreshCheckInStudentStatis.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Kept so the response callbacks in getData can stop this refresh animation.
                refreshLayout = refreshlayout;
                // Before any check-in info has arrived, a pull does not send a request.
                if (checkInInfo != null) {
                    getData();
                }
            }
        });
    }

    //获取签到统计信息
    public void getData() {
        // Precondition: checkInInfo must be non-null here, since all three request parameters are
        // read from it.
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", checkInInfo.getScheduleId());
        map.put("scheduleTime", checkInInfo.getScheduleTime());
        map.put("classLesson", checkInInfo.getClassLesson());
        addDisposable(RetrofitService.getInstance(baseUrl = Utils.getString(getContext(), "BASEURL")).getApiService().getStudentClubCheckInStatisInfo(map), new BaseObserver<BaseBean<CheckInStudentStatisInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<CheckInStudentStatisInfoBean> studentCheckInInfoBeanBaseBean) {
                if (studentCheckInInfoBeanBaseBean != null) {
                    int code = studentCheckInInfoBeanBaseBean.getCode();
                    // Only code 200 counts as success; any other code shows the server message, if
                    // there is one, and switches to the empty layout.
                    if (200 == code) {
                        mLlCheckInStudentStatisTitle.setVisibility(View.VISIBLE);
                        mRefreshCheckInStudentStatis.setVisibility(View.VISIBLE);
                        mLlCheckInStudentStatisEmpty.setVisibility(View.GONE);
                        CheckInStudentStatisInfoBean statisInfoBean = studentCheckInInfoBeanBaseBean.getData();
                        // If the code is 200 but data is null, the panels are shown and the header
                        // and list keep their earlier contents.
                        if (statisInfoBean != null) {
                            //设置签到的学生
                            mTvCheckInStudentStatisName.setText(statisInfoBean.getRealName());
                            mTvCheckInStudentStatisCode.setText("学号: " + statisInfoBean.getUserName());
                            String imageUrl = statisInfoBean.getAvatarUrl();
                            // With an empty URL no load happens, so the photo from an earlier load
                            // stays in place.
                            if (!TextUtils.isEmpty(imageUrl)) {
                                Glide.with(getActivity()).load(imageUrl).apply(MyApplication.getRequestOptions()).into(mIvCheckInStudentStatisPhoto);
                            }
                            //设置签到的记录列表
                            List<CheckInStudentStatisInfoBean.ListBean> list = statisInfoBean.getList();
                            // Clearing first means each response replaces the records rather than
                            // adding to them; a null or empty list from the server leaves
                            // statisList empty.
                            statisList.clear();
                            if (list != null && !list.isEmpty()) {
                                statisList.addAll(list);
                            }
                            // An empty list gets a grey background and a filled list a white one,
                            // so the colour follows the result of each load.
                            if (statisList.isEmpty()) {
                                //空布局背景色
                                mRcvSignStatis.setBackgroundColor(Color.parseColor("#F5F5F5"));
                            }else {
                                mRcvSignStatis.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            }
                            //设置签到记录的空布局
                            statisAdapter.setEmptyView(mEmptyView);
                            statisAdapter.setNewData(statisList);

                            //显示学生的签到状态  Y1：正常、Y2：请假、Y3：旷课、Y4：早退、Y5：迟到
                            String status = statisInfoBean.getStatus();
                            // An empty status, or any code other than Y1 to Y5, leaves the label
                            // text and colour from the previous load.
                            if (!TextUtils.isEmpty(status)) {
                                switch (status) {
                                    case "Y1":
                                        //正常
                                        mTvCheckInStudentStatisStatus.setText("正常");
                                        mTvCheckInStudentStatisStatus.setTextColor(Color.parseColor("#3E84FE"));
                                        break;
                                    case "Y2":
                                        //请假
                                        mTvCheckInStudentStatisStatus.setText("请假");
                                        mTvCheckInStudentStatisStatus.setTextColor(Color.parseColor("#45BC64"));
                                        break;
                                    case "Y3":
                                        //旷课
                                        mTvCheckInStudentStatisStatus.setText("旷课");
                                        mTvCheckInStudentStatisStatus.setTextColor(Color.parseColor("#F75855"));
                                        break;
                                    case "Y4":
                                        //早退
                                        mTvCheckInStudentStatisStatus.setText("早退");
                                        mTvCheckInStudentStatisStatus.setTextColor(Color.parseColor("#DC5E4F"));
                                        break;
                                    case "Y5":
                                        //迟到
                                        mTvCheckInStudentStatisStatus.setText("迟到");
                                        mTvCheckInStudentStatisStatus.setTextColor(Color.parseColor("#F3B03D"));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        // The failure path hides the title and the list and shows the empty
                        // layout, so the student sees only the message and the empty state.
                        String msg = studentCheckInInfoBeanBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        mLlCheckInStudentStatisTitle.setVisibility(View.GONE);
                        mRefreshCheckInStudentStatis.setVisibility(View.GONE);
                        mLlCheckInStudentStatisEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // This runs on every successful response, whatever the code, so a pull started by
                // the user always stops its spinner here.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // On a network or parse error the views keep whatever the last successful load
                // showed.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // This clears every sticky event on the default bus, not only StudentCheckInInfoBean,
            // so a later instance cannot receive the old session.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * 接收签到信息的粘性事件
     */
    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean checkInInfoBean) {
        // The stored info is what later refreshes and visibility changes reuse; a null event shows
        // the empty layout and leaves any earlier checkInInfo in place.
        if (checkInInfoBean != null) {
            checkInInfo = checkInInfoBean;
            getData();
        } else {
            mLlCheckInStudentStatisTitle.setVisibility(View.GONE);
            mRefreshCheckInStudentStatis.setVisibility(View.GONE);
            mLlCheckInStudentStatisEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it reloads, so records made on other pages show up;
        // before the first event, the sticky delivery does the first load instead.
        if (isVisibleToUser) {
            if (checkInInfo != null) {
                getData();
            }
        }
    }
}
