/*
 * Connects ExamResultInfoFragment's five view fields to views inside a given root and later
 * releases them. The constructor looks up each view by id and stores it in the matching field,
 * failing if a view is missing or of another type; unbind nulls those same fields and may be
 * called only once.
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

public class ExamResultInfoFragment_ViewBinding implements Unbinder {
  private ExamResultInfoFragment target;

  @UiThread
  public ExamResultInfoFragment_ViewBinding(ExamResultInfoFragment target, View source) {
    this.target = target;

    // The quoted field name only describes the view in the error raised when the id is absent or
    // the type does not match.
    target.mTvFragmentStartExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_start_exam_title, "field 'mTvFragmentStartExamTitle'", TextView.class);
    target.mRcvFragmentStartExamQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_start_exam_question, "field 'mRcvFragmentStartExamQuestion'", RecyclerView.class);
    target.mTvFragmentExamResultInfoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_result_info_answer, "field 'mTvFragmentExamResultInfoAnswer'", TextView.class);
    target.mTvFragmentExamResultInfoMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_result_info_my_answer, "field 'mTvFragmentExamResultInfoMyAnswer'", TextView.class);
    target.mTvFragmentExamResultInfoIsPass = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_result_info_is_pass, "field 'mTvFragmentExamResultInfoIsPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultInfoFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFragmentStartExamTitle = null;
    target.mRcvFragmentStartExamQuestion = null;
    target.mTvFragmentExamResultInfoAnswer = null;
    target.mTvFragmentExamResultInfoMyAnswer = null;
    target.mTvFragmentExamResultInfoIsPass = null;
  }
}
