/*
 * Shows a teacher one student's attendance details for a big course and lets the teacher change
 * the status of a single record. initView reads the student and schedule ids from the Intent and
 * sets up the list adapter, pull-to-refresh and item taps. initData then loads the statistics,
 * which fill the header views, two counters and the shared attendanceList the adapter displays.
 * Tapping an item child stores that record's id, fetches the selectable statuses and shows a wheel
 * dialog; confirming posts the chosen status, then reloads the statistics and posts "onRefresh" on
 * the default EventBus. All three requests send classType "1" and read the base URL afresh.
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

/**
 * describe : 老师端考勤管理 某个学生详情界面
 */
public class BigCourseAttendanceStatisticsInfoActivity extends BaseActivity{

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
    @BindView(R.id.tv_big_course_attendance_info_zc)
    public TextView mTvBigCourseAttendanceInfoZc;
    @BindView(R.id.tv_big_course_attendance_info_yc)
    public TextView mTvBigCourseAttendanceInfoYc;

    /**
     * Re-read from the stored "BASEURL" value before every request, so each call uses the current
     * setting.
     */
    public String baseUrl;
    /**
     * Taken from the "STUDENT_ID" extra; the student id in the response that is shown on screen
     * does not overwrite it.
     */
    public String studentId;
    public String scheduleId;
    /**
     * Id of the tapped attendance record; set before loadStatusList runs and sent as "id" by
     * updateStatus.
     */
    public String recordId;
    /**
     * Status value confirmed in the dialog, sent by updateStatus.
     */
    public String status;
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter holds.
     */
    public ArrayList<AttendanceStatisticsInfoBean.ListBean> attendanceList = new ArrayList<>();
    public BigCourseAttendanceInfoAdapter adapter;
    /**
     * Null until the first pull-to-refresh; once set it stays, so every later load, including the
     * reload after a status update, calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;
    /**
     * statusList and statusNames are filled in the same order, so a wheel position in statusNames
     * indexes the matching entry in statusList.
     */
    public ArrayList<AttendanceInfoStatusListBean> statusList = new ArrayList<>();
    public ArrayList<String> statusNames = new ArrayList<>();

