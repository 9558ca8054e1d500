/*
 * Connects a check-in address fragment to its layout. The constructor looks up six required views
 * in the source view by id, casts each to its field type and stores it on the target. It also
 * sends the post button's clicks to the target's onViewClicked. unbind reverses this once,
 * clearing those fields and the click listener.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;

public class ClubCheckInAddressFragment_ViewBinding implements Unbinder {
  public ClubCheckInAddressFragment target;

  /**
   * Holds the post button separately so unbind can still detach its listener after the target's
   * own field has been set to null.
   */
  public View viewSignInPost;

  @UiThread
  public ClubCheckInAddressFragment_ViewBinding(final ClubCheckInAddressFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMapViewSignIn = Utils.findRequiredViewAsType(source, R.id.mapView_sign_in, "field 'mMapViewSignIn'", MapView.class);
    target.mLlSignInTop = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_top, "field 'mLlSignInTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in_post, "field 'mTvSignInPost' and method 'onViewClicked'");
    target.mTvSignInPost = Utils.castView(view, R.id.tv_sign_in_post, "field 'mTvSignInPost'", TextView.class);
    viewSignInPost = view;
    // A DebouncingOnClickListener is used so rapid repeated taps forward only one click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_address, "field 'mTvSignInAddress'", TextView.class);
    target.mTvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'mTvSignInTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInAddressFragment target = this.target;
    // A second unbind finds target null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mMapViewSignIn = null;
    target.mLlSignInTop = null;
    target.mTvSignInPost = null;
    target.mTvSignInAddress = null;
    target.mTvSignInTime = null;

    viewSignInPost.setOnClickListener(null);
    viewSignInPost = null;
  }
}
