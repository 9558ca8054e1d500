/*
 * Connects CheckInAddressFragment's view fields to the views of an inflated layout, and wires the
 * sign-in post button to the fragment's onViewClicked. unbind undoes this. The constructor runs on
 * the UI thread after the layout exists. unbind may be called only once; after it, the fragment's
 * bound fields are null.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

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

public class CheckInAddressFragment_ViewBinding implements Unbinder {
  public CheckInAddressFragment target;

  public View viewSignInPost;

  @UiThread
  public CheckInAddressFragment_ViewBinding(final CheckInAddressFragment fragment, View view) {
    this.target = fragment;
    fragment.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    fragment.mMapViewSignIn = Utils.findRequiredViewAsType(view, R.id.mapView_sign_in, "field 'mMapViewSignIn'", MapView.class);
    fragment.mLlSignInTop = Utils.findRequiredViewAsType(view, R.id.ll_sign_in_top, "field 'mLlSignInTop'", LinearLayout.class);
    View view1 = Utils.findRequiredView(view, R.id.tv_sign_in_post, "field 'mTvSignInPost' and method 'onViewClicked'");
    fragment.mTvSignInPost = Utils.castView(view1, R.id.tv_sign_in_post, "field 'mTvSignInPost'", TextView.class);
    // Kept so that unbind can detach the click listener after the fragment's field has been
    // cleared.
    viewSignInPost = view1;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // reaching the fragment's onViewClicked.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvSignInAddress = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_address, "field 'mTvSignInAddress'", TextView.class);
    fragment.mTvSignInTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_time, "field 'mTvSignInTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAddressFragment fragment = target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      fragment.mTvTitle = null;
      fragment.mMapViewSignIn = null;
      fragment.mLlSignInTop = null;
      fragment.mTvSignInPost = null;
      fragment.mTvSignInAddress = null;
      fragment.mTvSignInTime = null;

      // Removing the listener drops the anonymous listener's reference to the fragment.
      viewSignInPost.setOnClickListener(null);
      viewSignInPost = null;
    }
  }
}
