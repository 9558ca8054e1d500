/*
 * Wires GameApplyActivity's public view fields to views found under a root view and routes clicks
 * on four of those views to its onViewClicked. The constructor looks up each view by id and casts
 * it to the field's type. It keeps its own reference to each clickable view so that unbind can
 * later remove the listeners. unbind nulls every target field and those references, and may run
 * only once.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class GameApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public GameApplyActivity target;

  /**
   * The four clickable views are held here because unbind must remove their listeners after the
   * target's fields are nulled.
   */
  public View viewSportType;

  public View viewSportItem;

  public View viewSportGroup;

  public View viewApplySure;

  @UiThread
  public GameApplyActivity_ViewBinding(GameApplyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameApplyActivity_ViewBinding(final GameApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvGameApplySportPhoto = Utils.findRequiredViewAsType(source, R.id.iv_game_apply_sport_photo, "field 'mIvGameApplySportPhoto'", RoundedImageView.class);
    target.mTvGameApplySportTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_title, "field 'mTvGameApplySportTitle'", TextView.class);
    target.mTvGameApplySportAddress = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_address, "field 'mTvGameApplySportAddress'", TextView.class);
    target.mTvGameApplySportTime = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_time, "field 'mTvGameApplySportTime'", TextView.class);
    target.mTvGameApplySportType = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_type, "field 'mTvGameApplySportType'", TextView.class);
    // Lookup and cast are split so the plain View can also receive the click listener below.
    view = Utils.findRequiredView(source, R.id.ll_game_apply_sport_type, "field 'mLlGameApplySportType' and method 'onViewClicked'");
    target.mLlGameApplySportType = Utils.castView(view, R.id.ll_game_apply_sport_type, "field 'mLlGameApplySportType'", LinearLayout.class);
    viewSportType = view;
    // All four listeners call the same onViewClicked, which tells the sources apart by view id;
    // the debouncing listener ignores a click that follows another before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGameApplySportItem = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_item, "field 'mTvGameApplySportItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_game_apply_sport_item, "field 'mLlGameApplySportItem' and method 'onViewClicked'");
    target.mLlGameApplySportItem = Utils.castView(view, R.id.ll_game_apply_sport_item, "field 'mLlGameApplySportItem'", LinearLayout.class);
    viewSportItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGameApplySportGroup = Utils.findRequiredViewAsType(source, R.id.tv_game_apply_sport_group, "field 'mTvGameApplySportGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_game_apply_sport_group, "field 'mLlGameApplySportGroup' and method 'onViewClicked'");
    target.mLlGameApplySportGroup = Utils.castView(view, R.id.ll_game_apply_sport_group, "field 'mLlGameApplySportGroup'", LinearLayout.class);
    viewSportGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtGameApplySportContent = Utils.findRequiredViewAsType(source, R.id.et_game_apply_sport_content, "field 'mEtGameApplySportContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_game_apply_sure, "field 'mTvGameApplySure' and method 'onViewClicked'");
    target.mTvGameApplySure = Utils.castView(view, R.id.tv_game_apply_sure, "field 'mTvGameApplySure'", TextView.class);
    viewApplySure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameApplyActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvGameApplySportPhoto = null;
    target.mTvGameApplySportTitle = null;
    target.mTvGameApplySportAddress = null;
    target.mTvGameApplySportTime = null;
    target.mTvGameApplySportType = null;
    target.mLlGameApplySportType = null;
    target.mTvGameApplySportItem = null;
    target.mLlGameApplySportItem = null;
    target.mTvGameApplySportGroup = null;
    target.mLlGameApplySportGroup = null;
    target.mEtGameApplySportContent = null;
    target.mTvGameApplySure = null;

    // Removing each listener drops that anonymous listener's hold on the activity.
    viewSportType.setOnClickListener(null);
    viewSportType = null;
    viewSportItem.setOnClickListener(null);
    viewSportItem = null;
    viewSportGroup.setOnClickListener(null);
    viewSportGroup = null;
    viewApplySure.setOnClickListener(null);
    viewApplySure = null;
  }
}
