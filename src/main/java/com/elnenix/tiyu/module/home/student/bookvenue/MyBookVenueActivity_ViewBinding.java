/*
 * Binds MyBookVenueActivity's title text, tab layout and view pager by id. unbind releases them.
 * These three fields must be non-null before initView runs, which means this binding must be
 * created after the layout is set.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class MyBookVenueActivity_ViewBinding implements Unbinder {
  public MyBookVenueActivity target;

  @UiThread
  public MyBookVenueActivity_ViewBinding(MyBookVenueActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookVenueActivity_ViewBinding(MyBookVenueActivity target, View source) {
    // Kept until unbind, which uses null here to detect a repeated call.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabLayoutMyBookVenue = Utils.findRequiredViewAsType(source, R.id.tabLayout_my_book_venue, "field 'mTabLayoutMyBookVenue'", TabLayout.class);
    target.mVpMyBookVenue = Utils.findRequiredViewAsType(source, R.id.vp_my_book_venue, "field 'mVpMyBookVenue'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookVenueActivity target = this.target;
    // Fails on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabLayoutMyBookVenue = null;
    target.mVpMyBookVenue = null;
  }
}
