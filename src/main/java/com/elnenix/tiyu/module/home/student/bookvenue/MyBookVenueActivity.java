/*
 * Shows the user's venue bookings as three swipeable tabs: all, not yet checked in, and checked
 * in. initView builds one MyBookVenueFragment per tab title, passes the titles and fragments to
 * CommonViewPagerAdapter, and links the TabLayout to the ViewPager.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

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
import java.util.List;

public class MyBookVenueActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tabLayout_my_book_venue)
    public TabLayout mTabLayoutMyBookVenue;
    @BindView(R.id.vp_my_book_venue)
    public ViewPager mVpMyBookVenue;

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter. Its lists are loaded inside the fragments.
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的预约");
        // The three titles here and the three fragments below are added in matching order, one
        // fragment per title.
        List<String> tabClass = new ArrayList<>();
        tabClass.add("全部");
        tabClass.add("未打卡");
        tabClass.add("已打卡");

        List<Fragment> fragments = new ArrayList<>();
        Fragment infoFragment1 = MyBookVenueFragment.getInfoFragment("全部");
        Fragment infoFragment2 = MyBookVenueFragment.getInfoFragment("未打卡");
        Fragment infoFragment3 = MyBookVenueFragment.getInfoFragment("已打卡");
        fragments.add(infoFragment1);
        fragments.add(infoFragment2);
        fragments.add(infoFragment3);

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                tabClass);

        mVpMyBookVenue.setAdapter(adapter);

        // With three pages, a limit of 2 keeps every page created while the user swipes between
        // tabs.
        mVpMyBookVenue.setOffscreenPageLimit(2);
        // TabLayout builds its tabs from the adapter's page titles, so the adapter has to be set
        // before this call.
        mTabLayoutMyBookVenue.setupWithViewPager(mVpMyBookVenue);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_book_venue;
    }
}
