/*
 * Lists the students of one course schedule and opens leave details for students who have a leave
 * status. initView reads the schedule id and time from the intent, wires the adapter, the item
 * clicks and pull-to-refresh, and registers with EventBus. initData reads the base URL and calls
 * loadStudents, which refills the shared students list. The list is reloaded on pull-to-refresh
 * and on the "approveCourse" event posted by CourseLeaveInfoActivity. The EventBus registration in
 * initView is undone in onDestroy.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.elnenix.tiyu.bean.CourseStudentListBean;
import com.elnenix.tiyu.bean.TeacherCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 课程学生列表
 */
public class CourseStudentListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_course_all_student)
    public RecyclerView mRcvCourseAllStudent;
    @BindView(R.id.refresh_course_all_student)
    public SmartRefreshLayout mRefreshCourseAllStudent;

    /**
     * Adapter bound to the students list. Both are refilled together after each load.
     */
    public CourseAllStudentAdapter adapter;
    /**
     * Empty-state view. It is attached to the adapter after a successful load, so an empty result
     * shows it.
     */
    public View emptyView;
    //课程日程表ID
    public String scheduleId;
    //日程表时间
    public String askStartTime;
    //刷新时回调
    public RefreshLayout refreshLayout;
    /**
     * 请求基础URL
     */
    public String baseUrl;

    public TeacherCourseListBean teacherCourse;

    /**
     * Shared with the adapter. It is cleared and refilled on each successful load.
     */
    public ArrayList<CourseStudentListBean> students = new ArrayList<>();//学生列表
    public Intent leaveIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_student_list;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(CourseStudentListActivity.this, "BASEURL");
        /**获取学生数据*/
        loadStudents();
    }

    @Override
    public void initView() {
        mTvTitle.setText("学生列表");

        // Registration lets onEvent receive the string events. onDestroy unregisters it.
        EventBus.getDefault().register(CourseStudentListActivity.this);

        Intent intent = getIntent();
        //日程表ID
        scheduleId = intent.getStringExtra("ID");
        askStartTime = intent.getStringExtra("TIME");
        /**RecyclerView空布局*/
        emptyView = LayoutInflater.from(CourseStudentListActivity.this).inflate(R.layout.rcv_empty_view, null);
        /**设置RecyclerView*/
        adapter = new CourseAllStudentAdapter(R.layout.item_rcv_course_all_student, students);
        mRcvCourseAllStudent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转请假详情
                if (students != null && !students.isEmpty()) {
                    // Only the statuses R1, R2 and R3 open the detail screen. A null, empty or
                    // other status does nothing. The student row's id becomes the "ID" extra,
                    // which CourseLeaveInfoActivity sends as the leave id.
                    String leaveState = students.get(position).getAskStatus();
                    if (!TextUtils.isEmpty(leaveState)) {
                        switch (leaveState) {
                            case "R1"://通过
                            case "R2"://不通过
                            case "R3"://待审核
                                leaveIntent = new Intent(CourseStudentListActivity.this, CourseLeaveInfoActivity.class);
                                leaveIntent.putExtra("ID", students.get(position).getId());
                                startActivity(leaveIntent);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
        /**刷新*/
        mRefreshCourseAllStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重新加载数据
                initData();
                CourseStudentListActivity.this.refreshLayout = refreshLayout;
            }
        });
    }

    /**
     * 获取学生列表
     */
    private void loadStudents() {
        HashMap<String, String> hashMap = new HashMap<>();
        //日程表时间
        hashMap.put("askStartTime", askStartTime);
        //日程表ID
        hashMap.put("scheduleId", scheduleId);
        addDisposable(
                RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseStudentList(hashMap),
                new BaseObserver<BaseBean<List<CourseStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseStudentListBean>> baseBean) {
                        // The list is replaced only for code 200 with non-null data. An empty list
                        // clears the rows, so the empty view appears.
                        if (baseBean != null && 200 == baseBean.getCode()) {
                            List<CourseStudentListBean> list = baseBean.getData();
                            if (list != null) {
                                students.clear();
                                students.addAll(list);
                                adapter.setNewData(students);
                                adapter.setEmptyView(emptyView);
                            }
                        }
                        // finishRefresh runs whatever the response code, so a pull always ends.
                        // Before any pull the field is null and this step is skipped.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        // The refresh animation is stopped on error as well, after the toast.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(CourseStudentListActivity.this);
    }

    @Subscribe
    public void onEvent(String event) {
        // CourseLeaveInfoActivity posts "approveCourse" after a successful approval, so the list
        // reloads with the new status. Other strings are ignored.
        if ("approveCourse".equals(event)) {
            //加载数据
            initData();
        }
    }
}
