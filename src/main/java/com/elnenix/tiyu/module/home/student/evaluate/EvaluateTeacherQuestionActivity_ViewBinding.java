/*
 * Binds the evaluation question screen's title, question list and three text views to fields of
 * the target activity, and clears those fields again on unbind. Each view is found by id under a
 * root view. The one-argument constructor uses the window's decor view as that root. Each lookup
 * is checked, so a missing id or a view of the wrong type throws an exception that names the
 * field.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class EvaluateTeacherQuestionActivity_ViewBinding implements Unbinder {
  public EvaluateTeacherQuestionActivity target;

  @UiThread
  public EvaluateTeacherQuestionActivity_ViewBinding(EvaluateTeacherQuestionActivity target) {
    // Searching the decor view only finds the layout's views once the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateTeacherQuestionActivity_ViewBinding(EvaluateTeacherQuestionActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvEvaluateTeacherQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_evaluate_teacher_question, "field 'mRcvEvaluateTeacherQuestion'", RecyclerView.class);
    target.mTvEvaluateTeacherQuestionPost = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_teacher_question_post, "field 'mTvEvaluateTeacherQuestionPost'", TextView.class);
    target.mTvEvaluateTeacherQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_teacher_question_type, "field 'mTvEvaluateTeacherQuestionType'", TextView.class);
    target.mTvEvaluateTeacherQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_teacher_question_name, "field 'mTvEvaluateTeacherQuestionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateTeacherQuestionActivity target = this.target;
    // A binding can be cleared only once. The target is dropped before the fields are nulled, so a
    // second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to views after unbind.
    target.mTvTitle = null;
    target.mRcvEvaluateTeacherQuestion = null;
    target.mTvEvaluateTeacherQuestionPost = null;
    target.mTvEvaluateTeacherQuestionType = null;
    target.mTvEvaluateTeacherQuestionName = null;
  }
}
