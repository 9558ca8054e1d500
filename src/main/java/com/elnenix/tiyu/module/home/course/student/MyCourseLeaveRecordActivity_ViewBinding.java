/*
 * Binds the activity's title TextView and RecyclerView fields to views looked up by id, and clears
 * them on unbind.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class MyCourseLeaveRecordActivity_ViewBinding implements Unbinder {
  private MyCourseLeaveRecordActivity target;

  @UiThread
  public MyCourseLeaveRecordActivity_ViewBinding(MyCourseLeaveRecordActivity target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseLeaveRecordActivity_ViewBinding(MyCourseLeaveRecordActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type; the quoted field name appears in that
    // error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvMyCoureseLeaveRecord = Utils.findRequiredViewAsType(source, R.id.rcv_my_courese_leave_record, "field 'mRcvMyCoureseLeaveRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseLeaveRecordActivity target = this.target;
    // Unbinding works once only: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvMyCoureseLeaveRecord = null;
  }
}
