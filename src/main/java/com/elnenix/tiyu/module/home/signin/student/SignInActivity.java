/*
 * Hosts two sign-in pages in a NoScrollViewPager, with the sign-in page at index 0 and the
 * statistics page at index 1. Two radio buttons are kept in step with the pager. Tapping a button
 * moves the pager, and a page change checks the matching button, so both directions must use the
 * same index mapping. No presenter is created, and all setup runs from initView.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.widget.NoScrollViewPager;

import java.util.ArrayList;

public class SignInActivity extends BaseActivity {


    @BindView(R.id.rb_activity_signin_address)
    public RadioButton           mRbActivitySigninAddress;
    @BindView(R.id.rb_activity_signin_statistics)
    public RadioButton           mRbActivitySigninStatistics;
    @BindView(R.id.vp_activity_signin)
    public NoScrollViewPager     mVpActivitySignin;
    /**
     * Holds the pages in pager order. Each fragment's position in this list is the index that
     * onPageSelected and onViewClicked rely on.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {

        initViewPager();
    }

    private void initViewPager() {

        // The add order below puts the sign-in page at position 0 and the statistics page at
        // position 1.
        SignInFragment signInFragment = new SignInFragment();
        SignInStatisticsFragment signInStatisticsFragment = new SignInStatisticsFragment();
        fragments.add(signInFragment);
        fragments.add(signInStatisticsFragment);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter mViewPagerAdapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivitySignin.setAdapter(mViewPagerAdapter);
        // The address button is checked here because the pager starts on page 0. The page listener
        // is attached afterwards, so it is never told about that first page.
        mRbActivitySigninAddress.setChecked(true);
        // A limit of 2 covers both pages, so each one stays within the pager's offscreen range
        // while the other is shown.
        mVpActivitySignin.setOffscreenPageLimit(2);
        mVpActivitySignin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        mRbActivitySigninAddress.setChecked(true);
                        break;
                    case 1:
                        mRbActivitySigninStatistics.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }


    @OnClick({ R.id.rb_activity_signin_address, R.id.rb_activity_signin_statistics })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_activity_signin_address:
                mVpActivitySignin.setCurrentItem(0);
                break;
            case R.id.rb_activity_signin_statistics:
                mVpActivitySignin.setCurrentItem(1);
                break;
        }
    }
}
