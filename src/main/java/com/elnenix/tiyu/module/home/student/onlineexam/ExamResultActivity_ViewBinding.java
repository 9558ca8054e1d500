/*
 * Connects the exam result activity to its layout. It looks up the gauge, back icon, time and
 * count labels, question list and retake button by id and assigns them to the activity's fields.
 * Clicks on the back icon and the retake button are routed to the activity's onViewClicked. The
 * two clickable views are also kept in this binding's own fields, so unbind can detach their
 * listeners after clearing the activity's fields. Any missing or wrongly typed view throws during
 * construction.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.ArcView;

public class ExamResultActivity_ViewBinding implements Unbinder {
  public ExamResultActivity target;

  /**
   * Kept only so that unbind can remove the back icon's click listener.
   */
  public View viewExamResultBack;

  /**
   * Kept only so that unbind can remove the retake button's click listener.
   */
  public View viewExamResultExamAgain;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    target.mArcviewExamResult = Utils.findRequiredViewAsType(source, R.id.arcview_exam_result, "field 'mArcviewExamResult'", ArcView.class);
    // The view is first looked up as a plain View, so the same reference can be cast into the
    // field and also given a listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_exam_result_back, "field 'mIvExamResultBack' and method 'onViewClicked'");
    target.mIvExamResultBack = Utils.castView(view, R.id.iv_exam_result_back, "field 'mIvExamResultBack'", ImageView.class);
    viewExamResultBack = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvExamResultTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_result_time, "field 'mTvExamResultTime'", TextView.class);
    target.mTvExamResultNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_result_num, "field 'mTvExamResultNum'", TextView.class);
    target.mRcvExamResult = Utils.findRequiredViewAsType(source, R.id.rcv_exam_result, "field 'mRcvExamResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_result_exam_again, "field 'mTvExamResultExamAgain' and method 'onViewClicked'");
    target.mTvExamResultExamAgain = Utils.castView(view, R.id.tv_exam_result_exam_again, "field 'mTvExamResultExamAgain'", TextView.class);
    viewExamResultExamAgain = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArcviewExamResult = null;
    target.mIvExamResultBack = null;
    target.mTvExamResultTime = null;
    target.mTvExamResultNum = null;
    target.mRcvExamResult = null;
    target.mTvExamResultExamAgain = null;

    // The listeners are cleared after the fields, so the views no longer reach the target activity
    // through the anonymous listeners that call it.
    viewExamResultBack.setOnClickListener(null);
    viewExamResultBack = null;
    viewExamResultExamAgain.setOnClickListener(null);
    viewExamResultExamAgain = null;
  }
}
