/*
 * Connects RunPermissionActivity's views in the Butter Knife style. The constructor looks up each
 * required view under the given root, casts it into the activity's field, and sends clicks on the
 * four option rows to onViewClicked. The four clickable views are also kept in their own fields,
 * so unbind can remove their listeners after the activity's fields are nulled. unbind can run only
 * once; a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.running;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class RunPermissionActivity_ViewBinding implements Unbinder {
  public RunPermissionActivity target;

  public View windowsView;
  public View batteryView;
  public View locationView;
  public View backgroundStartView;

  @UiThread
  public RunPermissionActivity_ViewBinding(RunPermissionActivity target) {
    // Uses the window's decor view as the root, so every id is searched within the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunPermissionActivity_ViewBinding(final RunPermissionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws with this description when the id is missing, so a layout without
    // one of these views fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_run_permission_windows, "field 'mTvRunPermissionWindows' and method 'onViewClicked'");
    target.mTvRunPermissionWindows = Utils.castView(view, R.id.tv_run_permission_windows, "field 'mTvRunPermissionWindows'", TextView.class);
    windowsView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a fast
    // double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_run_permission_battery, "field 'mTvRunPermissionBattery' and method 'onViewClicked'");
    target.mTvRunPermissionBattery = Utils.castView(view, R.id.tv_run_permission_battery, "field 'mTvRunPermissionBattery'", TextView.class);
    batteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_run_permission_location, "field 'mTvRunPermissionLocation' and method 'onViewClicked'");
    target.mTvRunPermissionLocation = Utils.castView(view, R.id.tv_run_permission_location, "field 'mTvRunPermissionLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_run_permission_background_start, "field 'mTvRunPermissionBackgroundStart' and method 'onViewClicked'");
    target.mTvRunPermissionBackgroundStart = Utils.castView(view, R.id.tv_run_permission_background_start, "field 'mTvRunPermissionBackgroundStart'", TextView.class);
    backgroundStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RunPermissionActivity target = this.target;
    // target is set to null first, which makes a repeated unbind fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRunPermissionWindows = null;
    target.mTvRunPermissionBattery = null;
    target.mTvRunPermissionLocation = null;
    target.mTvRunPermissionBackgroundStart = null;

    // Listeners are cleared through the held view references because the activity's fields were
    // already set to null above.
    windowsView.setOnClickListener(null);
    windowsView = null;
    batteryView.setOnClickListener(null);
    batteryView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    backgroundStartView.setOnClickListener(null);
    backgroundStartView = null;
  }
}
