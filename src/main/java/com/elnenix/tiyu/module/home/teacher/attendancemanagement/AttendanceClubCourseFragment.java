/*
 * Shows the teacher's club courses for one school year in a pull-to-refresh list, and opens an
 * attendance statistics screen for the tapped course. loadCourses is the single load path: it
 * reads the base URL and user id from stored settings, requests the list for the current year, and
 * refills the courseList that the adapter shows. The year starts as the current calendar year
 * unless a sticky year event has already set it. Each later year event triggers a reload.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;
import com.elnenix.tiyu.event.EventBusYear;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.teacher.clubschedule.CourseAttendanceStatisticsActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttendanceClubCourseFragment extends BaseFragment {
    @BindView(R.id.rcv_attendance_course)
    public RecyclerView mRcvAttendanceCourse;
    @BindView(R.id.refresh_attendance_course)
    public SmartRefreshLayout mRefreshAttendanceCourse;
    /**
     * The adapter is built on this same list, so each load clears and refills it in place rather
     * than replacing it.
     */
    public ArrayList<AttendanceManagementClubCourseListBean> courseList = new ArrayList<>();
    public AttendanceClubCourseAdapter adapter;
    public String baseUrl;
    /**
     * Stays null until the first pull-to-refresh. After that, every load, including one started by
     * a year event, closes this layout's spinner.
     */
    public RefreshLayout refreshLayout;
    /**
     * Sent to the statistics screen with the tapped course, so it must match the year whose list
     * is currently shown.
     */
    public String year;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance_sports_course;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Registering replays any sticky year event already posted, which sets year and starts a
        // load through onEvent.
        EventBus.getDefault().register(this);
        adapter = new AttendanceClubCourseAdapter(R.layout.item_rcv_attendance_course, courseList);
        mRcvAttendanceCourse.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes courseList directly, which holds because the adapter
                // displays that same list.
                AttendanceManagementClubCourseListBean bean = courseList.get(position);
                Intent intent = new Intent(getContext(), CourseAttendanceStatisticsActivity.class);
                intent.putExtra("BEAN",bean);
                intent.putExtra("YEAR",year);
                startActivity(intent);
            }
        });
        mRefreshAttendanceCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listener's layout is saved so the network callbacks, which run later, can
                // stop its spinner.
                AttendanceClubCourseFragment.this.refreshLayout = refreshLayout;
                loadCourses();
            }
        });
    }

    @Override
    public void initData() {
        Calendar instance = Calendar.getInstance();
        // If a year event has already set year, this default load is skipped so the list is not
        // requested twice.
        if (year == null) {
            year = String.valueOf(instance.get(Calendar.YEAR));
            loadCourses();
        }
    }

    private void loadCourses() {
        // The base URL is read again on every load, so a changed stored value takes effect on the
        // next request.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        String teacher = Utils.getString(getContext(), "USERID");
        HashMap<String, String> map = new HashMap<>();
        map.put("teacherId", teacher);
        map.put("year", year);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClubCourseList(map), new BaseObserver<BaseBean<List<AttendanceManagementClubCourseListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceManagementClubCourseListBean>> bean
            ) {
                // A response that is not code 200 leaves the list as it was and only stops the
                // refresh spinner.
                if (bean != null && 200 == bean.getCode()) {
                    List<AttendanceManagementClubCourseListBean> courseListBean = bean.getData();
                    // Clearing before adding means a null or empty result shows an empty list, not
                    // the previous year's courses.
                    courseList.clear();
                    if (courseListBean != null && !courseListBean.isEmpty()) {
                        courseList.addAll(courseListBean);
                    }
                    adapter.setNewData(courseList);
                    // The empty view appears only when the refilled list has no items.
                    adapter.setEmptyView(mEmptyView);
                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Reloads the list when another school year is picked
    @Subscribe(sticky = true)
    public void onEvent(EventBusYear s) {
        // A null event is ignored and keeps the current year and list.
        if (s != null) {
            year = s.getYear();
            loadCourses();
        }
    }
}
