/*
 * Binds the course-score screen's title label and list to the activity's fields, each looked up by
 * id from the given root and checked against its declared type, and clears them on unbind.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class MyScoreStudentActivity_ViewBinding implements Unbinder {
  public MyScoreStudentActivity target;

  @UiThread
  public MyScoreStudentActivity_ViewBinding(MyScoreStudentActivity target) {
    // With no root given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreStudentActivity_ViewBinding(MyScoreStudentActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityMyScoreStudent = Utils.findRequiredViewAsType(source, R.id.rcv_activity_my_score_student, "field 'mRcvActivityMyScoreStudent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreStudentActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityMyScoreStudent = null;
  }
}
