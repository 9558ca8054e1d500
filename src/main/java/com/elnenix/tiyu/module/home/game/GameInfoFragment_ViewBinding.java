/*
 * Binds GameInfoFragment's five text views by id within a given source view, and nulls them on
 * unbind. There is no single-argument constructor, so callers pass the fragment's inflated root
 * view. unbind may be called only once.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class GameInfoFragment_ViewBinding implements Unbinder {
  public GameInfoFragment target;

  @UiThread
  public GameInfoFragment_ViewBinding(GameInfoFragment target, View source) {
    // Kept so that unbind can reach the fragment and detect a second call.
    this.target = target;

    // Throws with the field name if the id is missing from source or is not a TextView, so the
    // fragment layout must contain all five ids.
    target.mTvFragmentGameInfoApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_apply_time, "field 'mTvFragmentGameInfoApplyTime'", TextView.class);
    target.mTvFragmentGameInfoGameTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_game_time, "field 'mTvFragmentGameInfoGameTime'", TextView.class);
    target.mTvFragmentGameInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_address, "field 'mTvFragmentGameInfoAddress'", TextView.class);
    target.mTvFragmentGameInfoGameIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_game_introduce, "field 'mTvFragmentGameInfoGameIntroduce'", TextView.class);
    target.mTvFragmentGameInfoInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_game_info_info, "field 'mTvFragmentGameInfoInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoFragment target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are null from here on, so onEvent must not run after this point.
    target.mTvFragmentGameInfoApplyTime = null;
    target.mTvFragmentGameInfoGameTime = null;
    target.mTvFragmentGameInfoAddress = null;
    target.mTvFragmentGameInfoGameIntroduce = null;
    target.mTvFragmentGameInfoInfo = null;
  }
}
