/*
 * Connects CourseAdjustApplyManagerFragment's list and refresh-layout fields to the views in an
 * inflated layout, and clears them again on unbind. The constructor looks up both views by id in
 * source, and unbind sets the fields back to null.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CourseAdjustApplyManagerFragment_ViewBinding implements Unbinder {
  public CourseAdjustApplyManagerFragment target;

  @UiThread
  public CourseAdjustApplyManagerFragment_ViewBinding(CourseAdjustApplyManagerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the quoted field name appears in that error.
    target.mRcvLeaveManager = Utils.findRequiredViewAsType(source, R.id.rcv_leave_manager, "field 'mRcvLeaveManager'", RecyclerView.class);
    target.mRefreshLeaveManager = Utils.findRequiredViewAsType(source, R.id.refresh_leave_manager, "field 'mRefreshLeaveManager'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdjustApplyManagerFragment target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvLeaveManager = null;
    target.mRefreshLeaveManager = null;
  }
}
