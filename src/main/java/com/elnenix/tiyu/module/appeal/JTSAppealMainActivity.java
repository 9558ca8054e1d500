/*
 * Hosts three JTSAppealListFragment tabs, for all, pending and handled appeals, in a ViewPager
 * linked to a tab strip. It also offers an action that opens the add-appeal screen. Tab titles and
 * fragment filters are matched by their index in the two lists.
 */
package com.elnenix.tiyu.module.appeal;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.databinding.ActivityJtsAppealMainBinding;
import com.elnenix.tiyu.utils.DelayUtils;

import java.util.ArrayList;

/**
 * 描述：投诉管理
 */
public class JTSAppealMainActivity extends BaseBindingActivity {
    private ActivityJtsAppealMainBinding binding;

    public static void luach(Context context) {
        Intent intent = new Intent(context, JTSAppealMainActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jts_appeal_main);
        binding.setPresenter(new Presenter());

        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("待办理");
        stringList.add("已办理");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // "" sends an empty state filter. "0" and "1" match the state codes that the list adapter
        // shows as pending and handled.
        fragmentList.add(JTSAppealListFragment.getInfoFragment(""));
        fragmentList.add(JTSAppealListFragment.getInfoFragment("0"));
        fragmentList.add(JTSAppealListFragment.getInfoFragment("1"));

        CommonViewPagerAdapter adapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, stringList);
        binding.vpNoRunningApplyManager.setAdapter(adapter);
        binding.tabReservation.setupWithViewPager(binding.vpNoRunningApplyManager);
        // With three pages, a limit of 3 keeps every tab's fragment alive while switching tabs.
        binding.vpNoRunningApplyManager.setOffscreenPageLimit(3);

    }



    @Override
    public void initData() {

    }

    public class Presenter {

        public void back() {
            finish();
        }

        public void reservation() {
            // Rapid repeat taps under this key are ignored, so the add screen opens only once.
            if (DelayUtils.isNotFastClick("JTSAppealMainActivity66")){
                JTSAppealAddActivity.luach(JTSAppealMainActivity.this);
            }
        }

    }

}
