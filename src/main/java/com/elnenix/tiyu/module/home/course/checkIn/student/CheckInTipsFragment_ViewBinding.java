/*
 * Binds CheckInTipsFragment's title view by id in the constructor and clears it in unbind. A
 * second unbind throws IllegalStateException because the target reference is already null.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class CheckInTipsFragment_ViewBinding implements Unbinder {
  public CheckInTipsFragment target;

  @UiThread
  public CheckInTipsFragment_ViewBinding(CheckInTipsFragment target, View source) {
    this.target = target;

    // Fails if the layout has no TextView with id tv_title.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
