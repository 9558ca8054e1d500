/*
 * Hosts three ReservationFragment tabs in a ViewPager linked to a TabLayout: all, "T1" and "T2".
 * Presenter opens the booking and apply-list screens or finishes. Each tab calls isCheckShow after
 * it loads to show or hide the handle entry.
 */
package com.elnenix.tiyu.module.reservation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.databinding.ActivityReservationListBinding;
import com.elnenix.tiyu.utils.DelayUtils;

import java.util.ArrayList;

/**
 * 预约管理
 */
public class ReservationListActivity extends BaseBindingActivity {


    private ActivityReservationListBinding binding;

    public static void luach(Context from) {
        Intent intent = new Intent(from, ReservationListActivity.class);
        from.startActivity(intent);
    }

    public class Presenter {

        /**
         * The fast-click check stops a double tap from opening two screens.
         */
        public void reservation() {
            if (DelayUtils.isNotFastClick("ReservationListActivity66")) {
                ReservationActivity.luach(ReservationListActivity.this);
            }
        }

        public void back() {
            finish();
        }

        public void toCheck() {
            if (DelayUtils.isNotFastClick("ReservationListActivity72")) {
                ReservationApplyListActivity.luach(ReservationListActivity.this);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_list);
        binding.setPresenter(new Presenter());

        // Titles and fragments must stay in the same order, because the adapter pairs title i with
        // fragment i.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("已审核");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The empty status requests all statuses, and the other two tabs filter by "T1" and "T2".
        fragments.add(ReservationFragment.getInfoFragment(""));
        fragments.add(ReservationFragment.getInfoFragment("T1"));
        fragments.add(ReservationFragment.getInfoFragment("T2"));

        //创建适配器
        CommonViewPagerAdapter mPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.vpNoRunningApplyManager.setAdapter(mPagerAdapter);
        //TabLayout关联ViewPager
        binding.tabReservation.setupWithViewPager(binding.vpNoRunningApplyManager);
        //设置缓存页面数
        binding.vpNoRunningApplyManager.setOffscreenPageLimit(3);
    }

    /**
     * 设置是否显示待处理
     */
    public void isCheckShow(boolean isShow){
        // Any tab can call this, so the most recent response from any tab decides the visibility.
        binding.tvHandle.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }
}
