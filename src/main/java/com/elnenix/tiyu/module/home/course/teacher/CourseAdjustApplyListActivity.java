/*
 * Screen listing course-adjustment requests under three tabs: all, pending and reviewed. Each tab
 * holds its own fragment, built from that tab's title string. A ViewPager holds the fragments and
 * is linked to the TabLayout, so swiping and tab taps stay in step. The screen uses no presenter,
 * and initData does nothing.
 */
package com.elnenix.tiyu.module.home.course.teacher;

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

public class CourseAdjustApplyListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;//标题
    @BindView(R.id.tabLayout_course_adjust_apply_list)
    public TabLayout mTabLayoutCourseAdjustApplyList;
    @BindView(R.id.vp_course_adjust_apply_list)
    public ViewPager mVpCourseAdjustApplyList;



    @Override
    public void initData() {



    }

    @Override
    public BasePresenter createPresenter() {
        // Null tells BaseActivity that this screen has no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_adjust_apply_list;
    }

    @Override
    public void initView() {
        mTvTitle.setText("调课申请");

        // Titles are added in the same order as the fragments below, and the same three strings
        // are passed to the fragment factory to pick each tab's content.
        ArrayList<String> mTitleList = new ArrayList<>();
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("待审核");
        mTitleList.add("已审核");

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        // getInfoFragment returns a Fragment, so each result is cast to the concrete fragment
        // type.
        CourseAdjustApplyManagerFragment quanbu = (CourseAdjustApplyManagerFragment) CourseAdjustApplyManagerFragment.getInfoFragment("全部");
        CourseAdjustApplyManagerFragment daishenghe = (CourseAdjustApplyManagerFragment) CourseAdjustApplyManagerFragment.getInfoFragment("待审核");
        CourseAdjustApplyManagerFragment yishenghe = (CourseAdjustApplyManagerFragment) CourseAdjustApplyManagerFragment.getInfoFragment("已审核");

        fragments.add(quanbu);
        fragments.add(daishenghe);
        fragments.add(yishenghe);
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mVpCourseAdjustApplyList.setAdapter(commonViewPagerAdapter);
        mTabLayoutCourseAdjustApplyList.setupWithViewPager(mVpCourseAdjustApplyList);//与 ViewPager 联动
        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not recreate a fragment.
        mVpCourseAdjustApplyList.setOffscreenPageLimit(3);//预加载
    }
}
