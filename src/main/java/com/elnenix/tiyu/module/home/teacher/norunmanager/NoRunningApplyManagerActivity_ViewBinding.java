/*
 * Looks up the activity's four view fields by id under a root view and clears them again on
 * unbind.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

/**
 * Binds the four required views. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class NoRunningApplyManagerActivity_ViewBinding implements Unbinder {
  public NoRunningApplyManagerActivity target;

  @UiThread
  public NoRunningApplyManagerActivity_ViewBinding(NoRunningApplyManagerActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRunningApplyManagerActivity_ViewBinding(NoRunningApplyManagerActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    target.mTabLayoutNoRunningApplyManager = Utils.findRequiredViewAsType(source, R.id.tabLayout_no_running_apply_manager, "field 'mTabLayoutNoRunningApplyManager'", TabLayout.class);
    target.mVpNoRunningApplyManager = Utils.findRequiredViewAsType(source, R.id.vp_no_running_apply_manager, "field 'mVpNoRunningApplyManager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoRunningApplyManagerActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call lands on this
    // throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them raises a
    // NullPointerException.
    target.mTvTitle = null;
    target.mTvHandle = null;
    target.mTabLayoutNoRunningApplyManager = null;
    target.mVpNoRunningApplyManager = null;
  }
}
