/*
 * Binds nineteen views of GameInfoActivity to its public fields by id, and clears them again
 * later. The constructor looks up each id in a source view tree, checks the view's type and stores
 * it in the matching field of the target. unbind later nulls the target reference and every field.
 * Construction must come before any use of those fields, and unbind may run only once.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elnenix.tiyu.R;

public class GameInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live and null after unbind; unbind uses that null to detect a
   * repeated call.
   */
  public GameInfoActivity target;

  @UiThread
  public GameInfoActivity_ViewBinding(GameInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set and any view
    // in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameInfoActivity_ViewBinding(GameInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks binding instead of leaving a null field.
    target.mIvGameInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_game_info_back, "field 'mIvGameInfoBack'", ImageView.class);
    target.mTvGameInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_info_title, "field 'mTvGameInfoTitle'", TextView.class);
    target.mAppBarGameInfo = Utils.findRequiredViewAsType(source, R.id.app_bar_game_info, "field 'mAppBarGameInfo'", AppBarLayout.class);
    target.mToolbarGameInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_game_info, "field 'mToolbarGameInfo'", Toolbar.class);
    target.mCollapsingToolbarGameInfo = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_game_info, "field 'mCollapsingToolbarGameInfo'", CollapsingToolbarLayout.class);
    target.playerGameInfo = Utils.findRequiredViewAsType(source, R.id.player_game_info, "field 'playerGameInfo'", StandardGSYVideoPlayer.class);
    target.mTvGameInfoApply = Utils.findRequiredViewAsType(source, R.id.tv_game_info_apply, "field 'mTvGameInfoApply'", TextView.class);
    target.mTvGameInfoGameTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_info_game_title, "field 'mTvGameInfoGameTitle'", TextView.class);
    target.mTvGameInfoGameContent = Utils.findRequiredViewAsType(source, R.id.tv_game_info_game_content, "field 'mTvGameInfoGameContent'", TextView.class);
    target.mIvGameInfoApplyPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_game_info_apply_photo1, "field 'mIvGameInfoApplyPhoto1'", RoundedImageView.class);
    target.mIvGameInfoApplyPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_game_info_apply_photo2, "field 'mIvGameInfoApplyPhoto2'", RoundedImageView.class);
    target.mIvGameInfoApplyPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_game_info_apply_photo3, "field 'mIvGameInfoApplyPhoto3'", RoundedImageView.class);
    target.mTvGameInfoApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_game_info_apply_num, "field 'mTvGameInfoApplyNum'", TextView.class);
    target.mImageViewHeader = Utils.findRequiredViewAsType(source, R.id.imageView_header, "field 'mImageViewHeader'", ImageView.class);
    // These last five ids are the same ones GameInfoFragment binds, so the activity's window tree
    // must already contain them when this constructor runs.
    target.mTvFragmentGameInfoApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_apply_time, "field 'mTvFragmentGameInfoApplyTime'", TextView.class);
    target.mTvFragmentGameInfoGameTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_game_time, "field 'mTvFragmentGameInfoGameTime'", TextView.class);
    target.mTvFragmentGameInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_address, "field 'mTvFragmentGameInfoAddress'", TextView.class);
    target.mTvFragmentGameInfoGameIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_game_introduce, "field 'mTvFragmentGameInfoGameIntroduce'", TextView.class);
    target.mTvFragmentGameInfoInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_info, "field 'mTvFragmentGameInfoInfo'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, since only this method releases the target and
   * resets the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameInfoActivity target = this.target;
    // A second unbind fails here instead of nulling the fields of an object this binding no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the resets makes any later unbind hit the check above.
    this.target = null;

    // After this block every view field of the activity is null, so code that runs after unbind
    // must not touch them.
    target.mIvGameInfoBack = null;
    target.mTvGameInfoTitle = null;
    target.mAppBarGameInfo = null;
    target.mToolbarGameInfo = null;
    target.mCollapsingToolbarGameInfo = null;
    target.playerGameInfo = null;
    target.mTvGameInfoApply = null;
    target.mTvGameInfoGameTitle = null;
    target.mTvGameInfoGameContent = null;
    target.mIvGameInfoApplyPhoto1 = null;
    target.mIvGameInfoApplyPhoto2 = null;
    target.mIvGameInfoApplyPhoto3 = null;
    target.mTvGameInfoApplyNum = null;
    target.mImageViewHeader = null;
    target.mTvFragmentGameInfoApplyTime = null;
    target.mTvFragmentGameInfoGameTime = null;
    target.mTvFragmentGameInfoAddress = null;
    target.mTvFragmentGameInfoGameIntroduce = null;
    target.mTvFragmentGameInfoInfo = null;
  }
}
