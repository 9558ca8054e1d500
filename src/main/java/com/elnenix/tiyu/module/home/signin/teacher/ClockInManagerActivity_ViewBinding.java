/*
 * Wires ClockInManagerActivity's views and arrow clicks from a root view, and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each required view by id, assigns it to the activity's field, and keeps the
 * two arrow views so their listeners can be removed later. Binding must happen after the layout is
 * set, because each required lookup throws if its id is missing from the root.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClockInManagerActivity_ViewBinding implements Unbinder {
  public ClockInManagerActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view and the next-month view.
   */
  public View viewDateUp;

  public View viewDateNext;

  @UiThread
  public ClockInManagerActivity_ViewBinding(ClockInManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInManagerActivity_ViewBinding(final ClockInManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clock_in_manager_date_up, "field 'mIvClockInManagerDateUp' and method 'onViewClicked'");
    target.mIvClockInManagerDateUp = Utils.castView(view, R.id.iv_clock_in_manager_date_up, "field 'mIvClockInManagerDateUp'", ImageView.class);
    viewDateUp = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap scrolls the calendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClockInManagerDateYear = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_date_year, "field 'mTvClockInManagerDateYear'", TextView.class);
    target.mTvClockInManagerDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_date_month, "field 'mTvClockInManagerDateMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clock_in_manager_date_next, "field 'mIvClockInManagerDateNext' and method 'onViewClicked'");
    target.mIvClockInManagerDateNext = Utils.castView(view, R.id.iv_clock_in_manager_date_next, "field 'mIvClockInManagerDateNext'", ImageView.class);
    viewDateNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcvClockInManager = Utils.findRequiredViewAsType(source, R.id.rcv_clock_in_manager, "field 'mRcvClockInManager'", RecyclerView.class);
    target.mRefreshClockInManager = Utils.findRequiredViewAsType(source, R.id.refresh_clock_in_manager, "field 'mRefreshClockInManager'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInManagerActivity target = this.target;
    // A second unbind call throws instead of clearing twice; target is nulled first so that this
    // check catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvClockInManagerDateUp = null;
    target.mTvClockInManagerDateYear = null;
    target.mTvClockInManagerDateMonth = null;
    target.mIvClockInManagerDateNext = null;
    target.mRcvClockInManager = null;
    target.mRefreshClockInManager = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    viewDateUp.setOnClickListener(null);
    viewDateUp = null;
    viewDateNext.setOnClickListener(null);
    viewDateNext = null;
  }
}
