/*
 * Binds the list fragment's RecyclerView and SmartRefreshLayout fields from the fragment's root
 * view and clears them on unbind. Only the two-argument constructor exists, so the caller must
 * pass the inflated view. A second unbind throws IllegalStateException.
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

public class JTSCourseStopApplyListFragment_ViewBinding implements Unbinder {
  public JTSCourseStopApplyListFragment target;

  @UiThread
  public JTSCourseStopApplyListFragment_ViewBinding(JTSCourseStopApplyListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type.
    target.mRcvLeaveManager = Utils.findRequiredViewAsType(source, R.id.rcv_leave_manager, "field 'mRcvLeaveManager'", RecyclerView.class);
    target.mRefreshLeaveManager = Utils.findRequiredViewAsType(source, R.id.refresh_leave_manager, "field 'mRefreshLeaveManager'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTSCourseStopApplyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code touching them must run only while
    // bound.
    target.mRcvLeaveManager = null;
    target.mRefreshLeaveManager = null;
  }
}
