/*
 * Binds seven views of a GameActivity to its fields and clears them again in unbind. Each lookup
 * goes through ButterKnife's findRequiredViewAsType, which fails at bind time if an id is missing
 * or its view is of another type. Binding must come before unbinding, and unbinding a second time
 * throws.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class GameActivity_ViewBinding implements Unbinder {
  public GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view, so
    // the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvActivityGamePhoto = Utils.findRequiredViewAsType(source, R.id.iv_activity_game_photo, "field 'mIvActivityGamePhoto'", RoundedImageView.class);
    target.mLlActivityGameMyJoin = Utils.findRequiredViewAsType(source, R.id.ll_activity_game_my_join, "field 'mLlActivityGameMyJoin'", LinearLayout.class);
    // The score row is bound as a LinearLayout, so the view with this id in the layout must be
    // one, or binding fails.
    target.viewMatchScore = Utils.findRequiredViewAsType(source, R.id.view_match_score, "field 'viewMatchScore'", LinearLayout.class);
    target.mRcvActivityGame = Utils.findRequiredViewAsType(source, R.id.rcv_activity_game, "field 'mRcvActivityGame'", RecyclerView.class);
    target.mFreshGame = Utils.findRequiredViewAsType(source, R.id.fresh_game, "field 'mFreshGame'", SmartRefreshLayout.class);
    target.mTvGameListTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_list_title, "field 'mTvGameListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A null target means the bindings were cleared already, so a repeated unbind throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, then every bound field is nulled so the activity drops its
    // view references.
    this.target = null;

    target.mTvTitle = null;
    target.mIvActivityGamePhoto = null;
    target.mLlActivityGameMyJoin = null;
    target.viewMatchScore = null;
    target.mRcvActivityGame = null;
    target.mFreshGame = null;
    target.mTvGameListTitle = null;
  }
}
