/*
 * Connects the attendance summary activity to its layout. The constructors look up the six views
 * by id and store them in the activity's fields. unbind sets those fields back to null and drops
 * the activity reference.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInTotalActivity_ViewBinding implements Unbinder {
  public ClubAssistantCheckInTotalActivity target;

  @UiThread
  public ClubAssistantCheckInTotalActivity_ViewBinding(ClubAssistantCheckInTotalActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAssistantCheckInTotalActivity_ViewBinding(ClubAssistantCheckInTotalActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
    // field name appears in that error.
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
    ClubAssistantCheckInTotalActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, using the local copy.
    this.target = null;

    target.mTvTitle = null;
    target.mEtCheckInBookSearch = null;
    target.mRcvCheckInBookType = null;
    target.mTvCheckInBookStudentNum = null;
    target.mRcvCheckInBookStudent = null;
    target.mRefreshCheckInBookStudent = null;
  }
}
