/*
 * The same initData serves the first load and every pull-to-refresh; the refresh listener stores
 * the layout first so the response handlers can end the spinner. Each successful load replaces
 * students as a whole, and both the adapter and the click handler read that same list.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.elnenix.tiyu.bean.CourseStudentListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程全部学生: the students of the course session its host screen was opened for (the host's
 * "ID" and "TIME" extras), with their leave state; a row with a leave request opens its detail.
 */
public class CourseAllStudentFragment extends BaseFragment {

    @BindView(R.id.rcv_fragment_course_all_student)
    public RecyclerView mRcvFragmentCourseAllStudent;
    @BindView(R.id.refresh_fragment_course_all_student)
    public SmartRefreshLayout mRefreshFragmentCourseAllStudent;

    public ArrayList<CourseStudentListBean> students = new ArrayList<>();
    public CourseAllStudentAdapter adapter;
    /**
     * Null until the first pull, so the first load ends no spinner; once set it stays, and every
     * later load calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_all_student;
    }

    @Override
    public void initView() {
        adapter = new CourseAllStudentAdapter(R.layout.item_rcv_course_all_student, students);
        mRcvFragmentCourseAllStudent.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Positions index into students, the adapter's own data list.
                String askStatus = students.get(position).getAskStatus();
                // R1 已同意, R2 已拒绝, R3 待审核: only rows with a leave request have a detail.
                if ("R1".equals(askStatus) || "R2".equals(askStatus) || "R3".equals(askStatus)) {
                    Intent intent = new Intent(getActivity(), CourseLeaveInfoActivity.class);
                    // The extra is the row's id from the student list.
                    intent.putExtra("ID", students.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mRefreshFragmentCourseAllStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Kept before loading so the callbacks can stop this refresh.
                refreshLayout = layout;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // Needs an attached host activity; its "ID" and "TIME" extras become the request's
        // scheduleId and askStartTime.
        Intent hostIntent = getActivity().getIntent();
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", hostIntent.getStringExtra("ID"));
        map.put("askStartTime", hostIntent.getStringExtra("TIME"));
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseStudentList(map),
                new BaseObserver<BaseBean<List<CourseStudentListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<CourseStudentListBean>> bean) {
                        // A null reply or a non-200 code leaves the list as it was, and a message
                        // is shown only when the server sent one.
                        if (bean != null && 200 == bean.getCode()) {
                            students.clear();
                            if (bean.getData() != null) {
                                students.addAll(bean.getData());
                            }
                            // The empty view is set after each successful load, so it appears only
                            // once the server has answered.
                            adapter.setNewData(students);
                            adapter.setEmptyView(mEmptyView);
                        } else if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        // Both success and error end the spinner; otherwise a failed pull would
                        // keep it running.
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
}
