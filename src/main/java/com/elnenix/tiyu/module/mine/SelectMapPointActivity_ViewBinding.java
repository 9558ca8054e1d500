package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;

/**
 * Connects SelectMapPointActivity's three annotated fields to views in its layout, and unbind
 * nulls them again.
 */
public class SelectMapPointActivity_ViewBinding implements Unbinder {
  public SelectMapPointActivity target;

  @UiThread
  public SelectMapPointActivity_ViewBinding(SelectMapPointActivity target) {
    // Looks the views up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapPointActivity_ViewBinding(SelectMapPointActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // fails fast here.
    target.mMapSelectMapPoint = Utils.findRequiredViewAsType(source, R.id.map_select_map_point, "field 'mMapSelectMapPoint'", MapView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapPointActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapSelectMapPoint = null;
    target.mTvTitle = null;
    target.mTvHandle = null;
  }
}
