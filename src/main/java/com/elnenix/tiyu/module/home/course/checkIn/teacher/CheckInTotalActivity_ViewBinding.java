/*
 * Binds the six annotated view fields of CheckInTotalActivity to views found by id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class CheckInTotalActivity_ViewBinding implements Unbinder {
  public CheckInTotalActivity target;

  @UiThread
  public CheckInTotalActivity_ViewBinding(CheckInTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTotalActivity_ViewBinding(CheckInTotalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or has a different view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtCheckInBookSearch = Utils.findRequiredViewAsType(source, R.id.et_check_in_book_search, "field 'mEtCheckInBookSearch'", EditText.class);
    target.mRcvCheckInBookType = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_book_type, "field 'mRcvCheckInBookType'", RecyclerView.class);
    target.mTvCheckInBookStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_book_student_num, "field 'mTvCheckInBookStudentNum'", TextView.class);
    target.mRcvCheckInBookStudent = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_book_student, "field 'mRcvCheckInBookStudent'", SwipeRecyclerView.class);
    target.mRefreshCheckInBookStudent = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_book_student, "field 'mRefreshCheckInBookStudent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTotalActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null every bound field so the activity holds no references to its views after unbind.
    target.mTvTitle = null;
    target.mEtCheckInBookSearch = null;
    target.mRcvCheckInBookType = null;
    target.mTvCheckInBookStudentNum = null;
    target.mRcvCheckInBookStudent = null;
    target.mRefreshCheckInBookStudent = null;
  }

}
