/*
 * Rank screen whose tabs come from the server. initView reads the base URL and wires an empty
 * ViewPager adapter to the tab strip. initData then fetches the rank types and rebuilds titleList
 * and fragmentList together. Both lists are handed to the adapter again through setNewData.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunRankTypeBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rank tabs are built from the server: one title and one RunRankFragment per rank type that has
 * an mplist.
 */
public class NewRunRankActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tab_run_rank_title)
    public TabLayout mTabRunRankTitle;
    @BindView(R.id.vp_run_rank)
    public ViewPager mVpRunRank;

    /**
     * Holds the last server response as received, including types that end up with no tab.
     */
    public ArrayList<RunRankTypeBean> rankTypeList=new ArrayList<>();

    public ArrayList<String> titleList = new ArrayList<>();
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public CommonViewPagerAdapter viewPagerAdapter;
    public String baseUrl;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_run_rank;
    }

    @Override
    public void initData() {
        loadRankTypes();
    }

    /**
     * Uses baseUrl, which initView assigns, so initView must run before initData or the request is
     * built with a null base URL.
     */
    private void loadRankTypes() {
       addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRankType(), new BaseObserver<BaseBean<List<RunRankTypeBean>>>(this,true,true) {
           @Override
           public void onSuccess(BaseBean<List<RunRankTypeBean>> rankTypeListBaseBean) {
               if(rankTypeListBaseBean!=null&&200==rankTypeListBaseBean.getCode()){
                   List<RunRankTypeBean> list = rankTypeListBaseBean.getData();
                   // rankTypeList is cleared even when the response is empty. An empty or null
                   // list then returns early, and the tabs from an earlier load stay visible.
                   rankTypeList.clear();
                   if(list!=null){
                       rankTypeList.addAll(list);
                   }


                   if(list==null||list.isEmpty()){
                       return;
                   }
                   titleList.clear();
                   fragmentList.clear();
                   for (RunRankTypeBean runRankTypeBean : rankTypeList) {
                       // Types whose mplist is null are skipped for both the title and the
                       // fragment, so the two lists stay paired by index. For example, three types
                       // with a null middle mplist give two tabs.
                       ArrayList mplist =(ArrayList)runRankTypeBean.getMplist();
                       if(mplist!=null){
                           titleList.add(runRankTypeBean.getRankName());
                           fragmentList.add(RunRankFragment.getInfoFragment(mplist,baseUrl));
                       }
                   }
                   viewPagerAdapter.setNewData(titleList,fragmentList);
                   // Setting the offscreen limit to the page count keeps every rank page alive, so
                   // switching tabs does not reload them.
                   mVpRunRank.setOffscreenPageLimit(fragmentList.size());
               }
           }

           @Override
           public void onError(String e) {
                ToastUtils.showShort(e);
           }
       });
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑榜");
        baseUrl = Utils.getString(NewRunRankActivity.this,"BASEURL");

        // The adapter starts with the same empty lists that onSuccess later fills and passes back
        // through setNewData.
        viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),fragmentList,titleList);
        mVpRunRank.setAdapter(viewPagerAdapter);
        mTabRunRankTitle.setupWithViewPager(mVpRunRank);

        mTabRunRankTitle.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));

    }

}
