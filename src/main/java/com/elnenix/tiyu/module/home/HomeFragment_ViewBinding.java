/*
 * Copies references to the home screen's views into a HomeFragment's fields, and clears them again
 * later. The constructor looks up each view by its resource id under the given root view and
 * assigns it to the matching field of the target. unbind then nulls those same fields and drops
 * the target. The constructor must run first, and unbind may run only once per binding, because
 * the target reference also serves as the "still bound" flag and a second unbind throws.
 */
package com.elnenix.tiyu.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.elnenix.tiyu.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can release all its view fields with a single
 * call when its view is torn down.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled. It becomes null once unbind has run, which is how unbind
     * detects a repeated call.
     */
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // Stored before any lookup so that unbind can reach the same fragment later.
        this.target = target;

        // Each lookup uses ButterKnife's required-view helper, which throws if the id is absent
        // under source or the view is not of the given class. The quoted description names the
        // field in that error, so a layout edit that drops or retypes one of these ids fails at
        // bind time instead of leaving a null field.
        target.mIvFragmentHomeSchool = Utils.findRequiredViewAsType(source, R.id.iv_fragment_home_school_img, "field 'mIvFragmentHomeSchool'", RoundedImageView.class);
        target.mBannerFragmentHome = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home, "field 'mBannerFragmentHome'", Banner.class);
        target.mIvFragmentHomeNotice = Utils.findRequiredViewAsType(source, R.id.iv_fragment_home_notice, "field 'mIvFragmentHomeNotice'", ImageView.class);
        target.mMarqueeViewFragmentHome = Utils.findRequiredViewAsType(source, R.id.marqueeView_fragment_home, "field 'mMarqueeViewFragmentHome'", MarqueeView.class);
        target.mLlHomeNotice = Utils.findRequiredViewAsType(source, R.id.ll_home_notice, "field 'mLlHomeNotice'", LinearLayout.class);
        target.mRcvFragmentHomeMenu = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_home_menu, "field 'mRcvFragmentHomeMenu'", RecyclerView.class);
        target.mRlFragmentHomeGame = Utils.findRequiredViewAsType(source, R.id.rl_fragment_home_game, "field 'mRlFragmentHomeGame'", RelativeLayout.class);
        target.mRcvFragmentHomeGame = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_home_game, "field 'mRcvFragmentHomeGame'", RecyclerView.class);
        target.mRlFragmentHomeStadium = Utils.findRequiredViewAsType(source, R.id.rl_fragment_home_stadium, "field 'mRlFragmentHomeStadium'", RelativeLayout.class);
        target.mRcvFragmentHomeStadium = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_home_stadium, "field 'mRcvFragmentHomeStadium'", RecyclerView.class);
        target.mRlFragmentHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_fragment_home_news, "field 'mRlFragmentHomeNews'", RelativeLayout.class);
        target.mRcvFragmentHomeNews = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_home_news, "field 'mRcvFragmentHomeNews'", RecyclerView.class);
        target.mTvFragmentHomeSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_school_name, "field 'mTvFragmentHomeSchoolName'", TextView.class);
        target.mRefreshFragmentHome = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_home, "field 'mRefreshFragmentHome'", SmartRefreshLayout.class);
        target.mTvFragmentHomeGameMore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_game_more, "field 'mTvFragmentHomeGameMore'", TextView.class);
        target.mTvFragmentHomeNewsMore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_news_more, "field 'mTvFragmentHomeNewsMore'", TextView.class);
        target.mRlFragmentHomeBodyTest = Utils.findRequiredViewAsType(source, R.id.rl_fragment_home_body_test, "field 'mRlFragmentHomeBodyTest'", RelativeLayout.class);
        target.mRcvFragmentHomeBodyTest = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_home_body_test, "field 'mRcvFragmentHomeBodyTest'", RecyclerView.class);
        target.mTvFragmentHomeBodyTestMore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_body_test_more, "field 'mTvFragmentHomeBodyTestMore'", TextView.class);
        target.mTvFragmentHomeBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_bind_phone, "field 'mTvFragmentHomeBindPhone'", TextView.class);
        target.mRlFragmentHomeBindPhone = Utils.findRequiredViewAsType(source, R.id.rl_fragment_home_bind_phone, "field 'mRlFragmentHomeBindPhone'", RelativeLayout.class);
        // mV, and mScanQrcode further down, are fetched without a type, so they are plain View
        // references and no class check is made for them.
        target.mV = Utils.findRequiredView(source, R.id.v, "field 'mV'");
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
        // The id fl_flow_content fills the field mFeedContainer; the names differ, so renaming
        // either side means editing this line. The view must be a FrameLayout.
        target.mFeedContainer = Utils.findRequiredViewAsType(source, R.id.fl_flow_content, "field 'mFeedContainer'", FrameLayout.class);
        target.mIvQa = Utils.findRequiredViewAsType(source, R.id.iv_qa, "field 'mIvQa'", ImageView.class);
        target.mScanQrcode = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanQrcode'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Guard against a second unbind: the target field is nulled just below, so any later call
        // ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping this reference means the binding no longer holds the fragment, and it marks the
        // binding as released.
        this.target = null;

        // Every field set in the constructor is nulled here so the fragment keeps no references
        // into a view hierarchy that is being destroyed. A field added to the constructor needs a
        // matching line in this list.
        target.mIvFragmentHomeSchool = null;
        target.mBannerFragmentHome = null;
        target.mIvFragmentHomeNotice = null;
        target.mMarqueeViewFragmentHome = null;
        target.mLlHomeNotice = null;
        target.mRcvFragmentHomeMenu = null;
        target.mRlFragmentHomeGame = null;
        target.mRcvFragmentHomeGame = null;
        target.mRlFragmentHomeStadium = null;
        target.mRcvFragmentHomeStadium = null;
        target.mRlFragmentHomeNews = null;
        target.mRcvFragmentHomeNews = null;
        target.mTvFragmentHomeSchoolName = null;
        target.mRefreshFragmentHome = null;
        target.mTvFragmentHomeGameMore = null;
        target.mTvFragmentHomeNewsMore = null;
        target.mRlFragmentHomeBodyTest = null;
        target.mRcvFragmentHomeBodyTest = null;
        target.mTvFragmentHomeBodyTestMore = null;
        target.mTvFragmentHomeBindPhone = null;
        target.mRlFragmentHomeBindPhone = null;
        target.mV = null;
        target.mLayout = null;
        target.mFeedContainer = null;
        target.mIvQa = null;
        target.mScanQrcode = null;
    }
}
