/*
 * Shows per-student attendance totals for one course passed in as the "BEAN" extra, with a search
 * box and pull-to-refresh. Every load goes through getAttendanceList, which builds the query from
 * the course id, the current search text and a fixed classType of "2". On success it refills
 * statisticsList, which the adapter shares, and updates the headcount. Loads are started by
 * initData, each pull, every edit to the search box and an "onRefresh" string posted on EventBus.
 * Tapping a student opens AttendanceInfoActivity with the student id and the course id.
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
 * 考勤统计
 */
public class AttendanceStatisticsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_attendance_statistics_course_name)
    TextView mTvAttendanceStatisticsCourseName;
    @BindView(R.id.et_attendance_statistics_search)
    EditText mEtAttendanceStatisticsSearch;
    @BindView(R.id.tv_attendance_statistics_student_num)
    TextView mTvAttendanceStatisticsStudentNum;
    @BindView(R.id.rcv_attendance_statistics)
    RecyclerView mRcvAttendanceStatistics;
    @BindView(R.id.refresh_attendance_statistics)
    SmartRefreshLayout mRefreshAttendanceStatistics;

    private AttendanceStatisticsAdapter adapter;
    private ArrayList<AttendanceStatisticsListBean> statisticsList = new ArrayList<>();
    /**
     * Set from the intent in initView. When the extra is absent it stays null, and no scheduleId
     * is sent.
     */
    private AttendanceManagementCourseListBean courseBean;
    private String baseUrl;
    private RefreshLayout refreshLayout;
    /**
     * Starts empty, so loads send no studentId filter until the user types.
     */
    private String searchKeyword="";

    /**
     * isRefresh is passed straight through as the observer's second constructor flag. Search edits
     * pass false; every other caller passes true.
     */
    private void getAttendanceList(boolean isRefresh){
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> hashMap = new HashMap<>();
        if(courseBean!=null){
            // The id is concatenated with "" to turn it into the String the map needs.
            hashMap.put("scheduleId",courseBean.getId()+"");
        }

        // The search text is sent as studentId, and only when non-empty. Clearing the box reloads
        // the unfiltered list.
        if(!TextUtils.isEmpty(searchKeyword)){
            hashMap.put("studentId",searchKeyword);
        }
        hashMap.put("classType","2");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseStatisticsList(hashMap), new BaseObserver<BaseBean<List<AttendanceStatisticsListBean>>>(this,isRefresh, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceStatisticsListBean>> baseBean) {
                // A non-200 code leaves the rows and the count untouched but still ends the
                // refresh below.
                if(baseBean!=null&&200==baseBean.getCode()){
                    List<AttendanceStatisticsListBean> attendanceStatisticsListBeans = baseBean.getData();
                    // Cleared in place because the adapter holds this same list. Null or empty
                    // data leaves zero rows, shown as 共0人 with the empty view.
                    statisticsList.clear();
                    if(attendanceStatisticsListBeans!=null&&!attendanceStatisticsListBeans.isEmpty()){
                        statisticsList.addAll(attendanceStatisticsListBeans);
                    }
                    // The headcount is the number of rows returned; for example, 12 rows give
                    // 共12人.
                    mTvAttendanceStatisticsStudentNum.setText("共"+statisticsList.size()+"人");
                    adapter.setNewData(statisticsList);
                    adapter.setEmptyView(mEmptyView);
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });


    }

    @Override
    public void initData() {
        // scheduleId is included only if courseBean is already set when this runs.
        getAttendanceList(true);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mTvTitle.setText("考勤统计");
        // Reads the bean stored under "BEAN". It is null when the extra is missing, which skips
        // the course title and the scheduleId parameter.
        courseBean = (AttendanceManagementCourseListBean) getIntent().getSerializableExtra("BEAN");
        if(courseBean!=null){
            // The title line joins the class name, weekday and lesson with single spaces.
            mTvAttendanceStatisticsCourseName.setText(courseBean.getClassName()+" "+courseBean.getClassWeekDay()+" "+courseBean.getClassLesson());
        }

        adapter = new AttendanceStatisticsAdapter(R.layout.item_rcv_attendance_statistics,statisticsList);
        mRcvAttendanceStatistics.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // statisticsList is the adapter's own list, so the position maps directly to its
                // bean.
                AttendanceStatisticsListBean bean = statisticsList.get(position);
                Intent intent=new Intent(AttendanceStatisticsActivity.this,AttendanceInfoActivity.class);
                intent.putExtra("STUDENT_ID",bean.getStudentId());
                if(courseBean!=null){
                    // The course id travels as a String under "ID", and only when courseBean is
                    // set.
                    intent.putExtra("ID",courseBean.getId()+"");
                }
                startActivity(intent);
            }
        });
        mRefreshAttendanceStatistics.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AttendanceStatisticsActivity.this.refreshLayout=refreshLayout;
                getAttendanceList(true);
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
                // Every change to the text, deletions included, starts a new request with the full
                // current text.
                searchKeyword=s.toString();
                getAttendanceList(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Not sticky, so only "onRefresh" strings posted while this activity is registered trigger a
     * reload; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event){
        if(TextUtils.equals(event,"onRefresh")){
            getAttendanceList(true);

        }
    }
}
