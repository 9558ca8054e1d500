/*
 * Binds the activity's tab layout, pager and two icons to its fields, and routes clicks on both
 * icons to onViewClicked. unbind reverses this. The two clickable views are kept in fields so that
 * unbind can detach their listeners. A second call to unbind throws, because target is already
 * null by then.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class VerificationVenueActivity_ViewBinding implements Unbinder {
  public VerificationVenueActivity target;

  public View leftView;
  public View scanView;

  @UiThread
  public VerificationVenueActivity_ViewBinding(VerificationVenueActivity activity) {
    // Without an explicit root, the whole window's decor view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VerificationVenueActivity_ViewBinding(final VerificationVenueActivity activity, View source) {
    this.target = activity;

    // findRequiredViewAsType throws with the quoted field name when the view is missing or has the
    // wrong type.
    activity.mTabLayoutVerificationVenue = Utils.findRequiredViewAsType(source, R.id.tabLayout_verification_venue, "field 'mTabLayoutVerificationVenue'", TabLayout.class);
    activity.mVpVerificationVenue = Utils.findRequiredViewAsType(source, R.id.vp_verification_venue, "field 'mVpVerificationVenue'", ViewPager.class);
    View source1 = Utils.findRequiredView(source, R.id.iv_verification_venue_left, "field 'mIvVerificationVenueLeft' and method 'onViewClicked'");
    activity.mIvVerificationVenueLeft = Utils.castView(source1, R.id.iv_verification_venue_left, "field 'mIvVerificationVenueLeft'", ImageView.class);
    this.leftView = source1;
    // DebouncingOnClickListener drops rapid repeat clicks before it forwards the click to the
    // activity.
    source1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View source2 = Utils.findRequiredView(source, R.id.iv_verification_venue_scan, "field 'mIvVerificationVenueScan' and method 'onViewClicked'");
    activity.mIvVerificationVenueScan = Utils.castView(source2, R.id.iv_verification_venue_scan, "field 'mIvVerificationVenueScan'", ImageView.class);
    this.scanView = source2;
    source2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationVenueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call reach the exception above.
    this.target = null;

    target.mTabLayoutVerificationVenue = null;
    target.mVpVerificationVenue = null;
    target.mIvVerificationVenueLeft = null;
    target.mIvVerificationVenueScan = null;

    this.leftView.setOnClickListener(null);
    this.leftView = null;
    this.scanView.setOnClickListener(null);
    this.scanView = null;
  }
}
