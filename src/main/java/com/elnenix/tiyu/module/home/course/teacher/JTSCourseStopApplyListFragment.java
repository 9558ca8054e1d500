/*
 * Shows one tab of the teacher's stop requests as a paged list with pull-to-refresh and load-more.
 * The tab name from the factory arguments is mapped to a status code, and requestList fetches one
 * page of pageSize rows. Page 1 replaces the items and later pages append to them. pageNum, items
 * and refreshLayout are shared between the listeners and the response callbacks, which end the
 * matching animation and step pageNum back when a later page fails.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.JTSCourseStopApplyListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 停课申请列表
 */
public class JTSCourseStopApplyListFragment extends BaseFragment {

    @BindView(R.id.rcv_leave_manager)
    public RecyclerView mRcvLeaveManager;
    @BindView(R.id.refresh_leave_manager)
    public SmartRefreshLayout mRefreshLeaveManager;

    /**
     * baseUrl is set in initData; tabName is set in onCreate from the "TYPE" argument.
     */
    public String baseUrl, tabName;
    /**
     * The same list is given to the adapter in initView and passed back through setNewData, so it
     * holds every loaded page.
     */
    public ArrayList<JTSCourseStopApplyListBean> items = new ArrayList<>();
    public JTSCourseStopApplyListAdapter adapter;
    /**
     * Holds the layout from the latest refresh or load-more callback; it is null for the first
     * load started by initData, so that load ends no animation.
     */
    public RefreshLayout refreshLayout;
    public int pageSize = 10;
    /**
     * One-based; onLoadMore increments it before requesting, and the failure paths step it back.
     */
    public int pageNum = 1;
    public String type = "";

    /**
     * Stores the tab title under "TYPE", which onCreate reads back.
     */
    public static Fragment getInfoFragment(String tabName) {
        Fragment fragment = new JTSCourseStopApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        pageNum = 1;
        //tab名称赋值  T1-全部   T2-待审核  T3-已审核
        if (TextUtils.equals(tabName, "全部")) {
            type = "T1";
        } else if (TextUtils.equals(tabName, "待审核")) {
            type = "T2";
        } else if (TextUtils.equals(tabName, "已审核")) {
            type = "T3";
        }
        // A tabName that matches none of the three leaves type as "", and that empty string is
        // sent as the status.
        requestList(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabName = arguments.getString("TYPE");
        }
    }

    private void requestList(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", type);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(
                RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .CourseStopApplyList(map),
                new BaseObserver<BaseBean<List<JTSCourseStopApplyListBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<JTSCourseStopApplyListBean>> listBaseBean) {
                        if (listBaseBean != null) {
                            if (200 == listBaseBean.getCode()) {
                                List<JTSCourseStopApplyListBean> list = listBaseBean.getData();
                                if (list != null) {
                                    // Clearing before adding makes a refresh replace the list;
                                    // e.g. page 1 brings 10 rows and page 2 brings 4 for 14 in
                                    // all, then a refresh brings it back to 10.
                                    if (pageNum == 1) {
                                        items.clear();
                                        items.addAll(list);
                                        adapter.setNewData(items);
                                    } else {
                                        items.addAll(list);
                                        adapter.setNewData(items);
                                    }
                                    // BaseQuickAdapter shows this view only while its data list is
                                    // empty.
                                    adapter.setEmptyView(mEmptyView);
                                }
                            } else {
                                ToastUtils.showShort(listBaseBean.getMsg());
                            }
                        }

                        // Which animation ends is decided by pageNum, whatever the response code
                        // was.
                        if (pageNum == 1) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // A later page answered with a non-200 code undoes the increment from
                            // onLoadMore, so the next load-more asks for the same page again; e.g.
                            // 2 becomes 3, fails, and goes back to 2.
                            if (listBaseBean != null && 200 != listBaseBean.getCode()) {
                                pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        if (pageNum == 1) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            // A network error on a later page is undone the same way.
                            pageNum--;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void initView() {
        // The adapter must exist before any response arrives, because onSuccess uses it.
        adapter = new JTSCourseStopApplyListAdapter(R.layout.item_rcv_course_stop_apply, items);
        mRcvLeaveManager.setAdapter(adapter);
        mRefreshLeaveManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes its response replace the list.
                pageNum = 1;
                requestList(type);
                // refreshLayout is read only in the response callbacks.
                JTSCourseStopApplyListFragment.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshLeaveManager.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                requestList(type);
                JTSCourseStopApplyListFragment.this.refreshLayout = refreshLayout;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leave_manager;
    }
}
