/*
 * Connects SportMapActivity's layout to its fields. Thirteen views are found by id. Four of them
 * (tv_mode, tv1, tv2, tv3) also get debounced click listeners that forward to onViewClicked. Those
 * four views are kept in fields, so unbind can detach their listeners after nulling the activity's
 * fields. Binding happens in the constructor, and unbind may be called only once.
 */
package com.elnenix.tiyu.module.running;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;

public class SportMapActivity_ViewBinding implements Unbinder {
  public SportMapActivity target;

  /**
   * Kept only so unbind can reach these four views and clear their click listeners.
   */
  public View tvModeClickView;
  public View tv1ClickView;
  public View tv2ClickView;
  public View tv3ClickView;

  @UiThread
  public SportMapActivity_ViewBinding(SportMapActivity target) {
    // Uses the activity's decor view as the root for every lookup, so setContentView must have
    // been called before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportMapActivity_ViewBinding(final SportMapActivity target, View source) {
    this.target = target;

    View view;
    target.sportContent = Utils.findRequiredViewAsType(source, R.id.sport_content, "field 'sportContent'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'rlMap'", RelativeLayout.class);
    // Fetched as a plain View, then cast, because the same instance becomes both the tvMode field
    // and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tvMode' and method 'onViewClicked'");
    target.tvMode = Utils.castView(view, R.id.tv_mode, "field 'tvMode'", TextView.class);
    tvModeClickView = view;
    // Debouncing ignores a rapid second click. All four clickable views share onViewClicked, which
    // has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1, tv2 and tv3 follow the same steps as tv_mode.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, bound without listeners: elapsed-time chronometer, mileage, speed, step
    // count, location icon and settings icon.
    target.cmPasstime = Utils.findRequiredViewAsType(source, R.id.cm_passtime, "field 'cmPasstime'", Chronometer.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tvMileage, "field 'tvMileage'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.mIvSportmapLocation = Utils.findRequiredViewAsType(source, R.id.iv_sportmap_location, "field 'mIvSportmapLocation'", ImageView.class);
    target.mTvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'mTvStepNumber'", TextView.class);
    target.mIvSportmapSetting = Utils.findRequiredViewAsType(source, R.id.iv_sportmap_setting, "field 'mIvSportmapSetting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportMapActivity target = this.target;
    // Guards against double unbind. Without it the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportContent = null;
    target.mapView = null;
    target.rlMap = null;
    target.tvMode = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.cmPasstime = null;
    target.tvMileage = null;
    target.tvSpeed = null;
    target.mIvSportmapLocation = null;
    target.mTvStepNumber = null;
    target.mIvSportmapSetting = null;

    // Detaching the listeners drops the last reference from these views to the anonymous listeners
    // holding the activity.
    tvModeClickView.setOnClickListener(null);
    tvModeClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;
  }
}
