/*
 * Binds the fragment's view fields to the views in its layout by id and clears them again on
 * unbind. The constructor looks up each id in the source view and casts it to the field's type,
 * failing if a view is absent or of another type. unbind may be called only once, since it drops
 * its target reference and throws on a second call.
 */
package com.elnenix.tiyu.module.visitor;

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

public class VisitorHomeFragment_ViewBinding implements Unbinder {
  private VisitorHomeFragment target;

  @UiThread
  public VisitorHomeFragment_ViewBinding(VisitorHomeFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBannerSchoolFind = Utils.findRequiredViewAsType(source, R.id.banner_school_find, "field 'mBannerSchoolFind'", Banner.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", DrawableIndicator.class);
    target.mRcvSchoolFind = Utils.findRequiredViewAsType(source, R.id.rcv_school_find, "field 'mRcvSchoolFind'", RecyclerView.class);
    target.mFreshSchoolFind = Utils.findRequiredViewAsType(source, R.id.fresh_school_find, "field 'mFreshSchoolFind'", SmartRefreshLayout.class);
    target.mTvVisitorHomeToAuthen = Utils.findRequiredViewAsType(source, R.id.tv_visitor_home_to_authen, "field 'mTvVisitorHomeToAuthen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding no longer holds the fragment.
    this.target = null;

    target.mTvTitle = null;
    target.mBannerSchoolFind = null;
    target.mIndicator = null;
    target.mRcvSchoolFind = null;
    target.mFreshSchoolFind = null;
    target.mTvVisitorHomeToAuthen = null;
  }
}
