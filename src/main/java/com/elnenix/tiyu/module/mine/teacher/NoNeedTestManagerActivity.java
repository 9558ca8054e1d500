/*
 * Shows the paged "免测列表" list: it fetches NoNeedTestManagerBean pages of ten from the server,
 * shows them with NoNeedTestManagerAdapter, and opens NoNeedTestManagerInfoActivity with a row's
 * id on tap. Pull to refresh reloads page 1 and load-more requests the next page. One response
 * handler replaces or appends to dataList and ends the active spinner. Unlike the leave list, the
 * request carries only paging parameters and no type filter.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.content.Intent;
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
import com.elnenix.tiyu.bean.NoNeedTestManagerBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoNeedTestManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_no_need_test_manager)
    public RecyclerView mRcvNoNeedTestManager;
    @BindView(R.id.refresh_no_need_test_manager)
    public SmartRefreshLayout mRefreshNoNeedTestManager;
    public NoNeedTestManagerAdapter adapter;
    /**
     * Shared with the adapter: the callbacks change this list and hand it back through setNewData,
     * and item clicks index into it by position.
     */
    public ArrayList<NoNeedTestManagerBean> dataList = new ArrayList<>();
    public int pageSize = 10;
    /**
     * Changed before each request and read again when the response arrives, so a value of 1 at
     * that point means replace and anything higher means append.
     */
    public int pageNum = 1;
    public String baseUrl;
    /**
     * Null until the user first pulls or loads more, so the initial load from initData ends no
     * spinner.
     */
    public RefreshLayout refreshLayout;
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_need_test_manager;
    }

    /**
     * Relies on initView having run first, because getData builds its service from baseUrl and its
     * callback uses adapter.
     */
    @Override
    public void initData() {
        getData();
    }



    @Override
    public void initView() {
        mTvTitle.setText("免测列表");
        // Read under the key "BASEURL" and used to build the Retrofit service on every request.
        baseUrl = Utils.getString(this, "BASEURL");
        adapter = new NoNeedTestManagerAdapter(R.layout.item_rcv_no_need_test_manager,dataList);
        mRcvNoNeedTestManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent goInfoIntent = new Intent(NoNeedTestManagerActivity.this, NoNeedTestManagerInfoActivity.class);
                // The position indexes dataList directly, which is the list the adapter shows.
                goInfoIntent.putExtra("ID",dataList.get(position).getId());
                startActivity(goInfoIntent);
            }
        });

        mRefreshNoNeedTestManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset makes the response clear dataList before adding the new rows.
                pageNum = 1;
                getData();
                NoNeedTestManagerActivity.this.refreshLayout = refreshLayout;
            }
        });

        mRefreshNoNeedTestManager.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for page 3; if that fails, the
                // callback steps back to 2, so the next load-more asks for page 3 again.
                pageNum++;
                getData();
                NoNeedTestManagerActivity.this.refreshLayout = refreshLayout;
            }
        });

    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // Example query for the second load-more: pageNum=3, pageSize=10.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoNeedTestManagerList(params)
               ,new BaseObserver<BaseBean<List<NoNeedTestManagerBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<NoNeedTestManagerBean>> response) {
                if (response != null) {
                    if (200 == response.getCode()) {
                        List<NoNeedTestManagerBean> data = response.getData();
                        if (null != data) {
                            // Page 1 replaces the list and any later page appends. An empty later
                            // page appends nothing and still counts as loaded.
                            if (pageNum == 1) {
                                dataList.clear();
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                            } else {
                                dataList.addAll(data);
                                adapter.setNewData(dataList);
                            }
                            // The empty view is attached only after a 200 response with non-null
                            // data.
                            adapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
                // A failed refresh keeps the current rows on screen and leaves pageNum at 1.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    // A page that did not load is requested again on the next load-more.
                    if (response == null || 200 != response.getCode()) {
                        pageNum--;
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
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                    // Only a failed load-more steps the page back, so the same page is requested
                    // again next time.
                    pageNum--;
                }
            }
        });
    }
}
