/*
 * Shows a "discover" screen: a banner of top items above a paged news list, both filled from one
 * paged request. initView builds the adapters over the activity's own lists and wires up
 * pull-to-refresh, load-more and item clicks; initData then fetches page 1. loadPage needs the
 * baseUrl that initView reads, so initView must run first. Each successful response replaces the
 * banner list, and either replaces or extends the news list depending on the page requested. The
 * pageNum field holds the latest page requested and is stepped back when a later page fails.
 */
package com.elnenix.tiyu.module.home.find;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.DrawableIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SchoolFindActivity extends BaseActivity {


    @BindView(R.id.banner_school_find)
    public Banner mBannerSchoolFind;
    @BindView(R.id.indicator)
    public DrawableIndicator mIndicator;
    @BindView(R.id.rcv_school_find)
    public RecyclerView mRcvSchoolFind;
    @BindView(R.id.fresh_school_find)
    public SmartRefreshLayout mFreshSchoolFind;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Layout passed to the latest refresh or load-more callback. It is null until the first
     * gesture, so responses to the initial load skip the finish calls that depend on it.
     */
    public RefreshLayout refreshLayout;
    public String baseUrl;
    public ImageTitleAdapter bannerAdapter;
    public FindNewsAdapter newsAdapter;
    public String schoolId;
    /**
     * The adapters are built over these same list objects. Responses change them in place, and the
     * click handlers index into them by position.
     */
    public ArrayList<SchoolFindListBean.TopListBean> topList = new ArrayList<>();
    public ArrayList<SchoolFindListBean.AppNewsListBean> newsList = new ArrayList<>();
    /**
     * pageNum starts at 1. Refresh resets it to 1, and load-more increments it before sending its
     * request.
     */
    public int pageSize = 10;
    public int pageNum = 1;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; loadPage calls the API service directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_find;
    }

    @Override
    public void initData() {
        loadPage(pageNum, pageSize);
    }

    @Override
    public void initView() {
        mTvTitle.setText("发现");
        // baseUrl selects the Retrofit instance that every loadPage call uses.
        baseUrl = Utils.getString(this, "BASEURL");
        schoolId = Utils.getString(this, "SCHOOL_ID");
        //banner
        bannerAdapter = new ImageTitleAdapter(topList);
        mBannerSchoolFind.setAdapter(bannerAdapter);
        mBannerSchoolFind.setIndicator(mIndicator, false);
        // dp2px converts 15dp into pixels for the current screen density.
        mBannerSchoolFind.setIndicatorSelectedWidth(ConvertUtils.dp2px(15));

        //news
        newsAdapter = new FindNewsAdapter(R.layout.item_rcv_home_news, newsList);
        mRcvSchoolFind.setAdapter(newsAdapter);

        mFreshSchoolFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the news list instead of appending to
                // it.
                pageNum = 1;
                loadPage(pageNum,pageSize);
                SchoolFindActivity.this.refreshLayout = refreshLayout;
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
            }
        });
        mFreshSchoolFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, the callbacks step it
                // back, so the next load-more asks for the same page again.
                pageNum++;
                loadPage(pageNum,pageSize);
                SchoolFindActivity.this.refreshLayout = refreshLayout;
            }
        });
        mFreshSchoolFind.setEnableFooterFollowWhenNoMoreData(true);

        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SchoolFindActivity.this, WebViewActivity.class);
                // position indexes newsList directly, because it is the list object the adapter
                // displays.
                intent.putExtra("URL",newsList.get(position).getUrl());
                intent.putExtra("title","资讯详情");
                startActivity(intent);
            }
        });

        mBannerSchoolFind.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(SchoolFindActivity.this, WebViewActivity.class);
                intent.putExtra("URL",topList.get(position).getUrl());
                intent.putExtra("title","资讯详情");
                startActivity(intent);
            }
        });
    }

    /**
     * The parameters shadow the fields. Inside the callbacks, pageNum is the page this request
     * asked for, while SchoolFindActivity.this.pageNum is the latest page requested.
     */
    private void loadPage(int pageNum,int pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getFindNews(map)
                , new BaseObserver<BaseBean<SchoolFindListBean>>(SchoolFindActivity.this,
                        true, true) {
                    @Override
                    public void onSuccess(BaseBean<SchoolFindListBean> bean) {
                        if (bean != null) {
                            // Only code 200 counts as success; any other code goes to the toast
                            // branch.
                            if (200 == bean.getCode()) {
                                SchoolFindListBean data = bean.getData();
                                if (data != null) {
                                    List<SchoolFindListBean.TopListBean> _topList = data.getTopList();
                                    List<SchoolFindListBean.AppNewsListBean> _newsList = data.getAppNewsList();
                                    // The banner list is replaced on every successful response,
                                    // not only page 1, so a load-more also refreshes the banner.
                                    if (_topList != null) {
                                        topList.clear();
                                        topList.addAll(_topList);
                                        bannerAdapter.setDatas(topList);
                                        bannerAdapter.notifyDataSetChanged();
                                    }
                                    if(_newsList != null){
                                        if(pageNum == 1){//下拉刷新
                                            newsList.clear();
                                            newsList.addAll(_newsList);
                                            newsAdapter.setNewData(newsList);
                                        }else{//加载更多
                                            // An empty later page marks the end: the footer
                                            // switches to its no-more-data state and newsList
                                            // stays unchanged.
                                            if(!_newsList.isEmpty()){
                                                newsList.addAll(_newsList);
                                                newsAdapter.setNewData(newsList);
                                            }else{
                                                refreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                        }
                                    }
                                }
                            } else {
                                // On a non-200 code the server message is shown; both lists
                                // stay as they were.
                                ToastUtils.showShort(bean.getMsg());
                                // Steps back only if no newer request has moved the field on. For
                                // example, if page 3 fails while the field is still 3, the field
                                // becomes 2, and the next load-more asks for 3 again.
                                if(pageNum > 1 && SchoolFindActivity.this.pageNum == pageNum){
                                    SchoolFindActivity.this.pageNum = pageNum - 1;
                                }
                            }
                        }
                        // Ends whichever gesture matches the requested page. For the initial load
                        // refreshLayout is null, so nothing is finished.
                        if(pageNum == 1){
                            if(refreshLayout != null){
                                refreshLayout.finishRefresh();
                            }
                        }else{
                            if(refreshLayout != null){
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Any failure is shown as a toast with the error message. For a page after
                        // 1, the field is then stepped back by the same rule as the non-200 path.
                        ToastUtils.showShort(msg);
                        if(pageNum == 1){
                            if(refreshLayout != null){
                                mFreshSchoolFind.finishRefresh();
                            }
                        }else{
                            if(SchoolFindActivity.this.pageNum == pageNum){
                                SchoolFindActivity.this.pageNum = pageNum - 1;
                            }
                            if(refreshLayout != null){
                                mFreshSchoolFind.finishLoadMore();
                            }
                        }
                    }
                });
    }

}
