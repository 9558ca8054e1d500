/*
 * Looks up each of the nine views MyCampusActivity marks with @BindView and assigns them to its
 * fields, then clears them again on unbind. The one-argument constructor searches the activity's
 * decor view; the two-argument one accepts any root view. Each lookup uses findRequiredViewAsType,
 * which throws an exception naming the quoted field when the id is missing or has the wrong view
 * type. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.elnenix.tiyu.module.home.campus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class MyCampusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  public MyCampusActivity target;

  @UiThread
  public MyCampusActivity_ViewBinding(MyCampusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCampusActivity_ViewBinding(MyCampusActivity target, View source) {
    this.target = target;

    target.mRcvMyCampus = Utils.findRequiredViewAsType(source, R.id.rcv_my_campus, "field 'mRcvMyCampus'", RecyclerView.class);
    target.mRefreshMyCampus = Utils.findRequiredViewAsType(source, R.id.refresh_my_campus, "field 'mRefreshMyCampus'", SmartRefreshLayout.class);
    target.mIvMyCampusPhoto = Utils.findRequiredViewAsType(source, R.id.iv_my_campus_photo, "field 'mIvMyCampusPhoto'", RoundedImageView.class);
    target.mIvMyCampusBack = Utils.findRequiredViewAsType(source, R.id.iv_my_campus_back, "field 'mIvMyCampusBack'", ImageView.class);
    target.mTvMyCampusTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_campus_title, "field 'mTvMyCampusTitle'", TextView.class);
    target.mCollapsingToolbarMyCampus = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_my_campus, "field 'mCollapsingToolbarMyCampus'", CollapsingToolbarLayout.class);
    target.mAppBarMyCampus = Utils.findRequiredViewAsType(source, R.id.app_bar_my_campus, "field 'mAppBarMyCampus'", AppBarLayout.class);
    target.mToolbarMyCampus = Utils.findRequiredViewAsType(source, R.id.toolbar_my_campus, "field 'mToolbarMyCampus'", Toolbar.class);
    target.mLlFragmentCampusEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fragment_campus_empty, "field 'mLlFragmentCampusEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCampusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbind.
    target.mRcvMyCampus = null;
    target.mRefreshMyCampus = null;
    target.mIvMyCampusPhoto = null;
    target.mIvMyCampusBack = null;
    target.mTvMyCampusTitle = null;
    target.mCollapsingToolbarMyCampus = null;
    target.mAppBarMyCampus = null;
    target.mToolbarMyCampus = null;
    target.mLlFragmentCampusEmpty = null;
  }
}
