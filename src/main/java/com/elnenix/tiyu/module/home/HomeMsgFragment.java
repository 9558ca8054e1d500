/*
 * Builds the message screen as two tabs, school notices and system notices. Each tab's page is a
 * MessageFragment created with that tab's title, shown in a ViewPager linked to a TabLayout. All
 * the work happens in initView, which returns the inflated root wrapped in a multi-state
 * container; initData does nothing.
 */
package com.elnenix.tiyu.module.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.databinding.FragmentHomeMsgBinding;
import com.elnenix.tiyu.module.home.message.MessageFragment;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.ArrayList;

/**
 * 消息
 */
public class HomeMsgFragment extends BaseBindingFragment {
    public FragmentHomeMsgBinding binding;

    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_msg, container, false);
        // Titles and pages are matched by index, so title i labels page i. Adding a tab means
        // adding to both lists in the same order.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("校园通知");
        titles.add("系统通知");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The argument passed to each page is the same string as its tab title. The cast assumes
        // getInfoFragment returns a MessageFragment.
        MessageFragment fragment1 = (MessageFragment) MessageFragment.getInfoFragment("校园通知");
        MessageFragment fragment2 = (MessageFragment) MessageFragment.getInfoFragment("系统通知");
        fragments.add(fragment1);
        fragments.add(fragment2);

        // This uses the child fragment manager, so the pages are owned by
        // this fragment.
        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments,titles);
        binding.vpSchoolNews.setAdapter(pagerAdapter);
        // Called after setAdapter so the TabLayout builds its tabs from the adapter that is
        // already attached and stays in step with swipes.
        binding.tabLayoutSchoolNews.setupWithViewPager(binding.vpSchoolNews);
        return MultiStatePage.bindMultiState(binding.getRoot());
    }

    /**
     * Nothing to load here; each page does its own loading.
     */
    @Override
    public void initData() {

    }
}
