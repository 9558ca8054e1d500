/*
 * Shows the detail screen for one application: a header with the applicant's name, student number,
 * class and photo, above two tabs for basic information and answers. initView reads the
 * application id and builds the tab pager, and initData starts getData, which sends that id. On
 * success the result bean is posted as a sticky EventBus event, so a subscriber that registers
 * later still receives it, and the header is filled from the same bean. getType exposes the
 * application type once it has loaded.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 学生报名信息
 */
public class ClubApplyStudentInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_club_apply_student_info_photo)
    public ImageView mIvClubApplyStudentInfoPhoto;
    @BindView(R.id.tv_club_apply_student_info_name)
    public TextView mTvClubApplyStudentInfoName;
    @BindView(R.id.tv_club_apply_student_info_code)
    public TextView mTvClubApplyStudentInfoCode;
    @BindView(R.id.tv_club_apply_student_info_class)
    public TextView mTvClubApplyStudentInfoClass;
    @BindView(R.id.tab_club_apply_student_info)
    public TabLayout mTabClubApplyStudentInfo;
    @BindView(R.id.vp_club_apply_student_info)
    public ViewPager mVpClubApplyStudentInfo;
    public String baseUrl;
    /**
     * Application id taken from the launching intent's "ID" extra; the list fragment puts the row
     * id there.
     */
    public String applyId;
    /**
     * Titles and fragments are kept in matching order: index 0 is basic information, index 1 the
     * answers.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> tabFragments = new ArrayList<>();
    public CommonViewPagerAdapter pagerAdapter;
    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_apply_student_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }


    @Override
    public void initView() {
        Intent intent = getIntent();
        applyId = intent.getStringExtra("ID");
        mTvTitle.setText("学生详情");
        tabTitles.clear();
        tabTitles.add("基本信息");
        tabTitles.add("答题情况");
        ClubApplyStudentInfoFragment studentInfoFragment = new ClubApplyStudentInfoFragment();
        ClubApplyStudentQuestionFragment studentQuestionFragment = new ClubApplyStudentQuestionFragment();
        tabFragments.add(studentInfoFragment);
        tabFragments.add(studentQuestionFragment);
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        mVpClubApplyStudentInfo.setAdapter(pagerAdapter);
        mTabClubApplyStudentInfo.setupWithViewPager(mVpClubApplyStudentInfo);
        mTabClubApplyStudentInfo.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
    }

    /**
     * 获取基本信息
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", applyId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().clubStudentInfo(map), new BaseObserver<BaseBean<ClubApplyStudentInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<ClubApplyStudentInfoBean> response) {
                // A missing response, a non-200 code or missing data leaves the header empty and
                // posts nothing.
                if (response == null || 200 != response.getCode()) {
                    return;
                }
                ClubApplyStudentInfoBean infoBean = response.getData();
                if (infoBean == null) {
                    return;
                }
                // Posted sticky before the header is filled, so a subscriber that registers after
                // this request finishes still receives the bean.
                EventBus.getDefault().postSticky(infoBean);
                mTvClubApplyStudentInfoName.setText(infoBean.getUserName());
                String studentId = infoBean.getStudentId();
                // The student number and class lines are set only when a value is present, as a
                // label followed by the value in a grey font tag; an empty value leaves the
                // layout's existing text.
                if (!TextUtils.isEmpty(studentId)) {
                    mTvClubApplyStudentInfoCode.setText(Html.fromHtml("学号:  <font color='#434343'>" + studentId + "</font>"));
                }

                String className = infoBean.getClassName();
                if (!TextUtils.isEmpty(className)) {
                    mTvClubApplyStudentInfoClass.setText(Html.fromHtml("班级:  <font color='#434343'>" + className + "</font>"));
                }
                String photo = infoBean.getPhoto();
                // The photo loads through Glide with the app's shared request options, tied to
                // this activity's lifecycle.
                if (!TextUtils.isEmpty(photo)) {
                    Glide.with(ClubApplyStudentInfoActivity.this)
                            .load(photo)
                            .apply(MyApplication.getRequestOptions())
                            .into(mIvClubApplyStudentInfoPhoto);
                }
                // type stays null until a load succeeds.
                type = infoBean.getType();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Returns null until getData has succeeded.
     */
    public String getType() {
        return type;
    }
}
