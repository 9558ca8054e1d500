/*
 * Binds the discussion fragment's list and refresh views from a given root view into its fields.
 * unbind() clears both fields and the fragment reference, and it throws if called a second time.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class GameDiscussFragment_ViewBinding implements Unbinder {
  public GameDiscussFragment target;

  @UiThread
  public GameDiscussFragment_ViewBinding(GameDiscussFragment target, View source) {
    this.target = target;

    target.mRcvFragmentGameDiscuss = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_game_discuss, "field 'mRcvFragmentGameDiscuss'", RecyclerView.class);
    target.mRefreshFragmentGameDiscuss = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_game_discuss, "field 'mRefreshFragmentGameDiscuss'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDiscussFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvFragmentGameDiscuss = null;
    target.mRefreshFragmentGameDiscuss = null;
  }
}
