/*
 * Binds five views of a SchoolFindActivity (title text, banner, indicator, list and refresh
 * layout) to its fields, and clears them again in unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, so a view that is absent or of another type fails at bind time instead
 * of later. Binding must come before unbinding, and unbinding a second time throws.
 */
package com.elnenix.tiyu.module.home.find;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.DrawableIndicator;

public class SchoolFindActivity_ViewBinding implements Unbinder {
  public SchoolFindActivity target;

  @UiThread
  public SchoolFindActivity_ViewBinding(SchoolFindActivity target) {
    // With no source view given, the lookup runs over the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFindActivity_ViewBinding(SchoolFindActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if this id is missing from the
    // layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBannerSchoolFind = Utils.findRequiredViewAsType(source, R.id.banner_school_find, "field 'mBannerSchoolFind'", Banner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", DrawableIndicator.class);
    target.mRcvSchoolFind = Utils.findRequiredViewAsType(source, R.id.rcv_school_find, "field 'mRcvSchoolFind'", RecyclerView.class);
    target.mFreshSchoolFind = Utils.findRequiredViewAsType(source, R.id.fresh_school_find, "field 'mFreshSchoolFind'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFindActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mTvTitle = null;
    target.mBannerSchoolFind = null;
    target.mIndicator = null;
    target.mRcvSchoolFind = null;
    target.mFreshSchoolFind = null;
  }
}
