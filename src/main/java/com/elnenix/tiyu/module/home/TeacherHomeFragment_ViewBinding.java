/*
 * Connects TeacherHomeFragment's view fields to the views inside a given root view and releases
 * them again. The only constructor takes that root explicitly, so the fragment must pass its own
 * inflated layout rather than rely on a window. Each field is filled by id, most with a type
 * check, and unbind nulls the same set of fields so the fragment holds no views once its layout is
 * gone.
 */
package com.elnenix.tiyu.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.elnenix.tiyu.R;

public class TeacherHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks the bindings as cleared.
   */
  public TeacherHomeFragment target;

  @UiThread
  public TeacherHomeFragment_ViewBinding(TeacherHomeFragment target, View source) {
    // Stored first so that unbind can later reach the same fragment.
    this.target = target;

    // Each typed lookup fails with an exception naming the field if the id is absent or the view
    // has another class.
    target.mBannerTeacherFragmentHomeTop = Utils.findRequiredViewAsType(source, R.id.banner_teacher_fragment_home_top, "field 'mBannerTeacherFragmentHomeTop'", Banner.class);
    target.mIvFragmentTeacherHomeNotice = Utils.findRequiredViewAsType(source, R.id.iv_fragment_teacher_home_notice, "field 'mIvFragmentTeacherHomeNotice'", ImageView.class);
    target.mMarqueeViewFragmentTeacherHome = Utils.findRequiredViewAsType(source, R.id.marqueeView_fragment_teacher_home, "field 'mMarqueeViewFragmentTeacherHome'", MarqueeView.class);
    target.mLlTeacherHomeNotice = Utils.findRequiredViewAsType(source, R.id.ll_teacher_home_notice, "field 'mLlTeacherHomeNotice'", LinearLayout.class);
    target.mRcvFragmentTeacherHomeMenu = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_teacher_home_menu, "field 'mRcvFragmentTeacherHomeMenu'", RecyclerView.class);
    target.mBannerFragmentTeacherHomeCourse = Utils.findRequiredViewAsType(source, R.id.banner_fragment_teacher_home_course, "field 'mBannerFragmentTeacherHomeCourse'", Banner.class);
    target.mTvFragmentTeacherHomeNewsMore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_teacher_home_news_more, "field 'mTvFragmentTeacherHomeNewsMore'", TextView.class);
    target.mRlFragmentTeacherHomeNews = Utils.findRequiredViewAsType(source, R.id.rl_fragment_teacher_home_news, "field 'mRlFragmentTeacherHomeNews'", RelativeLayout.class);
    target.mRcvFragmentTeacherHomeNews = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_teacher_home_news, "field 'mRcvFragmentTeacherHomeNews'", RecyclerView.class);
    // The refresh layout, banners and marquee use library widget classes, so the matching ids in
    // the layout must be those classes or binding fails.
    target.mRefreshFragmentHome = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_home, "field 'mRefreshFragmentHome'", SmartRefreshLayout.class);
    target.mLlTeacherHomeSearch = Utils.findRequiredViewAsType(source, R.id.ll_teacher_home_search, "field 'mLlTeacherHomeSearch'", LinearLayout.class);
    target.mLlFragmentTeacherHomeCourse = Utils.findRequiredViewAsType(source, R.id.ll_fragment_teacher_home_course, "field 'mLlFragmentTeacherHomeCourse'", LinearLayout.class);
    target.mTvFragmentTeacherHomeBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_fragment_teacher_home_bind_phone, "field 'mTvFragmentTeacherHomeBindPhone'", TextView.class);
    target.mRlFragmentTeacherHomeBindPhone = Utils.findRequiredViewAsType(source, R.id.rl_fragment_teacher_home_bind_phone, "field 'mRlFragmentTeacherHomeBindPhone'", RelativeLayout.class);
    // mV and mScanQrcode are looked up without a type check and stay plain View references.
    target.mV = Utils.findRequiredView(source, R.id.v, "field 'mV'");
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    // The field mScanQrcode takes the view with id iv_teacher_scan; renaming either the field or
    // the id requires changing this line as well.
    target.mScanQrcode = Utils.findRequiredView(source, R.id.iv_teacher_scan, "field 'mScanQrcode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeFragment target = this.target;
    // A second unbind hits this check because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so both lists must be kept in step when
    // a view is added or removed.
    target.mBannerTeacherFragmentHomeTop = null;
    target.mIvFragmentTeacherHomeNotice = null;
    target.mMarqueeViewFragmentTeacherHome = null;
    target.mLlTeacherHomeNotice = null;
    target.mRcvFragmentTeacherHomeMenu = null;
    target.mBannerFragmentTeacherHomeCourse = null;
    target.mTvFragmentTeacherHomeNewsMore = null;
    target.mRlFragmentTeacherHomeNews = null;
    target.mRcvFragmentTeacherHomeNews = null;
    target.mRefreshFragmentHome = null;
    target.mLlTeacherHomeSearch = null;
    target.mLlFragmentTeacherHomeCourse = null;
    target.mTvFragmentTeacherHomeBindPhone = null;
    target.mRlFragmentTeacherHomeBindPhone = null;
    target.mV = null;
    target.mLayout = null;
    target.mScanQrcode = null;
  }
}
