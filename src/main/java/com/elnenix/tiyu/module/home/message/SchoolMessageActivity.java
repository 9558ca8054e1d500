/*
 * Shows a titled screen with two tabs, message notices and system bulletins, each backed by a
 * MessageFragment. The title, tab layout and view pager fields are filled by the ButterKnife
 * binding before initView uses them. initView builds matching title and fragment lists, hands them
 * to a CommonViewPagerAdapter, and links the tab strip to the pager.
 */
package com.elnenix.tiyu.module.home.message;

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

public class SchoolMessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tabLayout_school_news)
    public TabLayout mTabLayoutSchoolNews;
    @BindView(R.id.vp_school_news)
    public ViewPager mVpSchoolNews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_message;
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("消息");
        ArrayList<String> titles = new ArrayList<>();
        titles.add("消息通知");
        titles.add("系统公告");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The cast assumes getInfoFragment returns a MessageFragment; any other type would throw
        // ClassCastException here.
        MessageFragment fragmentInfo = (MessageFragment) MessageFragment.getInfoFragment("消息通知");
        MessageFragment fragmentBulletin = (MessageFragment) MessageFragment.getInfoFragment("系统公告");
        fragments.add(fragmentInfo);
        fragments.add(fragmentBulletin);
        // Titles and fragments are paired by index, so both lists must be kept in the same order
        // and length.
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mVpSchoolNews.setAdapter(commonViewPagerAdapter);
        // The pager receives its adapter before the tabs are linked to it.
        mTabLayoutSchoolNews.setupWithViewPager(mVpSchoolNews);
    }

    @Override
    public BasePresenter createPresenter() {
        // The screen creates no presenter.
        return null;
    }
}
