/*
 * Binds the views of a check-in type screen into the fields of CheckInTypeActivity and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by id
 * under a source view, which is the window's decor view by default. It fails fast if a view is
 * missing or of the wrong type, and it keeps the four clickable views in its own fields. unbind
 * reverses this: it clears the target's fields, detaches the click listeners and drops its own
 * references, and it may be called only once.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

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

public class CheckInTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public CheckInTypeActivity target;

  /**
   * These four View fields hold the views that were given click listeners, so unbind can detach
   * them after the target's typed fields have been cleared.
   */
  public View viewCommonAddressRange;

  public View viewCommonTime;

  public View viewStart;

  public View viewCommonAddress;

  @UiThread
  public CheckInTypeActivity_ViewBinding(CheckInTypeActivity target) {
    // Uses the activity's window decor view as the root for every lookup, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTypeActivity_ViewBinding(final CheckInTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRbCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_common, "field 'mRbCheckInTypeCommon'", RadioButton.class);
    target.mRbCheckInTypeBook = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_book, "field 'mRbCheckInTypeBook'", RadioButton.class);
    target.mRbCheckInTypeBluetooth = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_bluetooth, "field 'mRbCheckInTypeBluetooth'", RadioButton.class);
    target.mRgCheckInType = Utils.findRequiredViewAsType(source, R.id.rg_check_in_type, "field 'mRgCheckInType'", RadioGroup.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the target's
    // field and also kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange' and method 'onViewClicked'");
    target.mRlCheckInTypeCommonAddressRange = Utils.castView(view, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange'", RelativeLayout.class);
    viewCommonAddressRange = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all four
    // listeners forward to the same onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime' and method 'onViewClicked'");
    target.mRlCheckInTypeCommonTime = Utils.castView(view, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime'", RelativeLayout.class);
    viewCommonTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart' and method 'onViewClicked'");
    target.mTvCheckInTypeStart = Utils.castView(view, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCheckInTypeRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_remark, "field 'mTvCheckInTypeRemark'", TextView.class);
    target.mSbCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.sb_check_in_type_common_address, "field 'mSbCheckInTypeCommonAddress'", SwitchButton.class);
    target.mLlCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common, "field 'mLlCheckInTypeCommon'", LinearLayout.class);
    target.mLlCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common_address, "field 'mLlCheckInTypeCommonAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress' and method 'onViewClicked'");
    target.mTvCheckInTypeCommonAddress = Utils.castView(view, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress'", TextView.class);
    viewCommonAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCheckInTypeCommonRange = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_range, "field 'mTvCheckInTypeCommonRange'", TextView.class);
    target.mTvCheckInTypeCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_time, "field 'mTvCheckInTypeCommonTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTypeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so any use of them after unbind sees
    // null.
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

    // Each anonymous listener holds the target activity, so the listeners are removed to keep the
    // views from holding on to it.
    viewCommonAddressRange.setOnClickListener(null);
    viewCommonAddressRange = null;
    viewCommonTime.setOnClickListener(null);
    viewCommonTime = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewCommonAddress.setOnClickListener(null);
    viewCommonAddress = null;
  }
}
