/*
 * Hosts two ReservationApplyFragment tabs in a ViewPager linked to a tab bar, the first filtered
 * by status T1 and the second by T2. Other screens open it through luach, and the layout's back
 * action finishes it through Presenter.
 */
package com.elnenix.tiyu.module.reservation;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.databinding.ActivityReservationApplyListBinding;

import java.util.ArrayList;

public class ReservationApplyListActivity extends BaseBindingActivity {

    public ActivityReservationApplyListBinding binding;

    public static void luach(Context context){
        context.startActivity(new Intent(context,ReservationApplyListActivity.class));
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reservation_apply_list);
        binding.setPresenter(new Presenter());
        ArrayList<String> tabTitle = new ArrayList<>();
        tabTitle.add("待审核");
        tabTitle.add("已审核");
        // Built in the same order as tabTitle, two entries each, so the first title goes with the
        // T1 list and the second with the T2 list.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ReservationApplyFragment.getInfoFragment("T1"));
        list.add(ReservationApplyFragment.getInfoFragment("T2"));
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list, tabTitle);
        binding.vpNoRunningApplyManager.setAdapter(adapter);
        binding.tabReservation.setupWithViewPager(binding.vpNoRunningApplyManager);

        // Pages within two positions of the current one are kept, which here covers both tabs, so
        // swiping does not rebuild either list.
        binding.vpNoRunningApplyManager.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {

    }

    public class Presenter{

        public void back(){
            finish();
        }
    }
}
