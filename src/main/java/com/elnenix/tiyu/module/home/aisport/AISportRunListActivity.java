/*
 * Screen listing run records page by page, with pull-to-refresh and load-more. initData reads the
 * base URL, attaches an adapter with an empty view over runList and fetches page 1. Refresh resets
 * pageNum to 1, and load-more increments it, before each request. runList is shared with the
 * adapter: page 1 replaces its contents, later pages append, and the whole list is handed to the
 * adapter. When a later page fails, pageNum is stepped back so the next load-more asks for the
 * same page again.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AISportRunListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AISportRunListActivity extends  BaseActivity {

	@BindView(R.id.tv_title)
	public TextView mTvTitle;
	@BindView(R.id.rcv_run_appeal)
	public RecyclerView mRcvRunAppeal;
	@BindView(R.id.refresh_run_appeal)
	public SmartRefreshLayout mRefreshRunAppeal;
	public ArrayList<AISportRunListBean> runList = new ArrayList<>();
	
	/**
	 * Sent as pageSize with every request; page numbers start at 1.
	 */
	public int pageSize = 10;
	public int pageNum =1;
	
	/**
	 * Layout from the latest refresh or load-more callback, used to end its animation; it is still
	 * null for the first load from initData, so the null checks below skip it.
	 */
	public RefreshLayout refreshLayout;
	
	public AISportRunListAdapter adapter;
	public View emptyView;
	
	//网址
	public String baseUrl;

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_aisport_runlist;
	}

	@Override
	public void initView() {
		mTvTitle.setText("运动记录");
		mRefreshRunAppeal.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNum = 1;
				requestRunList();
				AISportRunListActivity.this.refreshLayout = refreshLayout;
			}
		});
		
		mRefreshRunAppeal.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				pageNum += 1;
				requestRunList();
				AISportRunListActivity.this.refreshLayout = refreshLayout;
			}
		});
		
	}
	
	private void requestRunList(){
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("pageNum",""+pageNum);
		hashMap.put("pageSize",""+pageSize);
		addDisposable(RetrofitService.getInstance(baseUrl).getApiService().studentAISportRunList(hashMap), new BaseObserver<BaseBean<List<AISportRunListBean>>>(this,true,true) {
			@Override
			public void onSuccess(BaseBean<List<AISportRunListBean>> baseBean) {
				// A null page or one with no items leaves runList and the adapter untouched.
				if ( baseBean != null && 200 == baseBean.getCode() ) {
					List<AISportRunListBean> data = baseBean.getData();
					if ( data != null && !data.isEmpty() ) {
						if ( pageNum == 1 ) {
							runList.clear();
							runList.addAll(data);
						} else {
							runList.addAll(data);
						}
						adapter.setNewData(runList);
					}
				}
				// The page number at response time decides which animation ends; after a load-more
				// to page 3, pageNum is 3 and finishLoadMore runs.
				if ( pageNum == 1 ) {
					if ( refreshLayout != null ) refreshLayout.finishRefresh();
				} else {
					if ( refreshLayout != null ) refreshLayout.finishLoadMore();
					// A null or non-200 answer on a later page undoes the increment, so pageNum 3
					// goes back to 2; an empty 200 page keeps the new number.
					if ( baseBean == null || 200 != baseBean.getCode() ) pageNum -= 1;
				}
			}
	
			@Override
			public void onError(String msg) {
				ToastUtils.showShort(msg);
				// Errors on page 1 only end the refresh, while errors on later pages also undo the
				// increment.
				if ( pageNum == 1 ) {
					if ( refreshLayout != null ) refreshLayout.finishRefresh();
				} else {
					if ( refreshLayout != null ) refreshLayout.finishLoadMore();
					pageNum -= 1;
				}
			}
		});
	}

	@Override
	public void initData() {
		baseUrl = Utils.getString(this, "BASEURL");
		// Inflated without a parent; the adapter shows it while runList has no items.
		emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
		adapter = new AISportRunListAdapter(R.layout.item_aisport_runlist, runList);
		adapter.setEmptyView(emptyView);
		mRcvRunAppeal.setAdapter(adapter);
		// baseUrl has to be set above first, because the request builds its service from it.
		requestRunList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
