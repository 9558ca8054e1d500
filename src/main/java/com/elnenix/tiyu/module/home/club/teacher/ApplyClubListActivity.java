/*
 * Hosts a three-tab review screen whose pages are ClubApplyStudentFragment instances for the all,
 * pending and reviewed lists, and drives a batch-review mode from the title bar. The handle text
 * on the right both shows the mode and decides it: "审核" means not editing, while "全选" and "取消全选"
 * mean editing and toggle select-all. The bar reaches other code only through EventBus String
 * posts. It also listens for String events that report selection state or ask it to leave edit
 * mode. The editing flag picks the left icon when the pending tab is selected.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyClubListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_left)
    public ImageView mIvleft;
    @BindView(R.id.tv_handle)
    public TextView mTvhandle;
    @BindView(R.id.tab_apply_club_list_title)
    public TabLayout mTabApplyClubListTitle;
    @BindView(R.id.vp_apply_club_list)
    public ViewPager mVpApplyClubList;

    /**
     * Titles and fragments run in parallel, with index i labelling page i, so both lists must be
     * filled in the same order.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public CommonViewPagerAdapter pagerAdapter;
    /**
     * True while batch review is active. It is read only when the pending tab becomes selected, to
     * choose between the close icon and the back icon.
     */
    public boolean editing;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_club_list;
    }

    @Override
    public void initView() {
        // Registering here and unregistering in onDestroy keeps onClubEditEvent receiving posts
        // for the activity's whole life.
        EventBus.getDefault().register(this);
        mTvTitle.setText("审核列表");

        titles.clear();
        titles.add("全部");
        titles.add("待审核");
        titles.add("已审核");

        ClubApplyStudentFragment fragment1 = (ClubApplyStudentFragment) ClubApplyStudentFragment.getClubApplyStudentFragment("全部");
        ClubApplyStudentFragment fragment2 = (ClubApplyStudentFragment) ClubApplyStudentFragment.getClubApplyStudentFragment("待审核");
        ClubApplyStudentFragment fragment3 = (ClubApplyStudentFragment) ClubApplyStudentFragment.getClubApplyStudentFragment("已审核");

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        mVpApplyClubList.setAdapter(pagerAdapter);
        // Among three pages, a limit of 3 covers every other page from any position, so no page is
        // torn down when the tab changes.
        mVpApplyClubList.setOffscreenPageLimit(3);
        mTabApplyClubListTitle.setupWithViewPager(mVpApplyClubList);
        mVpApplyClubList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the pending tab and the only one that shows the handle. Leaving it
                // hides the handle and shows the back icon, but editing and the handle text stay
                // as they were.
                if (position == 1) {
                    mTvhandle.setVisibility(View.VISIBLE);
                    if (editing) {
                        Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_add_campus_close).into(mIvleft);
                    } else {
                        Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_back).into(mIvleft);
                    }
                } else {
                    mTvhandle.setVisibility(View.GONE);
                    Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_back).into(mIvleft);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTabApplyClubListTitle.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));

        mIvleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice depends on the handle text, not on the selected page. With "审核" the
                // icon finishes the activity. Otherwise it leaves edit mode, restores the bar and
                // posts "exit_edit".
                if ("审核".contentEquals(mTvhandle.getText())) {
                    finish();
                } else {
                    editing = false;
                    Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_back).into(mIvleft);
                    mTvhandle.setText("审核");
                    mTvhandle.setTextColor(getResources().getColor(R.color.font_title));
                    EventBus.getDefault().post("exit_edit");
                }
            }
        });

        mTvhandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handle cycles from "审核" to "全选", then to "取消全选", then back to "全选". Only the
                // first step enters edit mode and posts "club_all_edit"; the later steps post
                // "club_all_apply" or "club_all_unapply".
                if ("审核".contentEquals(mTvhandle.getText())) {
                    editing = true;
                    Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_add_campus_close).into(mIvleft);
                    mTvhandle.setText("全选");
                    mTvhandle.setTextColor(getResources().getColor(R.color.colorPrimary));
                    EventBus.getDefault().post("club_all_edit");
                } else if ("全选".contentEquals(mTvhandle.getText())) {
                    mTvhandle.setText("取消全选");
                    //全选
                    EventBus.getDefault().post("club_all_apply");
                } else if ("取消全选".contentEquals(mTvhandle.getText())) {
                    mTvhandle.setText("全选");
                    //取消全选
                    EventBus.getDefault().post("club_all_unapply");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * It subscribes to every String event, so it also receives this activity's own posts such as
     * "exit_edit"; those match no branch and are ignored. With the default thread mode it runs on
     * the posting thread, so these view updates rely on the posts coming from the main thread.
     */
    @Subscribe
    public void onClubEditEvent(String msg) {
        // These two events only relabel the handle to match the reported selection and post
        // nothing back, which avoids an event loop.
        if ("club_apply_not_all".equals(msg)) {
            mTvhandle.setText("全选");

        } else if ("club_apply_all_select".equals(msg)) {
            mTvhandle.setText("取消全选");

        } else if ("send_exit_edit".equals(msg)) {
            editing = false;
            Glide.with(ApplyClubListActivity.this).load(R.mipmap.icon_back).into(mIvleft);
            mTvhandle.setText("审核");
            mTvhandle.setTextColor(getResources().getColor(R.color.font_title));
        }
    }
}
