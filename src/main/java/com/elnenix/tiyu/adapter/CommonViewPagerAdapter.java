package com.elnenix.tiyu.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 ViewPager 适配器: one page per fragment, with optional tab titles.
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    public List<String> titles;
    // Raised by setNewData: new pages get new ids, so cached fragments of the old pages are not reused.
    private int generation;

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Pages get setUserVisibleHint calls: several fragments load their data there.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentManager = fm;
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ((long) generation << 32) + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    /**
     * Replaces titles and pages and redraws.
     */
    public void setNewData(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        generation++;
        notifyDataSetChanged();
    }

    /**
     * Removes the pages this adapter put into the fragment manager for the given pager, so a new
     * adapter on the same pager builds its pages afresh.
     */
    public void clear(ViewGroup container) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(
                    "android:switcher:" + container.getId() + ":" + getItemId(i));
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
