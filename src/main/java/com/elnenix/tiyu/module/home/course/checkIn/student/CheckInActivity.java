/*
 * Student check-in screen with two pages: a check-in page first and a statistics page second.
 * initView reads the course and schedule time from the Intent, initData reads the base URL, and
 * getCheckInInfo then asks the server for the check-in state. The result is posted as a sticky
 * EventBus event for the fragments. It also picks the first page: a Bluetooth or location check-in
 * fragment for statuses A5 and A4, otherwise a tips fragment. Radio button clicks switch pages,
 * and page changes update the checked radio button.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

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
 * 学生签到的界面
 */
public class CheckInActivity extends BaseActivity {

    @BindView(R.id.rb_activity_signin_address)
    RadioButton mRbActivitySigninAddress;
    @BindView(R.id.rb_activity_signin_statistics)
    RadioButton mRbActivitySigninStatistics;
    @BindView(R.id.vp_activity_signin)
    NoScrollViewPager mVpActivitySignin;
    /**
     * Each setup method appends its two fragments here and builds a new adapter over this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String baseUrl;
    /**
     * Taken from the "BEAN" extra; getCheckInInfo reads it without a null check, so the extra must
     * be present.
     */
    private StudentCourseListBean course;
    /**
     * Taken from the "TIME" extra and sent unchanged as scheduleTime.
     */
    private String scheduleTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData() {
        // Must be set before getCheckInInfo, which builds its request from this URL.
        baseUrl = Utils.getString(CheckInActivity.this, "BASEURL");
        //进入页面后获取当前状态
        getCheckInInfo();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        scheduleTime = intent.getStringExtra("TIME");
        //激活跳转过来的数据
        course = (StudentCourseListBean) intent.getSerializableExtra("BEAN");
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.rb_activity_signin_address, R.id.rb_activity_signin_statistics})
    public void onViewClicked(View view) {
        // The first radio button selects page 0 and the second selects page 1, whichever fragment
        // page 0 holds.
        switch (view.getId()) {
            case R.id.rb_activity_signin_address:
                mVpActivitySignin.setCurrentItem(0);
                break;
            case R.id.rb_activity_signin_statistics:
                mVpActivitySignin.setCurrentItem(1);
                break;
        }
    }

    /**
     * 设置定位签到viewpager
     */
    private void setupAddressTabs() {
        // Page 0 is the location check-in fragment and page 1 is statistics.
        CheckInAddressFragment checkInAddressFragment = new CheckInAddressFragment();
        CheckInStatisticsFragment checkInStatisticsFragment = new CheckInStatisticsFragment();
        fragments.add(checkInAddressFragment);
        fragments.add(checkInStatisticsFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivitySignin.setAdapter(adapter);
        // Page 0 is shown first, so the first radio button starts checked.
        mRbActivitySigninAddress.setChecked(true);
        //左右滑动后按钮改变
        mVpActivitySignin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step with the visible page: position 0 checks the
                // first button and 1 checks the second; with two pages no other position occurs.
                switch (position) {
                    case 0:
                        mRbActivitySigninAddress.setChecked(true);
                        break;
                    case 1:
                        mRbActivitySigninStatistics.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置蓝牙签到viewpager
     */
    private void setupBluetoothTabs() {
        // Page 0 is the Bluetooth check-in fragment and page 1 is statistics.
        CheckInBlueboothFragment checkInBlueboothFragment = new CheckInBlueboothFragment();
        CheckInStatisticsFragment checkInStatisticsFragment = new CheckInStatisticsFragment();
        fragments.add(checkInBlueboothFragment);
        fragments.add(checkInStatisticsFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivitySignin.setAdapter(adapter);
        mRbActivitySigninAddress.setChecked(true);
        //设置viewpager的缓存数量，预加载
        mVpActivitySignin.setOffscreenPageLimit(2);
        //左右滑动后按钮改变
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置空提示的viewpager
     */
    private void setupTipsTabs() {
        // Page 0 is a tips fragment, used for every response that does not lead to a check-in
        // page.
        CheckInTipsFragment checkInTipsFragment = new CheckInTipsFragment();
        CheckInStatisticsFragment checkInStatisticsFragment = new CheckInStatisticsFragment();
        fragments.add(checkInTipsFragment);
        fragments.add(checkInStatisticsFragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(supportFragmentManager, fragments);
        mVpActivitySignin.setAdapter(adapter);
        mRbActivitySigninAddress.setChecked(true);
        mVpActivitySignin.setOffscreenPageLimit(2);
        //左右滑动后按钮改变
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
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sends the schedule id, schedule time and class lesson, then builds the pages from the
     * answer. course, scheduleTime and baseUrl must already be set.
     */
    public void getCheckInInfo() {
        //签到主界面展示条件
        HashMap<String, String> hashMap = new HashMap<>();
        //课程安排id
        hashMap.put("scheduleId", course.getCrsCourseScheduleId());
        //上课的时间
        hashMap.put("scheduleTime", scheduleTime);
        //上课的节
        hashMap.put("classLesson", course.getClassLesson());

        // The observer gets this activity and true; the response alone decides which setup method
        // runs.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentCheckInInfo(hashMap),
                new BaseObserver<BaseBean<StudentCheckInInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<StudentCheckInInfoBean> baseBean) {
                        if (baseBean != null) {
                            int code = baseBean.getCode();
                            if (200 == code) {
                                StudentCheckInInfoBean studentCheckInInfoBean = baseBean.getData();
                                if (studentCheckInInfoBean != null) {
                                    //将签到信息传递到fragment中
                                    EventBus.getDefault().postSticky(studentCheckInInfoBean);
                                    String studStatus = studentCheckInInfoBean.getStudStatus();
                                    // For example, status "A5" with type "T3" builds the Bluetooth
                                    // pages, and status "A4" with type "T1" builds the location
                                    // pages. A5 or A4 with any other type builds no pages.
                                    if (TextUtils.equals("A5", studStatus)) {
                                        String type = studentCheckInInfoBean.getType();
                                        if (TextUtils.equals("T3", type)) {//蓝牙
                                            setupBluetoothTabs();
                                        } else if (TextUtils.equals("T1", type)) {//定位
                                            setupAddressTabs();
                                        }
                                    } else if (TextUtils.equals("A4", studStatus)) {
                                        String type = studentCheckInInfoBean.getType();
                                        if (TextUtils.equals("T3", type)) {//蓝牙
                                            setupBluetoothTabs();
                                        } else if (TextUtils.equals("T1", type)) {//定位
                                            setupAddressTabs();
                                        }
                                    } else {//其他情况
                                        setupTipsTabs();
                                    }
                                } else {
                                    setupTipsTabs();
                                }
                            } else {
                                setupTipsTabs();
                            }
                        } else {
                            setupTipsTabs();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // A failed request also shows the tips page, with no message to the user.
                        setupTipsTabs();
                    }
                });
    }


}
