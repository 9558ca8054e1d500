/*
 * Fixed three-tab rank screen: overall, male and female rankings in a ViewPager linked to the tab
 * strip. rankId comes from the "ID" intent extra in initView. Only the overall tab receives it,
 * through AllRankFragment.getInfoFragment.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class RunRankActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tab_run_rank)
    public TabLayout mTabRunRank;
    @BindView(R.id.vp_run_rank)
    public ViewPager mVpRunRank;

    /**
     * Read in initView and consumed in initData, so initView must run first or the overall tab
     * gets a null id.
     */
    public String rankId;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_rank;
    }


    @Override
    public void initData() {
        // Titles are matched to fragments by position, so their order must match the order in
        // which fragments are added below.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("总排名");
        titleList.add("男生排名");
        titleList.add("女生排名");
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment allRank = AllRankFragment.getInfoFragment(rankId);

        Fragment manRank = new ManRankFragment();
        Fragment womanRank = new WomanRankFragment();
        fragments.add(allRank);
        fragments.add(manRank);
        fragments.add(womanRank);
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),fragments,titleList);
        mVpRunRank.setAdapter(viewPagerAdapter);
        // A limit of 3 keeps all three rank pages loaded at once.
        mVpRunRank.setOffscreenPageLimit(3);
        mTabRunRank.setupWithViewPager(mVpRunRank);
    }

    @Override
    public void initView() {
        mTvTitle.setText("健跑榜");
        Intent intent = getIntent();
        // rankId is null when the starting intent carries no "ID" extra.
        rankId = intent.getStringExtra("ID");
    }
}
