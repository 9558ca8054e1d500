/*
 * Binds GameMyJoinActivity's title, list and refresh layout by id, and nulls them on unbind. The
 * one-argument form searches the window's decor view, so the content view must be set first.
 * unbind may be called only once.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class GameMyJoinActivity_ViewBinding implements Unbinder {
  public GameMyJoinActivity target;

  @UiThread
  public GameMyJoinActivity_ViewBinding(GameMyJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameMyJoinActivity_ViewBinding(GameMyJoinActivity target, View source) {
    this.target = target;

    // A missing id or wrong type throws with the field name, so the window's tree from
    // activity_game_my_join must supply all three views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityGameMyJoin = Utils.findRequiredViewAsType(source, R.id.rcv_activity_game_my_join, "field 'mRcvActivityGameMyJoin'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMyJoinActivity target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityGameMyJoin = null;
    target.mViewRefresh = null;
  }
}
