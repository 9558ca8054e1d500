/*
 * Shows the leave-request list screen as three tabs, each a LeaveManagerFragment page in a
 * ViewPager that the TabLayout follows. The activity makes no requests itself: initData builds the
 * pages and initView only sets the title, while each fragment loads its own list from the tab
 * label it is given.
 */
package com.elnenix.tiyu.module.mine.teacher;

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

public class LeaveManagerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tabLayout_leave_manager)
    public TabLayout mTabLayoutLeaveManager;
    @BindView(R.id.vp_leave_manager)
    public ViewPager mVpLeaveManager;
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_manager;
    }

    @Override
    public void initData() {
        // The labels are added in the same order as the fragments below, and each fragment is
        // created with the same string its tab shows. The fragment maps that string to a request
        // type: "全部" to T1, "待审核" to T2 and "已审核" to T3.
        ArrayList<String> tabLabel = new ArrayList<>();
        tabLabel.clear();
        tabLabel.add("全部");
        tabLabel.add("待审核");
        tabLabel.add("已审核");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        Fragment allFragment = LeaveManagerFragment.getInfoFragment("全部");
        Fragment approvedFragment = LeaveManagerFragment.getInfoFragment("待审核");
        Fragment nopassFragment = LeaveManagerFragment.getInfoFragment("已审核");
        fragmentList.add(allFragment);
        fragmentList.add(approvedFragment);
        fragmentList.add(nopassFragment);
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabLabel);
        mVpLeaveManager.setAdapter(adapter);
        // The adapter is set first so the tabs are built from its pages and stay in step with
        // swipes.
        mTabLayoutLeaveManager.setupWithViewPager(mVpLeaveManager);
        // With only three pages, a limit of 3 keeps every tab's fragment alive while the user
        // swipes between them.
        mVpLeaveManager.setOffscreenPageLimit(3);
    }

    @Override
    public void initView() {
        mTvTitle.setText("请假列表");
    }

}
