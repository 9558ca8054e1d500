/*
 * Shows one student's club attendance record for a level and year, and lets the user change the
 * status recorded for a chosen week. initView reads the student id, level id and year from the
 * launching Intent, and initData then calls loadStatistics. That call fills the header views, the
 * three counters and the week list. Tapping a child view in a week row stores that row's week and
 * calls loadStatusList, which fetches the selectable statuses and opens a wheel picker. Confirming
 * the picker stores the chosen status and calls updateStatus; on code 200 that reloads the
 * statistics and posts "onRefresh" on the default EventBus.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class CourseAttendanceStatisticsInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_attendance_info_photo)
    RoundedImageView mIvAttendanceInfoPhoto;
    @BindView(R.id.tv_attendance_info_name)
    TextView mTvAttendanceInfoName;
    @BindView(R.id.tv_attendance_info_student_number)
    TextView mTvAttendanceInfoStudentNumber;
    @BindView(R.id.tv_attendance_info_class)
    TextView mTvAttendanceInfoClass;
    @BindView(R.id.rcv_attendance_info)
    RecyclerView mRcvAttendanceInfo;
    @BindView(R.id.refresh_attendance_info)
    SmartRefreshLayout mRefreshAttendanceInfo;
    @BindView(R.id.tv_big_course_attendance_info_zc)
    TextView mTvBigCourseAttendanceInfoZc;
    @BindView(R.id.tv_big_course_attendance_info_yc)
    TextView mTvBigCourseAttendanceInfoYc;
    @BindView(R.id.tv_big_course_attendance_info_zjkq)
    TextView mTvBigCourseAttendanceInfoZjkq;
    @BindView(R.id.ll_big_course_attendance_info_zjkq)
    LinearLayout mLlBigCourseAttendanceInfoZjkq;
    /**
     * This is read again from Utils.getString with key "BASEURL" before every request, so each
     * call uses the value stored at that moment.
     */
    private String baseUrl;
    private ClubCourseAttendanceInfoAdapter adapter;
    /**
     * The adapter is built on this list. It is cleared and refilled on each successful statistics
     * load, and indexed by the tapped position to read a row's week.
     */
    private ArrayList<AttendanceStatisticsInfoBean.ListBean> statisticsList = new ArrayList<>();
    /**
     * statusList and statusNames are filled in the same order from one response, so wheel index i
     * in statusNames refers to statusList entry i.
     */
    private ArrayList<AttendanceInfoStatusListBean> statusList = new ArrayList<>();
    private ArrayList<String> statusNames = new ArrayList<>();
    private String studentId;
    private String levelId;
    private String year;
    /**
     * This holds the layout handed to the pull-to-refresh callback. It stays null until the first
     * pull, so the first load started from initData finishes no refresh.
     */
    private RefreshLayout refreshLayout;
    /**
     * week is set by a row tap and status by the picker's confirm button; updateStatus reads both,
     * so they hold the last tapped row and the last confirmed choice.
     */
    private String week;
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_attendance_statistics_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; every network call is made directly in this activity.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views found in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Makes the row holding the third counter visible.
        mLlBigCourseAttendanceInfoZjkq.setVisibility(View.VISIBLE);
        mTvTitle.setText("考勤详情");
        Intent intent = getIntent();
        // A missing extra leaves its field null, and that null is then put into every request map.
        studentId = intent.getStringExtra("STUDENT_ID");
        levelId = intent.getStringExtra("ID");
        year = intent.getStringExtra("YEAR");
        //考勤统计信息
        adapter = new ClubCourseAttendanceInfoAdapter(R.layout.item_rcv_attendance_info, statisticsList);
        mRcvAttendanceInfo.setAdapter(adapter);
        mRefreshAttendanceInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeping the callback's layout lets both the success and error paths of
                // loadStatistics end the refresh animation.
                CourseAttendanceStatisticsInfoActivity.this.refreshLayout = refreshLayout;
                loadStatistics();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Proceeds only when DelayUtils.isNotFastClick approves this key. The week is
                // taken from statisticsList at the tapped position before the status list is
                // requested.
                if (DelayUtils.isNotFastClick("CourseAttendanceStatisticsInfoActivity113")) {
                    week = statisticsList.get(position).getWeek();
                    loadStatusList();
                }
            }
        });
    }

    @Override
    public void initData() {
        loadStatistics();
    }

    //考勤统计数据
    private void loadStatistics() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("levelId", levelId);
        paramsMap.put("studentId", studentId);
        paramsMap.put("year", year);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClubStatisticsInfo(paramsMap),
                new BaseObserver<BaseBean<AttendanceStatisticsInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<AttendanceStatisticsInfoBean> o) {
                        // Only a non-null response with code 200 and non-null data changes the
                        // screen. Any other result leaves the views as they were, though the
                        // refresh is still finished below.
                        if (o != null && 200 == o.getCode()) {
                            AttendanceStatisticsInfoBean bean = o.getData();
                            if (bean != null) {
                                List<AttendanceStatisticsInfoBean.ListBean> list = bean.getList();
                                // Clearing before addAll means a null or empty list leaves the
                                // adapter with no rows rather than the previous ones.
                                statisticsList.clear();
                                if (list != null && !list.isEmpty()) {
                                    statisticsList.addAll(list);
                                }
                                // The adapter receives the same statisticsList instance it was
                                // constructed with.
                                adapter.setNewData(statisticsList);
                                adapter.setEmptyView(mEmptyView);
                                String avatarUrl = bean.getAvatarUrl();
                                // When the avatar URL is null or empty, the default photo resource
                                // is loaded instead.
                                if (!TextUtils.isEmpty(avatarUrl)) {
                                    Glide.with(MyApplication.getInstance()).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvAttendanceInfoPhoto);
                                } else {
                                    Glide.with(MyApplication.getInstance()).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(mIvAttendanceInfoPhoto);
                                }
                                mTvAttendanceInfoName.setText(bean.getRealName());
                                mTvAttendanceInfoStudentNumber.setText(bean.getStudentId());
                                mTvAttendanceInfoClass.setText(bean.getClassName());
                                Drawable nav = null;
                                // The man icon is used only when the sex value equals the literal
                                // exactly; any other value, including null, gets the women icon.
                                if (TextUtils.equals("男", bean.getSex())) {
                                    nav = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);//获取图片
                                    // setCompoundDrawables draws with the bounds already set on
                                    // the drawable, so each icon needs explicit bounds before it
                                    // is attached.
                                    nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                                    mTvAttendanceInfoName.setCompoundDrawables(null, null, nav, null);
                                } else {
                                    nav = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);//获取图片
                                    nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                                    mTvAttendanceInfoName.setCompoundDrawables(null, null, nav, null);
                                }
                                // Concatenating with "" turns each count into a string, so setText
                                // receives text.
                                mTvBigCourseAttendanceInfoZc.setText(bean.getReality() + "");
                                mTvBigCourseAttendanceInfoYc.setText(bean.getUnusual() + "");
                                mTvBigCourseAttendanceInfoZjkq.setText(bean.getExtra() + "");
                            }
                        }
                        // This runs after every onSuccess, including a non-200 code, so the
                        // pull-to-refresh indicator is always stopped.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    //考勤状态列表数据
    private void loadStatusList() {
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClubEditStatusList(),
                new BaseObserver<BaseBean<List<AttendanceInfoStatusListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<AttendanceInfoStatusListBean>> o) {
                        // A non-200 code gives no feedback and opens no picker.
                        if (o != null && 200 == o.getCode()) {
                            List<AttendanceInfoStatusListBean> data = o.getData();
                            if (data != null && !data.isEmpty()) {
                                // Both lists are cleared only when the new data is non-empty. An
                                // empty response keeps the previous statuses and shows a toast
                                // instead of the picker.
                                statusList.clear();
                                statusNames.clear();
                                statusList.addAll(data);
                                for (AttendanceInfoStatusListBean id : data) {
                                    statusNames.add(id.getName());
                                }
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

    //考勤状态列表
    private void showStatusPicker() {
        // The dialog is built from the dialog_select layout, and the wheel starts at index 0.
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout pickerView = dialog.findViewById(R.id.wheel_option_select);
        pickerView.getWheelView().setData(statusNames);
        pickerView.setDefaultPosition(0);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel's current position indexes statusList. This works only because
                // statusNames and statusList share the same order.
                status = statusList.get(pickerView.getWheelView().getCurrentPosition()).getStatus();
                // The request is started before the dialog closes; closing the dialog does not
                // wait for the response.
                updateStatus();
                dialog.cancel();
            }
        });

    }

    /**
     * Sends year, week, status, level and student. week comes from the last tapped row and status
     * from the picker, so this must run after the picker's confirm.
     */
    private void updateStatus() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("year", year);
        paramsMap.put("week", week);
        paramsMap.put("status", status);
        paramsMap.put("levelId", levelId);
        paramsMap.put("studentId", studentId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().updateTeacherClubStatisticsInfoStatus(paramsMap),
                new BaseObserver<BaseBean>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        if (o != null) {
                            // On 200, the statistics are reloaded so the counters and rows show
                            // the change, and the string "onRefresh" is posted for EventBus
                            // subscribers.
                            if (200 == o.getCode()) {
                                loadStatistics();
                                EventBus.getDefault().post("onRefresh");
                            } else {
                                ToastUtils.showShort(o.getMsg());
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
