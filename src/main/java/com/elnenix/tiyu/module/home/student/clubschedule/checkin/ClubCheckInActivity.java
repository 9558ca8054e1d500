/*
 * Reads a schedule id, time and class section from the launching intent and loads a stored base
 * URL. It then requests the student's club check-in info and uses the reply to fill a two-page
 * view pager. Page 0 is a Bluetooth check-in, address check-in or tips page, and page 1 is always
 * a statistics page. The two radio buttons and the pager stay in step both ways: a click moves the
 * pager, and a page-change listener checks the matching button. The request reads the fields
 * filled from the intent, so those must be set before getCheckInInfo runs.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.content.Intent;
import android.text.TextUtils;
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
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StudentCheckInInfoBean;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 学生社团签到页面
 */
public class ClubCheckInActivity extends BaseActivity {

    /**
     * Bound by ButterKnife; the left tab, checked whenever the pager shows page 0.
     */
    @BindView(R.id.rb_activity_signin_address)
    public RadioButton mRbActivitySigninAddress;
    /**
     * The right tab, tied to page 1, which is always the statistics page.
     */
    @BindView(R.id.rb_activity_signin_statistics)
    public RadioButton mRbActivitySigninStatistics;
    /**
     * Holds exactly two pages after any setup method runs; only page 0 changes between the three
     * page sets.
     */
    @BindView(R.id.vp_activity_signin)
    public NoScrollViewPager mVpActivitySignin;

    public StudentCourseListBean courseBean;

    /**
     * Read in initData from the stored string under "BASEURL" and passed to RetrofitService to
     * build the request.
     */
    public String baseUrl;                                          //基本请求路径
    /**
     * This field and the two below come from intent extras and are null if an extra is absent; the
     * null then goes into the request map as-is.
     */
    public String scheduleId;                                   //id
    public String scheduleTime;                                 //时间
    public String classSection;                                 //班级节次id

    /**
     * Shared with the adapter; each setup method clears it and refills it with two new fragments.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Null until the first setup runs; when set, the old adapter is cleared from the pager before
     * a replacement is built.
     */
    public CommonViewPagerAdapter pagerAdapter;


    @Override
    public void initView() {
        Intent intent = getIntent();
        scheduleId = intent.getStringExtra("ID");
        scheduleTime = intent.getStringExtra("TIME");
        classSection = intent.getStringExtra("CLASS_SECTION");

    }

    /**
     * Maps each tab to a pager index, so the address tab always shows page 0 whichever page set is
     * loaded.
     */
    @OnClick({R.id.rb_activity_signin_address, R.id.rb_activity_signin_statistics})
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

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData() {
        // Must be set before getCheckInInfo, because the Retrofit instance is obtained from this
        // URL.
        baseUrl = Utils.getString(this, "BASEURL");
        getCheckInInfo();
    }

    /**
     * These static helpers forward to the private setup methods; the request callbacks call them
     * with the activity instance.
     */
    public static void switchToBluetooth(ClubCheckInActivity clubCheckInActivity) {
        clubCheckInActivity.setupBluetoothPages();
    }

    public static void switchToAddress(ClubCheckInActivity clubCheckInActivity) {
        clubCheckInActivity.setupAddressPages();
    }

    public static void switchToTips(ClubCheckInActivity clubCheckInActivity) {
        clubCheckInActivity.setupTipsPages();
    }


