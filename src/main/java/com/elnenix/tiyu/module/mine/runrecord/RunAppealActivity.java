/*
 * Shows the user's run appeals as a paged list with pull-to-refresh and load-more. loadAppealList
 * requests the page in pageNum, then replaces or extends appealList, the list the adapter
 * displays. It finishes whichever gesture is stored in refreshLayout. Refresh and the "appeal"
 * EventBus string reset the page to 1; load-more advances it. Tapping a row opens the record
 * detail screen with that appeal's id, table name and morning flag.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SportsRunAppealListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RunAppealActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_run_appeal)
    public RecyclerView mRcvRunAppeal;
    @BindView(R.id.refresh_run_appeal)
    public SmartRefreshLayout mRefreshRunAppeal;
    /**
     * This is the same list instance given to the adapter, so changes here are what the adapter
     * shows.
     */
    public ArrayList<SportsRunAppealListBean> appealList = new ArrayList<>();
    public RunAppealAdapter adapter;
    public View emptyView;
    /**
     * Pages are numbered from 1 and hold 10 items; pageNum always holds the page of the latest
     * request.
     */
    public int pageSize = 10;
    public int pageNum = 1;
    public String baseUrl;
    public boolean hasMore = true;
    /**
     * Set by the refresh and load-more listeners; it stays null through the first load from
     * initData, so that load finishes no gesture.
     */
    public RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_appeal;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; requests go straight through RetrofitService.
        return null;
    }

    @Override
    public void initData() {
        // The service root is read from the stored "BASEURL" string and used to build the service
        // on every request.
        baseUrl = Utils.getString(this, "BASEURL");

        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        adapter = new RunAppealAdapter(R.layout.item_rcv_run_record, appealList);
        // The adapter shows this view while the list is empty.
        adapter.setEmptyView(emptyView);
        mRcvRunAppeal.setAdapter(adapter);

        // The first load uses pageNum 1, so its result replaces the list.
        loadAppealList();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RunAppealActivity.this,NewRunRecordInfoActivity.class);
                // The position indexes appealList directly, the list the adapter displays.
                intent.putExtra("ID",appealList.get(position).getId());
                intent.putExtra("tableName",appealList.get(position).getTableName());
                intent.putExtra("IS_MORNING",appealList.get(position).getIsMorning());
                startActivity(intent);
            }
        });
    }

    private void loadAppealList() {
        HashMap<String, String> map = new HashMap<>();
        // The parameters are sent as strings; the second page sends pageNum "2" and pageSize "10".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunAppealList(map), new BaseObserver<BaseBean<List<SportsRunAppealListBean>>>(this, true, true) {

            @Override
            public void onSuccess(BaseBean<List<SportsRunAppealListBean>> listBaseBean) {

                // A null body or a code other than 200 leaves the list as it is.
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {
                        List<SportsRunAppealListBean> data = listBaseBean.getData();
                        // An empty or missing page leaves the shown list unchanged. Otherwise
                        // page 1 replaces the list and later pages are appended to it.
                        if (data != null && !data.isEmpty()) {
                            if (pageNum == 1) {
                                appealList.clear();
                            }
                            appealList.addAll(data);
                            adapter.setNewData(appealList);
                        }
                    }
                }
                // Page 1 ends a refresh and later pages end a load-more, matching the gesture that
                // set the page.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    // A page that did not load is requested again on the next load-more.
                    if (listBaseBean == null || 200 != listBaseBean.getCode()) {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On error, the message is shown as a toast, the same gesture is finished, and the
                // page is rolled back; a failed page 3 sets pageNum back to 2.
                ToastUtils.showShort(msg);
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    pageNum--;
                }
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("申诉列表");
        // Registered here and unregistered in onDestroy, so the event handler runs only while the
        // screen exists.
        EventBus.getDefault().register(this);

        mRefreshRunAppeal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than add to it.
                pageNum = 1;
                loadAppealList();
                RunAppealActivity.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshRunAppeal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before loading. A failed load rolls it back.
                pageNum++;
                loadAppealList();
                RunAppealActivity.this.refreshLayout = refreshLayout;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This receives every String posted on the default bus; only "appeal" reloads from page 1.
     */
    @Subscribe
    public void onEvent(String eventData) {
        if ("appeal".equals(eventData)) {
            pageNum = 1;
            loadAppealList();
        }
    }
}
