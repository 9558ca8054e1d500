/*
 * Binds the four views of the not-checked-in list screen into the fields of
 * NotCheckInStudentListActivity. Each view is looked up by id under a source view, which is the
 * window's decor view by default, and the binding fails if a view is missing or of the wrong type.
 * unbind clears those fields and may run only once. No click listeners are attached here, so there
 * is nothing else to detach.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class NotCheckInStudentListActivity_ViewBinding implements Unbinder {
  public NotCheckInStudentListActivity target;

  @UiThread
  public NotCheckInStudentListActivity_ViewBinding(NotCheckInStudentListActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotCheckInStudentListActivity_ViewBinding(NotCheckInStudentListActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNotCheckInStudentListNum = Utils.findRequiredViewAsType(source, R.id.tv_not_check_in_student_list_num, "field 'mTvNotCheckInStudentListNum'", TextView.class);
    target.mRcvNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.rcv_not_check_in_student_list, "field 'mRcvNotCheckInStudentList'", SwipeRecyclerView.class);
    target.mRefreshNotCheckInStudentList = Utils.findRequiredViewAsType(source, R.id.refresh_not_check_in_student_list, "field 'mRefreshNotCheckInStudentList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotCheckInStudentListActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNotCheckInStudentListNum = null;
    target.mRcvNotCheckInStudentList = null;
    target.mRefreshNotCheckInStudentList = null;
  }
}
