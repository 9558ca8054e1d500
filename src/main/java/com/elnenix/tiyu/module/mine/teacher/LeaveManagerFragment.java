/*
 * Loads one tab of the leave list from the server, ten at a time, filtered by a type code derived
 * from the tab label given to getInfoFragment, and shows the rows with LeaveManagerAdapter. Pull
 * to refresh resets to page 1 and load-more asks for the next page. One response handler either
 * replaces or appends to leaveList and ends whichever spinner is active. An EventBus string
 * "approveCourse" reloads from page 1, and tapping a row opens CourseLeaveInfoActivity with that
 * row's id.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.LeaveManagerListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.teacher.CourseLeaveInfoActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaveManagerFragment extends BaseFragment {

    @BindView(R.id.rcv_leave_manager)
    public RecyclerView mRcvLeaveManager;
    @BindView(R.id.refresh_leave_manager)
    public SmartRefreshLayout mRefreshLeaveManager;
    /**
     * Set once in onCreate from the "TYPE" argument; it stays null if the fragment was created
     * without arguments.
     */
    public String tabLabel;
    public LeaveManagerAdapter adapter;
    /**
     * Shared with the adapter: the callbacks change this list and pass it back through setNewData,
     * and item clicks index into it by position.
     */
    public ArrayList<LeaveManagerListBean> leaveList = new ArrayList<>();
    public String baseUrl;
    public int pageSize = 10;
    /**
     * This is the page the next request asks for. It changes before a request is sent and steps
     * back when a later page fails. The callbacks read it when the response arrives to tell a
     * refresh (1) from a load-more.
     */
    public int pageNum = 1;
    /**
     * Stays "" when tabLabel matches none of the three labels; requests then carry askT as "".
     */
    public String type = "";
    /**
     * Holds the layout from the last pull or load-more gesture so the callbacks can end its
     * spinner. It is null until the user first pulls, so the initial load ends no spinner.
     */
    public RefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leave_manager;
    }

    /**
     * Assumes initView has already run: the request builds its service from baseUrl, and the
     * callback writes to adapter, and both are set there.
     */
    @Override
    public void initData() {
        // Page 1 makes the response replace the list instead of appending to it, which the
        // approveCourse reload relies on.
        pageNum = 1;
        if (TextUtils.equals(tabLabel, "全部")) {
            type = "T1";
        } else if (TextUtils.equals(tabLabel, "待审核")) {
            type = "T2";
        } else if (TextUtils.equals(tabLabel, "已审核")) {
            type = "T3";
        }
        requestLeaveList(type);
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; onEvent receives messages only after this call.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(getContext(), "BASEURL");
        adapter = new LeaveManagerAdapter(R.layout.item_rcv_leave_manager, leaveList);
        mRcvLeaveManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes leaveList directly, since that is the list the adapter
                // shows.
                if (leaveList == null || leaveList.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getContext(), CourseLeaveInfoActivity.class);
                intent.putExtra("ID", leaveList.get(position).getId());
                startActivity(intent);
            }
        });

        mRefreshLeaveManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset makes the response clear leaveList before adding the new rows.
                pageNum = 1;
                requestLeaveList(type);
                // The gesture's layout is stored after the request is issued, and the callbacks
                // read this field when they run.
                LeaveManagerFragment.this.refreshLayout = refreshLayout;
            }
        });

        mRefreshLeaveManager.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this sets pageNum to 3 before the request; if
                // that load fails, the callback brings it back to 2, so the next load-more asks
                // for page 3 again.
                pageNum++;
                requestLeaveList(type);
                LeaveManagerFragment.this.refreshLayout = refreshLayout;
            }
        });
    }

    private void requestLeaveList(String type) {
        HashMap<String, String> params = new HashMap<>();
        // All values are sent as strings, e.g. askT=T2, pageNum=1, pageSize=10 for the second
        // tab's first load.
        params.put("askT", type);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getLeaveList(params)
                , new BaseObserver<BaseBean<List<LeaveManagerListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<LeaveManagerListBean>> response) {
                if (response != null) {
                    if (200 == response.getCode()) {
                        List<LeaveManagerListBean> data = response.getData();
                        if (null != data) {
                            // pageNum is read when the response arrives: page 1 replaces the list
                            // and any later page appends. An empty later page appends nothing but
                            // still counts as loaded.
                            if (pageNum == 1) {
                                leaveList.clear();
                                leaveList.addAll(data);
                                adapter.setNewData(leaveList);
                            } else {
                                leaveList.addAll(data);
                                adapter.setNewData(leaveList);
                            }
                            // The empty view is attached only after a 200 response with non-null
                            // data.
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // A null or non-200 response steps the page back, while a 200 response with
                    // null data keeps the new page number.
                    if (response == null || 200 != response.getCode()) {
                        pageNum--;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Only a failed load-more steps back; a failed refresh stays at page 1 and
                    // keeps the rows already shown.
                    pageNum--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * The label is stored in the arguments under "TYPE", so it is restored with the fragment when
     * the framework recreates it; onCreate reads it back.
     */
    public static Fragment getInfoFragment(String tabLabel) {
        Fragment fragment = new LeaveManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", tabLabel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabLabel = arguments.getString("TYPE");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String msg) {
        // Any other string is ignored. This reload starts again from page 1 for the current tab.
        if ("approveCourse".equals(msg)) {
            initData();
        }
    }

}
