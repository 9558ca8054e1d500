/*
 * Binds ExamResultAnswerSheetActivity's title TextView and RecyclerView from a view tree, and
 * nulls both fields again on unbind.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ExamResultAnswerSheetActivity_ViewBinding implements Unbinder {
  public ExamResultAnswerSheetActivity target;

  @UiThread
  public ExamResultAnswerSheetActivity_ViewBinding(ExamResultAnswerSheetActivity target) {
    // Looks the views up in the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultAnswerSheetActivity_ViewBinding(ExamResultAnswerSheetActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvExamResultAnswerSheet = Utils.findRequiredViewAsType(source, R.id.rcv_exam_result_answer_sheet, "field 'mRcvExamResultAnswerSheet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultAnswerSheetActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvExamResultAnswerSheet = null;
  }
}
