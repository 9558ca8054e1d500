/*
 * Connects ClubCheckInTotalActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor looks up views under the activity window's decor view.
 * The two-argument one fills each field by id with the expected view type. unbind drops the target
 * reference before nulling every bound field, so a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInTotalActivity_ViewBinding implements Unbinder {
  private ClubCheckInTotalActivity target;

  @UiThread
  public ClubCheckInTotalActivity_ViewBinding(ClubCheckInTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInTotalActivity_ViewBinding(ClubCheckInTotalActivity target, View source) {
    this.target = target;

    // Each lookup is given the field's name along with the id and expected class, for reporting a
    // missing or mistyped view.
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
    ClubCheckInTotalActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtCheckInBookSearch = null;
    target.mRcvCheckInBookType = null;
    target.mTvCheckInBookStudentNum = null;
    target.mRcvCheckInBookStudent = null;
    target.mRefreshCheckInBookStudent = null;
  }
}
