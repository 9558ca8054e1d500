/*
 * Shows one student's attendance for one schedule and lets the teacher change the status of a
 * single lesson record. Opening the screen or pulling to refresh calls loadStatisticsInfo, which
 * fills the student header, five count fields and the per-lesson list. Tapping a row's edit icon
 * stores that row's id in itemId and calls loadEditStatusList, which fills statusList and
 * statusNames and then opens showStatusPicker. Confirming the picker sets status and calls
 * updateStatus; on code 200 the list reloads and the string "onRefresh" is posted on EventBus.
 * itemId must be set before updateStatus runs, and both status lists must stay index-aligned.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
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
import com.elnenix.tiyu.bean.AttendanceInfoStatusListBean;
import com.elnenix.tiyu.bean.AttendanceStatisticsInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_attendance_info_photo)
    public RoundedImageView mIvAttendanceInfoPhoto;
    @BindView(R.id.tv_attendance_info_name)
    public TextView mTvAttendanceInfoName;
    @BindView(R.id.tv_attendance_info_student_number)
    public TextView mTvAttendanceInfoStudentNumber;
    @BindView(R.id.tv_attendance_info_class)
    public TextView mTvAttendanceInfoClass;
    @BindView(R.id.rcv_attendance_info)
    public RecyclerView mRcvAttendanceInfo;
    @BindView(R.id.refresh_attendance_info)
    public SmartRefreshLayout mRefreshAttendanceInfo;
    @BindView(R.id.tv_attendance_info_zc)
    public TextView mTvAttendanceInfoZc;
    @BindView(R.id.tv_attendance_info_kk)
    public TextView mTvAttendanceInfoKk;
    @BindView(R.id.tv_attendance_info_zt)
    public TextView mTvAttendanceInfoZt;
    @BindView(R.id.tv_attendance_info_cd)
    public TextView mTvAttendanceInfoCd;
    @BindView(R.id.tv_attendance_info_qj)
    public TextView mTvAttendanceInfoQj;

    /**
     * Built in initView over statisticsList, so the adapter and the click handler read the same
     * list.
     */
    public AttendanceInfoAdapter adapter;
    /**
     * Set only inside the pull-to-refresh callback, so it stays null after the first load from
     * initData; both result handlers skip finishRefresh while it is null.
     */
    public RefreshLayout refreshLayout;
    /**
     * itemId and status carry the chosen record and the picked status from the dialog into
     * updateStatus; baseUrl is read again before every request.
     */
    public String studentId, scheduleId, itemId, baseUrl, status;

    /**
     * Cleared and refilled on each successful statistics load, so row positions always index the
     * latest server list.
     */
    public ArrayList<AttendanceStatisticsInfoBean.ListBean> statisticsList = new ArrayList<>();
    /**
     * statusList and statusNames are filled in one loop, so index i of the wheel names maps to
     * index i of statusList.
     */
    public ArrayList<AttendanceInfoStatusListBean> statusList = new ArrayList<>();
    public ArrayList<String> statusNames = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("考勤详情");

        //接收学生ID和课程ID
        Intent i = getIntent();
        // getStringExtra returns null when an extra is missing, and that null goes into the
        // request parameters as it is.
        studentId = i.getStringExtra("STUDENT_ID");
        scheduleId = i.getStringExtra("ID");

        //创建适配器
        adapter = new AttendanceInfoAdapter(R.layout.item_rcv_attendance_info, statisticsList);
        mRcvAttendanceInfo.setAdapter(adapter);

        //设置刷新
        mRefreshAttendanceInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout that started the refresh so the request callbacks can end its
                // animation.
                AttendanceInfoActivity.this.refreshLayout = refreshLayout;
                loadStatisticsInfo();
            }
        });
        //item点击---修改状态
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler continues only when DelayUtils.isNotFastClick accepts this key. The
                // position is used directly as an index into statisticsList.
                if (DelayUtils.isNotFastClick("AttendanceInfoActivity115")) {
                    //统计详情ID
                    itemId = statisticsList.get(position).getId();
                    //加载状态列表
                    loadEditStatusList();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load runs without a refresh gesture, so refreshLayout is still null here.
        loadStatisticsInfo();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; every request goes straight through addDisposable with a
        // BaseObserver.
        return null;
    }

    //加载教师考勤统计详情
    private void loadStatisticsInfo() {
        baseUrl = Utils.getString(this, "BASEURL");

        HashMap<String, String> params = new HashMap<>();
        params.put("scheduleId", scheduleId);
        params.put("studentId", studentId);
        // The same classType value "2" is sent with all three requests on this screen.
        params.put("classType", "2");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseStatisticsInfo(params),
                new BaseObserver<BaseBean<AttendanceStatisticsInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<AttendanceStatisticsInfoBean> data) {
                        // With a null body, a code other than 200 or a null bean, the views keep
                        // their old content, but the refresh still ends below.
                        if (data != null && 200 == data.getCode()) {
                            AttendanceStatisticsInfoBean bean = data.getData();

                            if (bean != null) {
                                //1.考勤统计详情
                                List<AttendanceStatisticsInfoBean.ListBean> list = bean.getList();
                                // Clearing before addAll replaces the list; an empty or null
                                // server list leaves it empty, and the empty view then shows.
                                statisticsList.clear();
                                if (list != null && !list.isEmpty()) {
                                    statisticsList.addAll(list);
                                }
                                adapter.setNewData(statisticsList);
                                adapter.setEmptyView(mEmptyView);

                                //2.学生信息(学生ID，姓名，头像，性别，班级）
                                String avatarUrl = bean.getAvatarUrl();
                                //图片
                                if (!TextUtils.isEmpty(avatarUrl)) {
                                    // An empty or null avatar URL falls back to the bundled
                                    // default photo.
                                    Glide.with(MyApplication.getInstance())
                                            .load(avatarUrl)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvAttendanceInfoPhoto);
                                } else {
                                    Glide.with(MyApplication.getInstance())
                                            .load(R.mipmap.icon_default_photo)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvAttendanceInfoPhoto);
                                }
                                //姓名
                                mTvAttendanceInfoName.setText(bean.getRealName());
                                //学号
                                mTvAttendanceInfoStudentNumber.setText(bean.getStudentId());
                                //班级
                                mTvAttendanceInfoClass.setText(bean.getClassName());
                                //性别
                                String sex = bean.getSex();
                                // Only the exact string "男" selects the man icon; any other value,
                                // including null, gets the women icon.
                                if (TextUtils.equals("男", sex)) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
                                    // setCompoundDrawables draws only within the bounds already
                                    // set, so the bounds are set to the drawable's minimum size,
                                    // e.g. 0,0 to 40,40 for a 40-pixel icon.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvAttendanceInfoName.setCompoundDrawables(null, null, drawable, null);
                                } else {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    mTvAttendanceInfoName.setCompoundDrawables(null, null, drawable, null);
                                }

                                //3.考勤统计
                                String count1 = bean.getY1() == null ? "0" : bean.getY1();
                                // A null count shows as "0"; an empty string is shown as it is.
                                String count2 = bean.getY2() == null ? "0" : bean.getY2();
                                String count3 = bean.getY3() == null ? "0" : bean.getY3();
                                String count4 = bean.getY4() == null ? "0" : bean.getY4();
                                String count5 = bean.getY5() == null ? "0" : bean.getY5();

                                // The counts are not applied in order: Y1 goes to Zc, Y3 to Kk, Y4
                                // to Zt, Y5 to Cd and Y2 to Qj.
                                mTvAttendanceInfoZc.setText(count1);
                                mTvAttendanceInfoKk.setText(count3);
                                mTvAttendanceInfoZt.setText(count4);
                                mTvAttendanceInfoCd.setText(count5);
                                mTvAttendanceInfoQj.setText(count2);
                            }
                        }

                        //结束刷新
                        if (refreshLayout != null) {
                            // This runs on every success callback, even when the data was
                            // rejected.
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);

                        //刷新失败
                        if (refreshLayout != null) {
                            // Without this, a failed request would leave the pull-to-refresh
                            // spinner running.
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    //加载考勤状态列表
    private void loadEditStatusList() {
        // The status options are requested again on each tap, not cached.
        baseUrl = Utils.getString(this, "BASEURL");

        HashMap<String, String> params = new HashMap<>();
        params.put("classType", "2");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseEditStatusList(params),
                new BaseObserver<BaseBean<List<AttendanceInfoStatusListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<AttendanceInfoStatusListBean>> data) {
                        if (data != null && 200 == data.getCode()) {
                            //列表
                            List<AttendanceInfoStatusListBean> list = data.getData();

                            // Both lists are replaced only when the server sends at least one
                            // option; otherwise the old options stay and no picker opens.
                            if (list != null && !list.isEmpty()) {
                                statusList.clear();
                                statusNames.clear();

                                statusList.addAll(list);
                                for (AttendanceInfoStatusListBean bean : list) {
                                    statusNames.add(bean.getName());
                                }

                                //显示选择器
                                showStatusPicker();
                            } else {
                                ToastUtils.showShort("暂无往年课程数据");
                            }
                        }

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    //状态选择器
    private void showStatusPicker() {
        // Utils.setDialogLayout builds the dialog from the given layout, and the wheel and both
        // buttons are looked up inside it.
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);

        TextView cancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout layout = dialog.findViewById(R.id.wheel_option_select);

        layout.getWheelView().setData(statusNames);
        // The first option is preselected, so confirming without scrolling picks statusList index
        // 0.
        layout.setDefaultPosition(0);

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        //确定
        ok.setOnClickListener(new View.OnClickListener() {
            // Say the options are A, B and C and the wheel rests on B: the current position is 1,
            // and statusList.get(1).getStatus() is sent with the itemId saved from the tapped row.
            // The dialog closes right away, while the update finishes asynchronously.
            @Override
            public void onClick(View v) {
                //状态
                status = statusList.get(layout.getWheelView().getCurrentPosition()).getStatus();

                //修改状态
                updateStatus();

                //取消对话框
                dialog.cancel();
            }
        });
    }

    //修改考勤状态
    private void updateStatus() {
        // Sends the record id, the chosen status and the classType; it relies on the click and the
        // picker having set itemId and status first.
        baseUrl = Utils.getString(this, "BASEURL");

        HashMap<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("status", status);
        params.put("classType", "2");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateTeacherCourseStatisticsInfoStatus(params),
                new BaseObserver<BaseBean>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null) {
                            // On success, the list reloads from the server instead of being
                            // changed locally. The EventBus post lets other subscribers refresh
                            // too.
                            if (200 == data.getCode()) {
                                //刷新考勤列表
                                loadStatisticsInfo();
                                //通知刷新
                                EventBus.getDefault().post("onRefresh");
                            } else {
                                // A reply that is not 200 shows the server message; a null reply
                                // shows nothing.
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }
}