    /**
     * Requests the statistics for scheduleId and studentId. It dereferences adapter, so initView
     * must have run first. A null response, a code other than 200 or null data leaves the screen
     * as it was, but the refresh spinner is stopped on both the success and the error path.
     */
    private void loadStatisticsInfo(){
        baseUrl = Utils.getString(BigCourseAttendanceStatisticsInfoActivity.this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("studentId", studentId);
        map.put("classType", "1");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getTeacherCourseStatisticsInfo(map), new BaseObserver<BaseBean<AttendanceStatisticsInfoBean>>(BigCourseAttendanceStatisticsInfoActivity.this,
                true, true) {
            @Override
            public void onSuccess(BaseBean<AttendanceStatisticsInfoBean> baseBean) {
                if (baseBean != null && 200 == baseBean.getCode()) {
                    AttendanceStatisticsInfoBean bean = baseBean.getData();
                    if (bean != null) {
                        List<AttendanceStatisticsInfoBean.ListBean> list = bean.getList();
                        // Cleared even when the new list is null or empty, so a stale list never
                        // remains and the empty view shows instead.
                        attendanceList.clear();
                        if (list != null && !list.isEmpty()) {
                            attendanceList.addAll(list);
                        }

                        adapter.setNewData(attendanceList);
                        adapter.setEmptyView(mEmptyView);

                        String avatUrl = bean.getAvatarUrl();
                        // With no avatar URL the default photo resource is loaded, so a previous
                        // avatar is replaced either way.
                        if (!TextUtils.isEmpty(avatUrl)) {
                            Glide.with(MyApplication.getInstance())
                                    .load(avatUrl)
                                    .apply(MyApplication.getRequestOptions())
                                    .into(mIvAttendanceInfoPhoto);
                        } else {
                            Glide.with(MyApplication.getInstance())
                                    .load(R.mipmap.icon_default_photo)
                                    .apply(MyApplication.getRequestOptions())
                                    .into(mIvAttendanceInfoPhoto);
                        }

                        String realName = bean.getRealName();
                        mTvAttendanceInfoName.setText(realName);
                        // This local shadows the studentId field, which keeps the value from the
                        // Intent.
                        String studentId = bean.getStudentId();
                        mTvAttendanceInfoStudentNumber.setText(studentId);
                        String className = bean.getClassName();
                        mTvAttendanceInfoClass.setText(className);
                        String sex = bean.getSex();
                        // Only an exact match with "男" picks the man icon; null or any other value
                        // gets the women icon.
                        if (TextUtils.equals("男", sex)) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man);
                            // setCompoundDrawables draws using the drawable's bounds, so without
                            // setBounds the icon would have zero size and not appear.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mTvAttendanceInfoName.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mTvAttendanceInfoName.setCompoundDrawables(null, null, drawable, null);
                        }

                        // Concatenation turns each count into a String before it reaches setText.
                        mTvBigCourseAttendanceInfoZc.setText("" + bean.getMust());
                        mTvBigCourseAttendanceInfoYc.setText("" + bean.getUnusual());
                    }
                }

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Fetches the statuses a record can be changed to and opens the picker only when at least one
     * arrives. A code other than 200 does nothing visible. A 200 with an empty or null list shows
     * a toast and keeps the previous lists.
     */
    private void loadStatusList(){
        baseUrl = Utils.getString(BigCourseAttendanceStatisticsInfoActivity.this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("classType", "1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getTeacherCourseEditStatusList(map), new BaseObserver<BaseBean<List<AttendanceInfoStatusListBean>>>(BigCourseAttendanceStatisticsInfoActivity.this,
                true, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceInfoStatusListBean>> baseBean) {
                if (baseBean == null) {
                    return;
                }

                if (200 == baseBean.getCode()) {
                    List<AttendanceInfoStatusListBean> data = baseBean.getData();
                    if (data != null && !data.isEmpty()) {
                        // Both lists are cleared and refilled together to keep their indices
                        // aligned.
                        statusList.clear();
                        statusNames.clear();
                        statusList.addAll(data);

                        for (AttendanceInfoStatusListBean bean : data) {
                            statusNames.add(bean.getName());
                        }
                        showStatusDialog();
                    } else {
                        ToastUtils.showShort("暂无往年课程数据");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the picker from statusNames and relies on loadStatusList having just filled both
     * lists, since the confirmed position indexes statusList.
     */
    private void showStatusDialog(){
        Dialog dialog = Utils.setDialogLayout(BigCourseAttendanceStatisticsInfoActivity.this, R.layout.dialog_select);
        TextView tvDialogSelectClassCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvDialogSelectClassOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);

        final OptionWheelLayout layout = dialog.findViewById(R.id.wheel_option_select);
        layout.getWheelView().setData(statusNames);
        // The wheel starts on the first status, so confirming without scrolling picks index 0.
        layout.setDefaultPosition(0);

        tvDialogSelectClassCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        tvDialogSelectClassOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With names [A, B, C], scrolling to B gives position 1, and statusList.get(1)
                // supplies the status to send.
                int position = layout.getWheelView().getCurrentPosition();
                status = statusList.get(position).getStatus();
                updateStatus();
                dialog.cancel();
            }
        });
    }

    /**
     * Sends recordId and status. On code 200 it reloads this screen and posts "onRefresh" so other
     * EventBus subscribers can reload. Any other code shows the server message, and a null
     * response is ignored.
     */
    private void updateStatus(){
        baseUrl = Utils.getString(BigCourseAttendanceStatisticsInfoActivity.this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", recordId);
        map.put("status", status);
        map.put("classType", "1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .updateTeacherCourseStatisticsInfoStatus(map), new BaseObserver<BaseBean>(BigCourseAttendanceStatisticsInfoActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean == null) {
                    return;
                }

                if (200 == baseBean.getCode()) {
                    loadStatisticsInfo();
                    EventBus.getDefault().post("onRefresh");
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_attendance_statistics_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used: requests are made here directly and registered through
        // addDisposable.
        return null;
    }

    @Override
    public void initData() {
        loadStatisticsInfo();
    }

    @Override
    public void initView() {
        mTvTitle.setText("考勤详情");

        Intent intent = getIntent();
        // loadStatisticsInfo sends these ids, so they must be read before any load starts.
        studentId = intent.getStringExtra("STUDENT_ID");
        scheduleId = intent.getStringExtra("ID");

        adapter = new BigCourseAttendanceInfoAdapter(R.layout.item_rcv_attendance_info, attendanceList);
        mRcvAttendanceInfo.setAdapter(adapter);

        mRefreshAttendanceInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept in the field so the load callbacks can stop this spinner.
                BigCourseAttendanceStatisticsInfoActivity.this.refreshLayout = refreshLayout;
                loadStatisticsInfo();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is stored and the status request sent only when
                // DelayUtils.isNotFastClick returns true for this key.
                if (DelayUtils.isNotFastClick("BigCourseAttendanceStatisticsInfoActivity101")) {
                    // position indexes attendanceList directly, because that is the list the
                    // adapter shows.
                    recordId = attendanceList.get(position).getId();
                    loadStatusList();
                }
            }
        });
    }
}
