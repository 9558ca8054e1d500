/*
 * Shows a teacher's per-student attendance totals for one club course level and year, both taken
 * from the launching Intent. initView wires the list, pull-to-refresh and the search box, and
 * initData does the first load. Every load goes through loadStatistics, which rebuilds its
 * parameters from stored settings, the course bean and the current search text, then refills the
 * shared statisticsList in place. Tapping a row opens the per-student detail screen. The activity
 * listens on EventBus from initView until onDestroy and reloads when the "onRefresh" string is
 * posted.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;
import com.elnenix.tiyu.bean.AttendanceStatisticsListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseAttendanceStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_attendance_statistics_course_name)
    public TextView mTvAttendanceStatisticsCourseName;
    @BindView(R.id.et_attendance_statistics_search)
    public EditText mEtAttendanceStatisticsSearch;
    @BindView(R.id.tv_attendance_statistics_student_num)
    public TextView mTvAttendanceStatisticsStudentNum;
    @BindView(R.id.rcv_attendance_statistics)
    public RecyclerView mRcvAttendanceStatistics;
    @BindView(R.id.refresh_attendance_statistics)
    public SmartRefreshLayout mRefreshAttendanceStatistics;
    /**
     * Backing list shared with the adapter and the click handler; loads clear and refill it rather
     * than replacing it, so positions from clicks index the same rows that are displayed.
     */
    public ArrayList<AttendanceStatisticsListBean> statisticsList = new ArrayList<>();
    /**
     * Null until the user first pulls to refresh; loads started before that skip finishRefresh.
     */
    public RefreshLayout refreshLayout;//刷新

    public CourseAttendanceStatisticsAdapter adapter;
    /**
     * Course passed under "BEAN"; when it is null, no course name is shown and neither levelId nor
     * the detail screen's ID is sent.
     */
    public AttendanceManagementClubCourseListBean clubCourseBean;
    public String year;
    public String baseUrl;
    /**
     * Current search box text; an empty value means the request carries no studentId filter.
     */
    public String searchText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_attendance_statistics;
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests are made directly through RetrofitService in
        // loadStatistics.
        return null;
    }


    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
        mTvTitle.setText("考勤统计");
        Intent intent = getIntent();
        clubCourseBean = (AttendanceManagementClubCourseListBean) intent.getSerializableExtra("BEAN");
        year = intent.getStringExtra("YEAR");
        if (clubCourseBean != null) {
            mTvAttendanceStatisticsCourseName.setText(clubCourseBean.getClubName() + "(" + clubCourseBean.getLevelName() + ")");
        }
        adapter = new CourseAttendanceStatisticsAdapter(R.layout.item_rcv_course_attendance_statistics, statisticsList);
        mRcvAttendanceStatistics.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceStatisticsListBean bean = statisticsList.get(position);
                Intent intent = new Intent(CourseAttendanceStatisticsActivity.this, CourseAttendanceStatisticsInfoActivity.class);
                intent.putExtra("STUDENT_ID", bean.getStudentId());
                if (clubCourseBean != null) {
                    // Passes the same auth value that loadStatistics sends as levelId, so the
                    // detail screen queries the same course level.
                    intent.putExtra("ID", clubCourseBean.getAuth() + "");
                }
                intent.putExtra("YEAR", year);
                startActivity(intent);
            }
        });
        mRefreshAttendanceStatistics.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so that the load callbacks can end this refresh animation on success or
                // error.
                CourseAttendanceStatisticsActivity.this.refreshLayout = refreshLayout;
                loadStatistics(true);
            }
        });
        mEtAttendanceStatisticsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change starts a new request with showLoading false; clearing the box
                // sends no studentId and brings back the full list.
                searchText = s.toString();
                loadStatistics(false);
            }
        });
    }

    @Override
    public void initData() {
        loadStatistics(true);
    }

    private void loadStatistics(boolean showLoading) {
        // The base URL and user id are read from stored settings on every call rather than cached
        // once.
        baseUrl = Utils.getString(this, "BASEURL");
        String userId = Utils.getString(this, "USERID");
        HashMap<String, String> params = new HashMap<>();
        params.put("teacherId", userId);//老师id
        params.put("year", year);//年
        if (clubCourseBean != null) {
            params.put("levelId", clubCourseBean.getAuth());
        }
        if (!TextUtils.isEmpty(searchText)) {
            params.put("studentId", searchText);//学号
        }

        // Parameters for one request look like: teacherId, year, levelId if a course was passed,
        // and studentId if the search box is not empty.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClubStatisticsList(params), new BaseObserver<BaseBean<List<AttendanceStatisticsListBean>>>(this,showLoading,true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceStatisticsListBean>> baseBean) {
                // Only code 200 replaces the rows; any other code leaves the previous rows and
                // count as they were but still ends the refresh below.
                if (baseBean != null && 200 == baseBean.getCode()) {
                    List<AttendanceStatisticsListBean> list = baseBean.getData();
                    statisticsList.clear();
                    if (list != null && !list.isEmpty()) {
                        statisticsList.addAll(list);
                    }
                    // The count reflects the rows after replacement, e.g. 12 returned students
                    // show "共12人"; a null or empty list shows 0.
                    mTvAttendanceStatisticsStudentNum.setText("共" + statisticsList.size() + "人");
                    adapter.setNewData(statisticsList);
                    // The empty view is attached only after a successful load, so it does not
                    // appear while the first request is still pending.
                    adapter.setEmptyView(mEmptyView);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
                // Ends the pull-to-refresh animation on failure too, so it does not keep spinning
                // after an error toast.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so that no further events trigger loads on a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe()
    public void onEvent(String msg) {
        // Any other posted string is ignored.
        if (TextUtils.equals(msg, "onRefresh")) {
            loadStatistics(true);
        }
    }
}
