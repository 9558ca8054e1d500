/*
 * Shows one paged, pull-to-refresh list of applications, filtered by a year and by a status code
 * taken from its tab label. getData sends year, status, pageNum and pageSize to the server. The
 * result replaces the list on page 1 and is appended on later pages, and a failed later page steps
 * pageNum back. A sticky EventBusYear from the activity changes the year, and the string event
 * "NoRunningApplyManagerInfoActivity" forces a reload; both restart at page 1. Tapping a row opens
 * NoRunningApplyManagerInfoActivity with the row's id.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.elnenix.tiyu.bean.NoRunApplyListBean;
import com.elnenix.tiyu.event.EventBusYear;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoRunningApplyManagerFragment extends BaseFragment {

    @BindView(R.id.rcv_no_running_apply_manager)
    public RecyclerView mRcvNoRunningApplyManager;
    @BindView(R.id.refresh_no_running_apply_manager)
    public SmartRefreshLayout mRefreshNoRunningApplyManager;

    public NoRunningApplyManagerAdapter adapter;
    public ArrayList<NoRunApplyListBean> applyList = new ArrayList<>();
    /**
     * Holds the layout passed to the last refresh or load-more gesture, so the network callbacks
     * can stop its indicator. It stays null until the first gesture.
     */
    public RefreshLayout refreshLayout;
    public int pageSize = 10;
    /**
     * One-based page index shared by the gestures, the event handlers and the callbacks, which
     * read it to choose between replacing and appending.
     */
    public int pageNum = 1;
    public String year;
    public String status;

    /**
     * The label is stored under "TYPE" and read back in initData.
     */
    public static Fragment getInfoFragment(String name) {
        Fragment fragment = new NoRunningApplyManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_running_apply_manager;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            String type = arguments.getString("TYPE");
            // Maps the label to the status parameter: "全部" sends an empty status, "待审核" sends R1
            // and "已审核" sends R2. Any other label sets no status and triggers no load here.
            if (TextUtils.equals("全部",type)){
                status="";
                getData();
            } else if (TextUtils.equals("待审核",type)){
                status="R1";
                getData();
            } else if (TextUtils.equals("已审核",type)){
                status="R2";
                getData();
            }
        }

    }

    @Override
    public void initView() {
        // Registering also delivers any sticky EventBusYear already posted, which runs onEvent and
        // a page-1 load at once.
        EventBus.getDefault().register(this);

        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        adapter = new NoRunningApplyManagerAdapter(R.layout.item_rcv_no_running_apply_manager, applyList);
        mRcvNoRunningApplyManager.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes applyList, the same list handed to the adapter, so it selects
                // the tapped record.
                String id = applyList.get(position).getId();

                Intent intent = new Intent(getContext(), NoRunningApplyManagerInfoActivity.class);
                intent.putExtra("ID",id);
                startActivity(intent);

            }
        });

        mRefreshNoRunningApplyManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NoRunningApplyManagerFragment.this.refreshLayout = refreshLayout;
                pageNum = 1;
                getData();
            }
        });

        mRefreshNoRunningApplyManager.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                NoRunningApplyManagerFragment.this.refreshLayout = refreshLayout;
                // The page is advanced before the request, and getData's callbacks undo the step
                // if that page fails.
                pageNum++;
                getData();
            }
        });

    }

    private void getData() {
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap hashMap = new HashMap<>();
        hashMap.put("year",year);
        hashMap.put("status",status);
        // Numbers are sent as strings; for example, page 2 with size 10 gives pageNum "2" and
        // pageSize "10".
        hashMap.put("pageNum",""+pageNum);
        hashMap.put("pageSize",""+pageSize);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoRunningApplyManagerList(hashMap),new BaseObserver<BaseBean<List<NoRunApplyListBean>>>(this, true,true) {
            @Override
            public void onSuccess(BaseBean<List<NoRunApplyListBean>> bean) {
                if (null!=bean){
                    List<NoRunApplyListBean> data = bean.getData();
                    if (null!=data){
                        // Page 1 replaces the list and later pages append to it. After pages 1 to
                        // 3 of 10 rows, applyList holds 30, and a refresh brings it back to the
                        // first 10. Null data leaves the list unchanged.
                        if (pageNum==1){
                            applyList.clear();
                            applyList.addAll(data);
                        } else {
                            applyList.addAll(data);
                        }
                    }

                    // mEmptyView comes from BaseFragment, and the adapter shows it when the list
                    // has no rows.
                    adapter.setEmptyView(mEmptyView);
                    adapter.setNewData(applyList);
                }
                // The page just requested decides whether the refresh indicator or the load-more
                // indicator is stopped.
                if (pageNum==1){
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadMore();
                    }
                    // A non-200 reply on a later page steps pageNum back. For example, a failed
                    // page 3 returns it to 2, so the next load-more asks for page 3 again.
                    if (null!=bean && bean.getCode()!=200){
                        pageNum--;
                    }
                }

            }

            @Override
            public void onError(String msg) {
                if (pageNum==1){
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadMore();
                    }
                    // Applies the same rollback to any error on a later page.
                    pageNum--;
                }

                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * Because the subscription is sticky, the latest posted year arrives even if it was posted
     * before this fragment registered. A new year restarts at page 1.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventBusYear year) {
        if (year!=null){
            this.year = year.getYear();
            pageNum = 1;
            getData();
        }
    }

    @Subscribe
    public void onEvent(String msg){
        // Only this exact string reloads page 1; other String events are ignored.
        if ("NoRunningApplyManagerInfoActivity".equals(msg)){
            pageNum = 1;
            getData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
