/*
 * Loads the courses that can be evaluated into an adapter built on the shared courses list, and
 * reloads them on pull-to-refresh. initView creates the adapter and the listeners before
 * initData's first request. Each successful answer refills the list in place and ends a running
 * refresh. A tap on an item checks the course's is_eva flag to decide between a toast and the
 * question screen.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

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
import com.elnenix.tiyu.bean.EvaluateCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师评价: the courses whose teacher can be evaluated, as a tab beside EvaluateClubFragment.
 * Tapping a course that is not yet evaluated opens EvaluateTeacherQuestionActivity.
 */
public class EvaluateTeacherFragment extends BaseFragment {

    @BindView(R.id.rcv_news)
    public RecyclerView mRcvNews;
    @BindView(R.id.refresh_news)
    public SmartRefreshLayout mRefreshNews;

    /**
     * The adapter is built on this same list and the success path refills it in place, so click
     * positions index straight into it.
     */
    public ArrayList<EvaluateCourseListBean> courses = new ArrayList<>();
    public EvaluateTeacherAdapter adapter;
    /**
     * Null until the first pull. It is kept so the request callbacks can stop the refresh spinner;
     * the first load runs without it.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        // Reuses the club item layout.
        adapter = new EvaluateTeacherAdapter(R.layout.item_rcv_evaluate_club, courses);
        mRcvNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                EvaluateCourseListBean course = courses.get(position);
                // "Y" marks a course already evaluated. Any other value, null included, opens the
                // question screen.
                if (TextUtils.equals("Y", course.getIs_eva())) {
                    ToastUtils.showShort("当前课程已评价");
                } else {
                    // The question screen receives the course's id, type and name under "ID",
                    // "TYPE" and "NAME".
                    Intent intent = new Intent(getActivity(), EvaluateTeacherQuestionActivity.class);
                    intent.putExtra("ID", course.getId());
                    intent.putExtra("TYPE", course.getType());
                    intent.putExtra("NAME", course.getName());
                    startActivity(intent);
                }
            }
        });
        mRefreshNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshLayout = layout;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        // The base URL is read again from stored settings on every load.
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getEvaluateCourseList(),
                new BaseObserver<BaseBean<List<EvaluateCourseListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<EvaluateCourseListBean>> bean) {
                        // A non-200 answer leaves the old rows on screen.
                        if (bean != null && 200 == bean.getCode()) {
                            courses.clear();
                            if (bean.getData() != null) {
                                courses.addAll(bean.getData());
                            }
                            adapter.setNewData(courses);
                            // When courses is empty, the adapter shows mEmptyView in place of
                            // rows.
                            adapter.setEmptyView(mEmptyView);
                        }
                        // Runs for every reply, including non-200 ones, so a pull always ends its
                        // spinner.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        // An error also ends the pull, so the spinner never stays on after a
                        // failed request.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
