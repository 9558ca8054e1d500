/*
 * Looks up ApplyClubListActivity's title text, left icon, handle text, tab strip and pager by id,
 * assigns them to the activity's fields, and nulls all five on unbind. Each lookup is required, so
 * a missing id or a wrong view type fails during construction rather than later.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class ApplyClubListActivity_ViewBinding implements Unbinder {
  public ApplyClubListActivity target;

  @UiThread
  public ApplyClubListActivity_ViewBinding(ApplyClubListActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyClubListActivity_ViewBinding(ApplyClubListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvleft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvleft'", ImageView.class);
    target.mTvhandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvhandle'", TextView.class);
    target.mTabApplyClubListTitle = Utils.findRequiredViewAsType(source, R.id.tab_apply_club_list_title, "field 'mTabApplyClubListTitle'", TabLayout.class);
    target.mVpApplyClubList = Utils.findRequiredViewAsType(source, R.id.vp_apply_club_list, "field 'mVpApplyClubList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyClubListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.mTvTitle = null;
    target.mIvleft = null;
    target.mTvhandle = null;
    target.mTabApplyClubListTitle = null;
    target.mVpApplyClubList = null;
  }
}
