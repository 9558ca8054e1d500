/*
 * Binds the run-rank activity's title text, tab strip and page view to its fields by id, and
 * clears them again on unbind. Both constructors take the same path; the one-argument form uses
 * the window's decor view as the root to search.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class RunRankActivity_ViewBinding implements Unbinder {
  public RunRankActivity target;

  @UiThread
  public RunRankActivity_ViewBinding(RunRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunRankActivity_ViewBinding(RunRankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabRunRank = Utils.findRequiredViewAsType(source, R.id.tab_run_rank, "field 'mTabRunRank'", TabLayout.class);
    target.mVpRunRank = Utils.findRequiredViewAsType(source, R.id.vp_run_rank, "field 'mVpRunRank'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunRankActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabRunRank = null;
    target.mVpRunRank = null;
  }
}
