/*
 * Shows a visitor home screen with a banner of top items and a paged news list, both filled from
 * one getFindNews request. initView wires the adapters over the two shared lists and sets up the
 * pull-to-refresh and load-more listeners, and initData issues the first request for page 1. Each
 * response replaces the banner list, replaces or appends news depending on the page it asked for,
 * and closes the matching refresh or load-more indicator. The pageNum field is advanced before a
 * load-more request and stepped back when that request fails, so the same page is asked for again
 * next time.
 */
package com.elnenix.tiyu.module.visitor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SchoolFindListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.home.find.FindNewsAdapter;
import com.elnenix.tiyu.module.home.find.ImageTitleAdapter;
import com.elnenix.tiyu.module.mine.IdentityCertificationActivity;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.DrawableIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VisitorHomeFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.banner_school_find)
    Banner mBannerSchoolFind;
    @BindView(R.id.indicator)
    DrawableIndicator mIndicator;
    @BindView(R.id.rcv_school_find)
    RecyclerView mRcvSchoolFind;
    @BindView(R.id.fresh_school_find)
    SmartRefreshLayout mFreshSchoolFind;
    @BindView(R.id.tv_visitor_home_to_authen)
    TextView mTvVisitorHomeToAuthen;

    /**
     * Base address for every RetrofitService call made by requestFindNews.
     */
    private String baseUrl;
    private String schoolId;
    /**
     * Shared with bannerAdapter and indexed by banner click position; each successful response
     * with a non-null top list replaces its contents.
     */
    private ArrayList<SchoolFindListBean.TopListBean> topList = new ArrayList<>();
    private ImageTitleAdapter bannerAdapter;
    /**
     * Shared with newsAdapter and indexed by item click position; a page-1 response replaces it,
     * later pages append to it.
     */
    private ArrayList<SchoolFindListBean.AppNewsListBean> newsList = new ArrayList<>();
    private FindNewsAdapter newsAdapter;
    private int pageSize = 10;
    /**
     * Page to request next; starts at 1, is reset to 1 by refresh and is incremented by load-more
     * before its request is sent.
     */
    private int pageNum = 1;
    /**
     * Last layout passed to a refresh or load-more listener; it stays null for the request issued
     * by initData, so that request closes no indicator.
     */
    private RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_home;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("首页");

        baseUrl = Utils.getString(getContext(), "BASEURL");
        schoolId = Utils.getString(getContext(), "SCHOOL_ID");

        bannerAdapter = new ImageTitleAdapter(topList);
        mBannerSchoolFind.setAdapter(bannerAdapter);
        mBannerSchoolFind.setIndicator(mIndicator, false);
        mBannerSchoolFind.setIndicatorSelectedWidth(ConvertUtils.dp2px(15));

        newsAdapter = new FindNewsAdapter(R.layout.item_rcv_home_news, newsList);
        mRcvSchoolFind.setAdapter(newsAdapter);

        mFreshSchoolFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so the response replaces the news list instead of appending, and
                // resetNoMoreData lets load-more run again after the end was reached.
                pageNum = 1;
                requestFindNews(pageNum, pageSize);
                VisitorHomeFragment.this.refreshLayout = refreshLayout;
                refreshLayout.resetNoMoreData();
            }
        });

        mFreshSchoolFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before the request, e.g. from 1 to 2; a failed
                // response steps it back so the next load-more asks for page 2 again.
                pageNum++;
                requestFindNews(pageNum, pageSize);
                VisitorHomeFragment.this.refreshLayout = refreshLayout;
            }
        });
        // Lets the footer move with the content once finishLoadMoreWithNoMoreData has marked the
        // list complete.
        mFreshSchoolFind.setEnableFooterFollowWhenNoMoreData(true);


        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The position indexes newsList directly because the adapter was given that same
                // list through its constructor and setNewData.
                intent.putExtra("URL", newsList.get(position).getUrl());
                intent.putExtra("title", "资讯详情");
                startActivity(intent);
            }
        });

        mBannerSchoolFind.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The banner position indexes topList, the list bannerAdapter was given through
                // setDatas.
                intent.putExtra("URL", topList.get(position).getUrl());
                intent.putExtra("title", "资讯详情");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Runs with the initial pageNum of 1, so its response replaces the news list rather than
        // appending.
        requestFindNews(pageNum, pageSize);

        mTvVisitorHomeToAuthen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), IdentityCertificationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取资讯
     */
    private void requestFindNews(int pageNum, int pageSize) {
        // Page values are sent as decimal strings, e.g. pageNum 2 and pageSize 10 become "2" and
        // "10".
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        addDisposable(RetrofitService
                .getInstance(baseUrl)
                .getApiService()
                .getFindNews(params), new BaseObserver<BaseBean<SchoolFindListBean>>(this, true) {

            @Override
            public void onSuccess(BaseBean<SchoolFindListBean> schoolFindListBeanBaseBean) {
                if (schoolFindListBeanBaseBean != null) {
                    // Only code 200 updates the lists; any other code falls to the toast branch
                    // below.
                    if (200 == schoolFindListBeanBaseBean.getCode()) {

                        SchoolFindListBean data = schoolFindListBeanBaseBean.getData();
                        if (data != null) {
                            // These locals shadow the fields, so the VisitorHomeFragment.this
                            // prefix below is what targets the shared lists.
                            List<SchoolFindListBean.TopListBean> topList = data.getTopList();
                            List<SchoolFindListBean.AppNewsListBean> appNewsList = data.getAppNewsList();

                            if (topList != null) {
                                VisitorHomeFragment.this.topList.clear();
                                VisitorHomeFragment.this.topList.addAll(topList);

                                bannerAdapter.setDatas(VisitorHomeFragment.this.topList);
                                bannerAdapter.notifyDataSetChanged();
                            }

                            if (appNewsList != null) {
                                // This pageNum is the parameter, the page this request asked for,
                                // not the field, which a later refresh or load-more may already
                                // have changed.
                                if (pageNum == 1) {
                                    VisitorHomeFragment.this.newsList.clear();
                                    VisitorHomeFragment.this.newsList.addAll(appNewsList);
                                    newsAdapter.setNewData(VisitorHomeFragment.this.newsList);
                                } else {
                                    // An empty later page marks the end of the data, which stops
                                    // further load-more until a refresh resets it.
                                    if (!appNewsList.isEmpty()) {
                                        VisitorHomeFragment.this.newsList.addAll(appNewsList);
                                        newsAdapter.setNewData(VisitorHomeFragment.this.newsList);
                                    } else {
                                        refreshLayout.finishLoadMoreWithNoMoreData();
                                    }

                                }

                            }
                        }
                    } else {
                        // On a non-200 code the server message is shown. Both lists keep
                        // their contents.
                        ToastUtils.showShort(schoolFindListBeanBaseBean.getMsg());
                        // Undoes the load-more increment only if nothing has moved the field
                        // since; e.g. field 2 and parameter 2 becomes 1, while a field already
                        // reset to 1 by a refresh is left alone.
                        if (pageNum > 1 && VisitorHomeFragment.this.pageNum == pageNum) {
                            VisitorHomeFragment.this.pageNum--;
                        }
                    }
                }

                // Closes the indicator matching the request kind, judged by the requested page; a
                // null response body still reaches this step.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
                // Same rollback as in the non-200 branch, so a failed page 2 is requested again on
                // the next load-more.
                if (pageNum > 1 && VisitorHomeFragment.this.pageNum == pageNum) {
                    VisitorHomeFragment.this.pageNum--;
                }

                // Closes the refresh or load-more indicator on the bound layout, skipped while no
                // listener has yet stored a layout.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        mFreshSchoolFind.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        mFreshSchoolFind.finishLoadMore();
                    }
                }
            }
        });
    }
}
