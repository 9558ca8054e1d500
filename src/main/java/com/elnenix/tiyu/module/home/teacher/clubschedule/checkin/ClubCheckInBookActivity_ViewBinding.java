/*
 * Links ClubCheckInBookActivity's six view fields to views in its layout by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches any root view it is given. unbind can succeed only once: it drops the target and
 * nulls each field, and a second call throws IllegalStateException.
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

public class ClubCheckInBookActivity_ViewBinding implements Unbinder {
  public ClubCheckInBookActivity target;

  @UiThread
  public ClubCheckInBookActivity_ViewBinding(ClubCheckInBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInBookActivity_ViewBinding(ClubCheckInBookActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view with the given type. The quoted
    // field name labels the error when it does not.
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
    ClubCheckInBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mTvTitle = null;
    target.mEtCheckInBookSearch = null;
    target.mRcvCheckInBookType = null;
    target.mTvCheckInBookStudentNum = null;
    target.mRcvCheckInBookStudent = null;
    target.mRefreshCheckInBookStudent = null;
  }
}
