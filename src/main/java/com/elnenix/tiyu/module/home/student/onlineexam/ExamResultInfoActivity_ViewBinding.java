/*
 * Connects ExamResultInfoActivity's four view fields and its onViewClicked handler to a view tree.
 * It looks up each required view, stores the answer sheet, close, previous and next views, and
 * gives each a debouncing click listener that forwards to onViewClicked. unbind clears the fields
 * and listeners, and may run only once per binding.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ExamResultInfoActivity_ViewBinding implements Unbinder {
  public ExamResultInfoActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the same holds for the three view fields
   * below.
   */
  public View answerSheetView;

  public View closeView;

  public View previousQuestionView;

  public View nextQuestionView;

  @UiThread
  public ExamResultInfoActivity_ViewBinding(ExamResultInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultInfoActivity_ViewBinding(final ExamResultInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvStartExamCurrentQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_start_exam_current_question_num, "field 'mTvStartExamCurrentQuestionNum'", TextView.class);
    target.mTvStartExamAllQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_start_exam_all_question_num, "field 'mTvStartExamAllQuestionNum'", TextView.class);
    target.mVpStartExam = Utils.findRequiredViewAsType(source, R.id.vp_start_exam, "field 'mVpStartExam'", ViewPager.class);
    // The answer sheet view is both a bound field and a click source, so it is found once, cast to
    // TextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_exam_answer_sheet, "field 'mTvStartExamAnswerSheet' and method 'onViewClicked'");
    target.mTvStartExamAnswerSheet = Utils.castView(view, R.id.tv_start_exam_answer_sheet, "field 'mTvStartExamAnswerSheet'", TextView.class);
    answerSheetView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close, previous and next views are only click sources, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_start_exam_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_exam_previous_question, "method 'onViewClicked'");
    previousQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_exam_next_question, "method 'onViewClicked'");
    nextQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultInfoActivity target = this.target;
    // Throws on a second call because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartExamCurrentQuestionNum = null;
    target.mTvStartExamAllQuestionNum = null;
    target.mVpStartExam = null;
    target.mTvStartExamAnswerSheet = null;

    // Removing the listeners stops these views from calling onViewClicked on the activity after
    // unbind.
    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    previousQuestionView.setOnClickListener(null);
    previousQuestionView = null;
    nextQuestionView.setOnClickListener(null);
    nextQuestionView = null;
  }
}