    /**
     * 地址签到
     */
    private void setupAddressPages() {
        // Skipped on the first call, when there is no adapter yet; on later calls the old
        // adapter's clear runs before setAdapter replaces it.
        if (pagerAdapter != null) {
            pagerAdapter.clear(mVpActivitySignin);
        }
        ClubCheckInAddressFragment schoolSignAddressFragment = new ClubCheckInAddressFragment();
        ClubCheckInStatisticsFragment schoolSignStatisticsFragment = new ClubCheckInStatisticsFragment();
        fragments.clear();
        fragments.add(schoolSignAddressFragment);
        fragments.add(schoolSignStatisticsFragment);

        FragmentManager childFragmentManager = getSupportFragmentManager();
        pagerAdapter = new CommonViewPagerAdapter(childFragmentManager, fragments);
        mVpActivitySignin.setAdapter(pagerAdapter);
        // Checks the left tab so the buttons match the first page of the new set.
        mRbActivitySigninAddress.setChecked(true);

        // Keeps the buttons in step with the pager: a click on the statistics tab calls
        // setCurrentItem(1), which fires onPageSelected(1) and checks that tab.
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

    /**
     * 蓝牙功能
     */
    private void setupBluetoothPages() {
        if (pagerAdapter != null) {
            pagerAdapter.clear(mVpActivitySignin);
        }
        ClubCheckInBlueboothFragment schoolSigInblueBoothFragment = new ClubCheckInBlueboothFragment();
        ClubCheckInStatisticsFragment schoolSignStatisticsFragment = new ClubCheckInStatisticsFragment();
        fragments.clear();
        fragments.add(schoolSigInblueBoothFragment);
        fragments.add(schoolSignStatisticsFragment);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        pagerAdapter = new CommonViewPagerAdapter(childFragmentManager, fragments);
        mVpActivitySignin.setAdapter(pagerAdapter);
        mRbActivitySigninAddress.setChecked(true);
        // A limit of 2 keeps pages up to two positions away alive, so both pages of this set stay
        // created while switching.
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

    /**
     * 签到提示
     */
    private void setupTipsPages() {
        if (pagerAdapter != null) {
            pagerAdapter.clear(mVpActivitySignin);
        }
        ClubCheckInTipsFragment schoolSignTipsFragment = new ClubCheckInTipsFragment();
        ClubCheckInStatisticsFragment schoolSignStatisticsFragment = new ClubCheckInStatisticsFragment();
        fragments.clear();
        fragments.add(schoolSignTipsFragment);
        fragments.add(schoolSignStatisticsFragment);
        FragmentManager childFragmentManager = getSupportFragmentManager();
        pagerAdapter = new CommonViewPagerAdapter(childFragmentManager, fragments);
        mVpActivitySignin.setAdapter(pagerAdapter);
        mRbActivitySigninAddress.setChecked(true);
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

    /**
     * 状态为 A5 或 A4 时：
     *   T3    蓝牙签到
     *   T1    地址签到
     * 其余情况或请求失败时显示提示页
     */
    public void getCheckInInfo() {
        // The map keys are the request field names; classSection is sent under "classLesson".
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("scheduleTime", scheduleTime);
        map.put("classLesson", classSection);
        // Every path through onSuccess and onError ends in exactly one page setup, so the pager
        // gets an adapter however the request ends.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentClubCheckInInfo(map), new BaseObserver<BaseBean<StudentCheckInInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<StudentCheckInInfoBean> bean) {
                if (bean != null) {
                    // Only a 200 code with non-null data can lead to the Bluetooth or address
                    // page; any other code, a null bean or null data shows the tips page.
                    if (200 == bean.getCode()) {
                        StudentCheckInInfoBean data = bean.getData();
                        if (data != null) {
                            String studStatus = data.getStudStatus();
                            // The A5 and A4 branches choose the same way. For example, status "A4"
                            // with type "T1" loads the address page, while "A4" with any other
                            // type than T3 or T1 loads the tips page.
                            if (TextUtils.equals("A5", studStatus)) {
                                String type = data.getType();
                                if (TextUtils.equals("T3", type)) {
                                    switchToBluetooth(ClubCheckInActivity.this);
                                } else if (TextUtils.equals("T1", type)) {
                                    switchToAddress(ClubCheckInActivity.this);
                                } else {
                                    switchToTips(ClubCheckInActivity.this);
                                }
                            } else if (TextUtils.equals("A4", studStatus)) {
                                String type = data.getType();
                                if (TextUtils.equals("T3", type)) {
                                    switchToBluetooth(ClubCheckInActivity.this);
                                } else if (TextUtils.equals("T1", type)) {
                                    switchToAddress(ClubCheckInActivity.this);
                                } else {
                                    switchToTips(ClubCheckInActivity.this);
                                }
                            } else {
                                switchToTips(ClubCheckInActivity.this);
                            }
                            // Posted as sticky for every non-null data, including the tips case,
                            // so fragments created above still receive the bean even if they
                            // subscribe after this post.
                            EventBus.getDefault().postSticky(data);
                        } else {
                            switchToTips(ClubCheckInActivity.this);
                        }
                    } else {
                        switchToTips(ClubCheckInActivity.this);
                    }
                } else {
                    switchToTips(ClubCheckInActivity.this);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request falls back to the tips page, so the screen is never left
                // without pages.
                switchToTips(ClubCheckInActivity.this);
            }
        });
    }
}
