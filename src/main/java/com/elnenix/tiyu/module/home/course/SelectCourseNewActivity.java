/*
 * Lists one teacher's courses so the user can pick one to open. initView reads the teacher id,
 * name and course type from the launching intent, fills the header, and wires up the list and
 * pull-to-refresh. initData then fetches that teacher's courses and refills the shared courseList
 * that the adapter shows. A reload runs on pull-to-refresh and whenever the event bus posts the
 * string saveSelectCourse, which is why the activity registers in initView and unregisters in
 * onDestroy.
 */
package com.elnenix.tiyu.module.home.course;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.elnenix.tiyu.bean.SelectCourseTeacherCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCourseNewActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_select_course_new_type)
    public TextView mTvSelectCourseNewType;
    @BindView(R.id.tv_select_course_new_teacher)
    public TextView mTvSelectCourseNewTeacher;
    @BindView(R.id.rcv_select_course_new)
    public RecyclerView mRcvSelectCourseNew;
    @BindView(R.id.refresh_select_course_new)
    public SmartRefreshLayout mRefreshSelectCourseNew;
    /**
     * Read again from stored settings on every initData call and handed to RetrofitService to
     * choose the server.
     */
    public String baseUrl;
    /**
     * Set only from the intent in initView and sent as the teacherId query value, so initData
     * depends on initView having run first.
     */
    public String teacherId;
    public String teacherName;
    public String courseType;
    /**
     * Backing list shared by the adapter and the click handler; each successful load clears and
     * refills this same instance instead of replacing it.
     */
    public ArrayList<SelectCourseTeacherCourseListBean> courseList = new ArrayList<>();
    public SelectCourseNewAdapter adapter;
    /**
     * Null until the user first pulls to refresh, so loads started before that, such as the first
     * load or an event-driven one, skip finishRefresh.
     */
    public RefreshLayout refreshLayout;
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_course_new;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("teacherId", teacherId);
        // The callbacks run once the request completes; both the success and error paths end the
        // pull-to-refresh animation if a pull started one.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCourseTeacherCourse(map),
                new BaseObserver<BaseBean<List<SelectCourseTeacherCourseListBean>>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<List<SelectCourseTeacherCourseListBean>> response) {
                        if (response != null) {
                            if (200 == response.getCode()) {
                                List<SelectCourseTeacherCourseListBean> data = response.getData();
                                // A 200 response with null data leaves the current rows and empty
                                // view as they are, while an empty list clears the rows and shows
                                // the empty view.
                                if (data != null) {
                                    courseList.clear();
                                    courseList.addAll(data);
                                    adapter.setNewData(courseList);
                                    adapter.setEmptyView(mEmptyView);
                                }
                            } else {
                                // Non-200 codes keep the old rows and only show the server
                                // message, skipping a blank one.
                                String msg = response.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }
                });
    }

    @Override
    public void initView() {
        mTvTitle.setText("选课");
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("ID");
        teacherName = intent.getStringExtra("NAME");
        courseType = intent.getStringExtra("TYPE");
        mTvSelectCourseNewType.setText(courseType);
        mTvSelectCourseNewTeacher.setText(teacherName);
        adapter = new SelectCourseNewAdapter(R.layout.item_rcv_select_course_new, courseList);
        mRcvSelectCourseNew.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops a click from indexing into the list when no rows are loaded.
                if (courseList == null || courseList.isEmpty()) {
                    return;
                }
                // Only isSelect values 1 and 2 open the course details; any other value makes the
                // click do nothing.
                String isSelect = courseList.get(position).getIsSelect();
                if (TextUtils.equals("1", isSelect)) {
                    Intent intent = new Intent(SelectCourseNewActivity.this, CourseInfoActivity.class);
                    intent.putExtra("ID", courseList.get(position).getId());
                    intent.putExtra("scheduleId", "999999");
                    startActivity(intent);
                } else if (TextUtils.equals("2", isSelect)) {
                    // For value 2 a full course is refused: with sum 30 and quota 30 a toast is
                    // shown and nothing opens, while 29 of 30 opens the details just as value 1
                    // does.
                    if (courseList.get(position).getSum() == courseList.get(position).getQuota()) {
                        ToastUtils.showShort("此课程已选满，请选择其他课程");
                        return;
                    }
                    Intent intent = new Intent(SelectCourseNewActivity.this, CourseInfoActivity.class);
                    intent.putExtra("ID", courseList.get(position).getId());
                    intent.putExtra("scheduleId", "999999");
                    startActivity(intent);
                }
            }
        });
        mRefreshSelectCourseNew.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout that started this refresh so initData's callbacks can stop its
                // animation.
                SelectCourseNewActivity.this.refreshLayout = refreshLayout;
                initData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted on the default event bus arrives here, but only saveSelectCourse reloads
     * the list and other strings are ignored.
     */
    @Subscribe
    public void onEvent(String info) {
        if("saveSelectCourse".equals(info)){
            initData();
        }
    }

}
