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

/**
 * ButterKnife binding for NewRunRankActivity. It resolves the title, tab strip and pager by id and
 * assigns them to the activity. unbind nulls them and rejects a second call.
 */
public class NewRunRankActivity_ViewBinding implements Unbinder {
  public NewRunRankActivity target;

  /**
   * The one-argument form searches the whole window by using the decor view as the lookup root.
   */
  @UiThread
  public NewRunRankActivity_ViewBinding(NewRunRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRunRankActivity_ViewBinding(NewRunRankActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabRunRankTitle = Utils.findRequiredViewAsType(source, R.id.tab_run_rank_title, "field 'mTabRunRankTitle'", TabLayout.class);
    target.mVpRunRank = Utils.findRequiredViewAsType(source, R.id.vp_run_rank, "field 'mVpRunRank'", ViewPager.class);
  }

  /**
   * Clears target before nulling the fields, so repeating the call throws instead of silently
   * doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewRunRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTabRunRankTitle = null;
    target.mVpRunRank = null;
  }
}
