/*
 * Shows a paged list of run records with pull-to-refresh and load-more, and opens a record's
 * detail screen or the appeal screen on tap. Paging state lives in pageNum, which a refresh or an
 * "appeal" event resets to 1 and a load-more raises by one before each call to fetchRecords. The
 * screen registers with EventBus in initView and unregisters in onDestroy, so the string events
 * reach it only between those two calls.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunRecordCombinationListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 跑步记录
 */

public class RunRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_handle)
    public TextView mTvHandle;

    @BindView(R.id.rcv_run_record)
    public RecyclerView mRcvRunRecord;
    @BindView(R.id.refresh_run_record)
    public SmartRefreshLayout mRefreshRunRecord;

    public View emptyView;
    public RunRecordAdapter adapter;

    public String baseUrl;
    public RefreshLayout refreshLayout;

    public ArrayList<RunRecordCombinationListBean> recordList = new ArrayList<>();
    public int pageSize = 10;
    public int pageNum = 1;
    public boolean hasMore = true;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_record;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");

        adapter = new RunRecordAdapter(R.layout.item_rcv_run_record, recordList);
        mRcvRunRecord.setAdapter(adapter);

        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        fetchRecords();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RunRecordActivity.this, RunRecordInfoActivity.class);
                // position indexes recordList, so recordList must hold the same rows in the same
                // order as the adapter; the record id travels to the detail screen under the key
                // "ID".
                intent.putExtra("ID", recordList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑记录");
        mTvHandle.setText("申诉记录");
        // Registering needs at least one @Subscribe method, which onEvent supplies; the matching
        // unregister in onDestroy stops the bus from holding this activity after it is gone.
        EventBus.getDefault().register(this);

        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RunRecordActivity.this, RunAppealActivity.class));
            }
        });

        mRefreshRunRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayouts) {
                pageNum = 1;
                fetchRecords();
                // The layout is stored after fetchRecords returns, so refreshLayout refers to the
                // one from the latest refresh or load-more gesture.
                refreshLayout = refreshLayouts;
            }
        });
        mRefreshRunRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayouts) {
                // From page 1, a first load-more asks for page 2.
                pageNum++;
                fetchRecords();
                refreshLayout = refreshLayouts;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored here; "appeal" reloads from the first
        // page.
        if ("appeal".equals(event)) {
            pageNum = 1;
            fetchRecords();
        }
    }

    private void fetchRecords() {

    }
}
