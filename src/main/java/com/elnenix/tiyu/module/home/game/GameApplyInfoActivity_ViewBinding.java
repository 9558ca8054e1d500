/*
 * Binds the apply-info activity's views: each view is found by id under a root view, cast to its
 * expected type and stored in the matching field of the activity. The constructors must run before
 * the activity reads those fields, and unbind() must be called at most once, after which every
 * bound field is null again. Each lookup is "required": the quoted field description is passed
 * along for the error raised when a view with that id is absent.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class GameApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while bindings are live; unbind() sets it to null, which is how a
   * second unbind() call is detected.
   */
  public GameApplyInfoActivity target;

  @UiThread
  public GameApplyInfoActivity_ViewBinding(GameApplyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or none of the ids below can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameApplyInfoActivity_ViewBinding(GameApplyInfoActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity whose fields are filled
    // here.
    this.target = target;

    // Each line writes one activity field; the R.id constant and the class given must match the
    // layout's view, since the found view is cast to that class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvGameApplyInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_game_apply_info_photo, "field 'mIvGameApplyInfoPhoto'", RoundedImageView.class);
    target.mTvGameApplyInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_title, "field 'mTvGameApplyInfoTitle'", TextView.class);
    target.mTvGameApplyInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_address, "field 'mTvGameApplyInfoAddress'", TextView.class);
    target.mTvGameApplyInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_time, "field 'mTvGameApplyInfoTime'", TextView.class);
    target.mTvGameApplyInfoSport = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_sport, "field 'mTvGameApplyInfoSport'", TextView.class);
    target.mTvGameApplyInfoGroup = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_group, "field 'mTvGameApplyInfoGroup'", TextView.class);
    target.mTvGameApplyInfoInfo = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_info, "field 'mTvGameApplyInfoInfo'", TextView.class);
    target.mTvGameApplyInfoCancle = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_cancle, "field 'mTvGameApplyInfoCancle'", TextView.class);
    target.mTvGameApplyInfoRemake = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_info_remake, "field 'mTvGameApplyInfoRemake'", TextView.class);
    target.mRvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mRvTeam'", RecyclerView.class);
    target.mTvTeamLable = Utils.findRequiredViewAsType(source, R.id.tv_team_lable, "field 'mTvTeamLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameApplyInfoActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.mTvTitle = null;
    target.mIvGameApplyInfoPhoto = null;
    target.mTvGameApplyInfoTitle = null;
    target.mTvGameApplyInfoAddress = null;
    target.mTvGameApplyInfoTime = null;
    target.mTvGameApplyInfoSport = null;
    target.mTvGameApplyInfoGroup = null;
    target.mTvGameApplyInfoInfo = null;
    target.mTvGameApplyInfoCancle = null;
    target.mTvGameApplyInfoRemake = null;
    target.mRvTeam = null;
    target.mTvTeamLable = null;
  }
}
