/*
 * Shows attendance statistics for the students of one course schedule and lists them in a
 * pull-to-refresh RecyclerView. The course arrives as the "BEAN" intent extra, and its id filters
 * each request. Four triggers call the one loadStatistics request: the first data load,
 * pull-to-refresh, every search-box edit, and an "onRefresh" EventBus message. Every successful
 * response replaces the shared statisticsList that backs the adapter. Tapping a row opens the
 * per-student detail screen with the course id and the student id, and loadStatistics relies on
 * initView having already set course and adapter.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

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
import com.elnenix.tiyu.bean.AttendanceManagementCourseListBean;
import com.elnenix.tiyu.bean.AttendanceStatisticsListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 大课考勤统计
 */
public class BigCourseAttendanceStatisticsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_attendance_statistics_course_name)
    TextView mTvAttendanceStatisticsCourseName;
    /**
     * Null when the intent has no "BEAN" extra; in that case the course header stays unset,
     * requests omit scheduleId, and the detail intent omits "ID".
     */
    private AttendanceManagementCourseListBean course;
    @BindView(R.id.et_attendance_statistics_search)
    EditText mEtAttendanceStatisticsSearch;

    /**
     * The same list instance is handed to the adapter and refilled in place, so the click
     * listener's position indexes exactly the rows on screen.
     */
    private ArrayList<AttendanceStatisticsListBean> statisticsList = new ArrayList<>();
    private BigCourseAttendanceStatisticsAdapter adapter;
    @BindView(R.id.tv_attendance_statistics_student_num)
    TextView mTvAttendanceStatisticsStudentNum;
    @BindView(R.id.rcv_attendance_statistics)
    RecyclerView mRcvAttendanceStatistics;
    @BindView(R.id.refresh_attendance_statistics)
    SmartRefreshLayout mRefreshAttendanceStatistics;
    /**
     * Set only once the user pulls to refresh and kept afterwards, so later loads from search or
     * events also call finishRefresh on it.
     */
    private RefreshLayout refreshLayout;

    /**
     * Empty means no student filter is sent; it is overwritten on every text change.
     */
    private String searchStudentId = "";

    private String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    public void initData() {
        loadStatistics(true);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onEvent only receives posts while this
        // activity exists.
        EventBus.getDefault().register(this);
        mTvTitle.setText("考勤统计");

        course = (AttendanceManagementCourseListBean) getIntent().getSerializableExtra("BEAN");
        // Class name, weekday and lesson joined by single spaces.
        if (course != null)
            mTvAttendanceStatisticsCourseName.setText(course.getClassName() + " " + course.getClassWeekDay() + " " + course.getClassLesson());
        adapter = new BigCourseAttendanceStatisticsAdapter(R.layout.item_rcv_course_attendance_statistics, statisticsList);
        mRcvAttendanceStatistics.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Valid because the adapter displays statisticsList itself.
                AttendanceStatisticsListBean bean = statisticsList.get(position);
                Intent intent = new Intent(BigCourseAttendanceStatisticsActivity.this, BigCourseAttendanceStatisticsInfoActivity.class);
                intent.putExtra("STUDENT_ID", bean.getStudentId());
                if (course != null)
                    intent.putExtra("ID", "" + course.getId());
                startActivity(intent);
            }
        });

        mRefreshAttendanceStatistics.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so the asynchronous callbacks can stop this layout's spinner in onSuccess
                // or onError.
                BigCourseAttendanceStatisticsActivity.this.refreshLayout = refreshLayout;
                loadStatistics(true);
            }
        });

        mEtAttendanceStatisticsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change sends a new request, and clearing the box removes the studentId
                // filter; the false flag differs from the true used by the other triggers.
                searchStudentId = editable.toString();
                loadStatistics(false);
            }
        });
    }

    //加载考勤统计列表
    private void loadStatistics(boolean isHud) {
        // The base URL is looked up under "BASEURL" on every call rather than cached.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> params = new HashMap<>();
        if (course != null)
            params.put("scheduleId", course.getId() + "");
        if (!TextUtils.isEmpty(searchStudentId))
            params.put("studentId", searchStudentId);
        // classType is fixed at "1" for every request from this screen.
        params.put("classType", "1");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseStatisticsList(params), new BaseObserver<BaseBean<List<AttendanceStatisticsListBean>>>(this, isHud, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceStatisticsListBean>> bean) {
                // Only code 200 touches the list; any other code leaves the previous rows and
                // count unchanged but still ends the refresh below.
                if (bean != null && 200 == bean.getCode()) {
                    List<AttendanceStatisticsListBean> data = bean.getData();
                    // Clearing first means null or empty data yields an empty list, a "共0人" count
                    // and the empty view.
                    statisticsList.clear();
                    if (data != null && !data.isEmpty())
                        statisticsList.addAll(data);
                    // For example, 12 returned rows show "共12人".
                    mTvAttendanceStatisticsStudentNum.setText("共" + statisticsList.size() + "人");
                    adapter.setNewData(statisticsList);
                    adapter.setEmptyView(mEmptyView);
                }
                // Runs whatever the response code, so a pull-to-refresh spinner is always stopped.
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted on the default bus arrives here; only "onRefresh" reloads.
     */
    @Subscribe
    public void onEvent(String str) {
        if (TextUtils.equals(str, "onRefresh")) {
            loadStatistics(true);
        }
    }
}
