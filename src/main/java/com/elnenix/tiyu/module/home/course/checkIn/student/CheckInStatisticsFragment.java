/*
 * Shows one student's check-in record for a single class session: a header with name, student
 * number, avatar and overall attendance status, above a list of that session's check-in attempts.
 * The session arrives as a sticky EventBus StudentCheckInInfoBean. onEvent stores it and calls
 * getData, which sends its schedule id, time and lesson to the server, then fills the header and
 * the shared dataList behind CheckInStudentStatisAdapter. getData also runs again on
 * pull-to-refresh and whenever the page becomes visible, but in both cases only once checkInInfo
 * is set. A non-200 response or a null event replaces the content with the empty layout.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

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

public class CheckInStatisticsFragment extends BaseFragment {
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
    @BindView(R.id.refresh_check_in_student_statis)
    public SmartRefreshLayout mRefreshCheckInStudentStatis;
    @BindView(R.id.ll_check_in_student_statis_title)
    public LinearLayout mLlCheckInStudentStatisTitle;
    @BindView(R.id.ll_check_in_student_statis_empty)
    public LinearLayout mLlCheckInStudentStatisEmpty;
    @BindView(R.id.tv_check_in_student_statis_status)
    public TextView mTvCheckInStudentStatisStatus;
    /*签到统计数据*/
    public ArrayList<CheckInStudentStatisInfoBean.ListBean> dataList=new ArrayList<>();
    /*签到概述信息*/
    public StudentCheckInInfoBean checkInInfo;
    /**
     * Created in initView with dataList as its starting data; after each load, getData passes it
     * dataList again through setNewData.
     */
    public CheckInStudentStatisAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_student_statis;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到记录");
        adapter=new CheckInStudentStatisAdapter(R.layout.item_rcv_check_in_student_statis, dataList);
        mRcvSignStatis.setAdapter(adapter);
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        // Since onEvent is sticky, a session posted before this point is delivered right after
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshCheckInStudentStatis.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout so both callbacks in getData can stop the spinner. It stays
                // null until the first pull.
                CheckInStatisticsFragment.this.refreshLayout=refreshLayout;
                // getData reads checkInInfo's fields, so a pull made before any session has
                // arrived does not start a load.
                if (null!=checkInInfo) {
                    getData();
                }
            }
        });
    }

    @Override
    public void initData() {
        // baseUrl is read from the stored setting under the key BASEURL; getData reads it again
        // before each request.
        baseUrl = Utils.getString(getContext(), "BASEURL");
    }

    //获取数据
    public void getData() {
        // Precondition: checkInInfo is non-null. These three values pick the session whose records
        // are requested.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("scheduleId",checkInInfo.getScheduleId());
        map.put("scheduleTime",checkInInfo.getScheduleTime());
        map.put("classLesson",checkInInfo.getClassLesson());
        // The request is tracked through addDisposable and its response handled by a BaseObserver;
        // the URL is reread into baseUrl on every call.
        addDisposable(RetrofitService.getInstance(baseUrl = Utils.getString(getContext(), "BASEURL")).getApiService().getStudentCheckInStatisInfo(map),
                new BaseObserver<BaseBean<CheckInStudentStatisInfoBean>>(this,true) {
                    @Override
                    public void onSuccess(BaseBean<CheckInStudentStatisInfoBean> bean) {
                        if (bean!=null) {
                            // Only code 200 counts as success. Any other code shows the server
                            // message as a toast, if there is one, and shows the empty layout
                            // instead of the header and list.
                            if(200==bean.getCode()) {
                                // Brings the content views back in case an earlier failure or null
                                // event hid them.
                                mLlCheckInStudentStatisTitle.setVisibility(View.VISIBLE);
                                mRefreshCheckInStudentStatis.setVisibility(View.VISIBLE);
                                mLlCheckInStudentStatisEmpty.setVisibility(View.GONE);
                                CheckInStudentStatisInfoBean data = bean.getData();
                                if (null!=data) {
                                    //设置数据
                                    mTvCheckInStudentStatisName.setText(data.getRealName());
                                    mTvCheckInStudentStatisCode.setText("学号: "+data.getUserName());
                                    String avatar_url = data.getAvatarUrl();

                                    // With no avatar URL, the image view keeps whatever it showed
                                    // before.
                                    if (!TextUtils.isEmpty(avatar_url))
                                    {
                                        Glide.with(getActivity()).load(avatar_url)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvCheckInStudentStatisPhoto);
                                    }
                                    List<CheckInStudentStatisInfoBean.ListBean> list = data.getList();
                                    // Clearing first stops rows from a previous load from piling
                                    // up; a null or empty list leaves dataList empty.
                                    dataList.clear();
                                    if (!(null==list||list.isEmpty())) {
                                        dataList.addAll(list);
                                    }
                                    // The list background is light grey when there are no rows and
                                    // white otherwise.
                                    if (dataList.isEmpty()) {
                                        mRcvSignStatis.setBackgroundColor(0xfff5f5f5);
                                    }
                                    else
                                    {
                                        mRcvSignStatis.setBackgroundColor(0xffffffff);
                                    }
                                    adapter.setEmptyView(mEmptyView);
                                    // Passes the refilled dataList back to the adapter so the rows
                                    // are redrawn.
                                    adapter.setNewData(dataList);
                                    String status = data.getStatus();
                                    if (!TextUtils.isEmpty(status)) {
                                        // Maps the session status code to a label and colour: Y1
                                        // normal, Y2 on leave, Y3 absent, Y4 left early, Y5 late.
                                        // Any other code leaves the status view as it was.
                                        switch (status)
                                        {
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
                                }
                            }
                            else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                                mLlCheckInStudentStatisTitle.setVisibility(View.GONE);
                                mRefreshCheckInStudentStatis.setVisibility(View.GONE);
                                mLlCheckInStudentStatisEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs for every response, success or not and even when bean is null, so a
                        // pull-to-refresh spinner always stops here.
                        if (null!=refreshLayout) {
                            //完成刷新
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // An error only shows a toast; the header and list keep their last
                        // content.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        if (null!=refreshLayout) {
                            //完成刷新
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Set by the refresh listener and kept afterwards, so once a pull has happened, later loads
     * also call finishRefresh on it.
     */
    public RefreshLayout refreshLayout;//刷新控件

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, of any type, so a
        // new instance of this fragment does not receive the last session on registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * Server root for the request, set in initData and set again on each getData call.
     */
    public String baseUrl;
    //eventbus接收数据
    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean checkInInfo){
        // Because the subscription is sticky, this also runs at registration if a session was
        // posted earlier. A non-null session is stored for later refresh and visibility reloads
        // and then loaded; null shows the empty layout.
        if (null!=checkInInfo) {
            this.checkInInfo=checkInInfo;
            this.getData();
        }
        else
        {
            mLlCheckInStudentStatisTitle.setVisibility(View.GONE);
            mRefreshCheckInStudentStatis.setVisibility(View.GONE);
            mLlCheckInStudentStatisEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads each time the page is shown to the user once a session is known; before that,
        // onEvent does the first load.
        if ((isVisibleToUser)&&(null!=checkInInfo)) {
            this.getData();
        }
    }

}
