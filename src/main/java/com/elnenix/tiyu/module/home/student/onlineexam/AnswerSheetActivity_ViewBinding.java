/*
 * Attaches the answer sheet's title, question grid and submit button to the activity's fields by
 * id, and nulls them on unbind. The lookups are checked, so a layout that lacks one of these ids,
 * or holds a view of another type there, throws during binding.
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

public class AnswerSheetActivity_ViewBinding implements Unbinder {
  public AnswerSheetActivity target;

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.rcv_answer_sheet, "field 'mRcvAnswerSheet'", RecyclerView.class);
    target.mTvAnswerSheetPost = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet_post, "field 'mTvAnswerSheetPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetActivity target = this.target;
    // Guards against a second unbind. The target is dropped before the fields are cleared, so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvAnswerSheet = null;
    target.mTvAnswerSheetPost = null;
  }
}
