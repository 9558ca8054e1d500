/*
 * Binds the check-in type screen's views to fields of a ClubCheckInTypeActivity and routes clicks
 * on four of them to the activity's onViewClicked method; unbind undoes both. The constructor
 * looks up each view by id under the source view and stores it in the activity's field. A missing
 * id or a view of the wrong class makes ButterKnife throw an IllegalStateException. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once, because a second call throws.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elnenix.tiyu.R;

public class ClubCheckInTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public ClubCheckInTypeActivity target;

  /**
   * Like timeView, startView and commonAddressView, this is kept only so that unbind can remove
   * the click listener after the activity's matching field has been cleared.
   */
  public View addressRangeView;

  public View timeView;

  public View startView;

  public View commonAddressView;

  @UiThread
  public ClubCheckInTypeActivity_ViewBinding(ClubCheckInTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInTypeActivity_ViewBinding(final ClubCheckInTypeActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast into the activity field
    // and the attachment of its listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRbCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_common, "field 'mRbCheckInTypeCommon'", RadioButton.class);
    target.mRbCheckInTypeBook = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_book, "field 'mRbCheckInTypeBook'", RadioButton.class);
    target.mRbCheckInTypeBluetooth = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_bluetooth, "field 'mRbCheckInTypeBluetooth'", RadioButton.class);
    target.mRgCheckInType = Utils.findRequiredViewAsType(source, R.id.rg_check_in_type, "field 'mRgCheckInType'", RadioGroup.class);
    // Lookup and cast are separate steps so the untyped view can be kept for the listener; the
    // description string only ends up in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange' and method 'onViewClicked'");
    target.mRlCheckInTypeCommonAddressRange = Utils.castView(view, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange'", RelativeLayout.class);
    addressRangeView = view;
    // ButterKnife's debouncing listener drops taps that come too close together. All four
    // clickable views forward to the same onViewClicked, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime' and method 'onViewClicked'");
    target.mRlCheckInTypeCommonTime = Utils.castView(view, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart' and method 'onViewClicked'");
    target.mTvCheckInTypeStart = Utils.castView(view, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCheckInTypeRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_remark, "field 'mTvCheckInTypeRemark'", TextView.class);
    target.mSbCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.sb_check_in_type_common_address, "field 'mSbCheckInTypeCommonAddress'", SwitchButton.class);
    target.mLlCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common, "field 'mLlCheckInTypeCommon'", LinearLayout.class);
    target.mLlCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common_address, "field 'mLlCheckInTypeCommonAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress' and method 'onViewClicked'");
    target.mTvCheckInTypeCommonAddress = Utils.castView(view, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress'", TextView.class);
    commonAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCheckInTypeCommonRange = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_range, "field 'mTvCheckInTypeCommonRange'", TextView.class);
    target.mTvCheckInTypeCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_time, "field 'mTvCheckInTypeCommonTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInTypeActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated or re-entrant unbind fails at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRbCheckInTypeCommon = null;
    target.mRbCheckInTypeBook = null;
    target.mRbCheckInTypeBluetooth = null;
    target.mRgCheckInType = null;
    target.mRlCheckInTypeCommonAddressRange = null;
    target.mRlCheckInTypeCommonTime = null;
    target.mTvCheckInTypeStart = null;
    target.mTvCheckInTypeRemark = null;
    target.mSbCheckInTypeCommonAddress = null;
    target.mLlCheckInTypeCommon = null;
    target.mLlCheckInTypeCommonAddress = null;
    target.mTvCheckInTypeCommonAddress = null;
    target.mTvCheckInTypeCommonRange = null;
    target.mTvCheckInTypeCommonTime = null;

    // Each click listener is detached before its reference is dropped, so the views no longer hold
    // a listener that refers to the activity.
    addressRangeView.setOnClickListener(null);
    addressRangeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    startView.setOnClickListener(null);
    startView = null;
    commonAddressView.setOnClickListener(null);
    commonAddressView = null;
  }
}
