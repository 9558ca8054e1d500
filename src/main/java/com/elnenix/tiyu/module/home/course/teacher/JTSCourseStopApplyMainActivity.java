/*
 * Shows a teacher's stop-class applications in three tabs and opens the page for adding a new one.
 * initView reads the course time and course bean from the launching Intent. It builds one list
 * fragment per tab title and pairs them by index through a ViewPager adapter linked to a
 * TabLayout. The add button forwards the same two extras to JTSCourseStopAddActivity.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Context;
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
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.utils.DelayUtils;

import java.util.ArrayList;

public class JTSCourseStopApplyMainActivity extends BaseActivity {


    /**
     * Starts the activity with no extras, so initView then reads null for both TIME and BEAN and
     * passes those nulls on to the add page.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, JTSCourseStopApplyMainActivity.class));
    }
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_add)
    public TextView mTvAdd;
    @BindView(R.id.tabLayout_course_adjust_apply_list)
    public TabLayout mTabLayoutCourseAdjustApplyList;
    @BindView(R.id.vp_course_adjust_apply_list)
    public ViewPager mVpCourseAdjustApplyList;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_course_stop_apply_main;
    }

    /**
     * Kept as fields so the add button's listener can forward them after initView has returned.
     */
    public String courseTime;
    public TeacherCourseInfoBean courseBean;
    @Override
    public void initView() {

        mTvTitle.setText("申请停课");
        Intent intent = getIntent();
        // TIME and BEAN are the same keys the add button writes back out, so the two activities
        // must agree on them.
        courseTime = intent.getStringExtra("TIME");
        courseBean = (TeacherCourseInfoBean) intent.getSerializableExtra("BEAN");
        ArrayList<String> mTitleList = new ArrayList<>();
        mTitleList.clear();

        mTitleList.add("全部");
        mTitleList.add("待审核");
        mTitleList.add("已审核");
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.clear();
        // Each fragment is keyed by the same string as its tab title. The fragment list and the
        // title list must stay in the same order, because the adapter pairs them by index.
        JTSCourseStopApplyListFragment allFragment = (JTSCourseStopApplyListFragment) JTSCourseStopApplyListFragment.getInfoFragment("全部");
        JTSCourseStopApplyListFragment daishenFragment = (JTSCourseStopApplyListFragment) JTSCourseStopApplyListFragment.getInfoFragment("待审核");
        JTSCourseStopApplyListFragment yishenFragment = (JTSCourseStopApplyListFragment) JTSCourseStopApplyListFragment.getInfoFragment("已审核");
        mFragmentList.add(allFragment);
        mFragmentList.add(daishenFragment);
        mFragmentList.add(yishenFragment);
        //设置适配器
        CommonViewPagerAdapter mAdapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        // The adapter has to be set before setupWithViewPager, since the tabs are created from the
        // pager adapter's titles.
        mVpCourseAdjustApplyList.setAdapter(mAdapter);
        //ViewPager和TabLayout关联
        mTabLayoutCourseAdjustApplyList.setupWithViewPager(mVpCourseAdjustApplyList);
        //设置预加载数量
        mVpCourseAdjustApplyList.setOffscreenPageLimit(3);
        mTvAdd.setOnClickListener(v -> {
            // The string key identifies this button to the click throttle, so repeated taps within
            // its window open only one add page.
            if (DelayUtils.isNotFastClick("JTSCourseStopApplyMainActivity66")) {
                Intent intent1 = new Intent(this, JTSCourseStopAddActivity.class);
                intent1.putExtra("BEAN", courseBean);
                intent1.putExtra("TIME", courseTime);
                startActivity(intent1);

            }

        });
    }

    @Override
    public void initData() {

    }
}
