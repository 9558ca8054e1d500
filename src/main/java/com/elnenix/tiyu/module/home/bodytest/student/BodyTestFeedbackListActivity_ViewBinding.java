/*
 * Binds an activity's title text, feedback list and confirm text fields to views found by id, and
 * clears them again. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set. The two-argument constructor searches any given root,
 * and each lookup fails if the id is missing or the view has another type.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestFeedbackListActivity_ViewBinding implements Unbinder {
  public BodyTestFeedbackListActivity target;

  @UiThread
  public BodyTestFeedbackListActivity_ViewBinding(BodyTestFeedbackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodyTestFeedbackListActivity_ViewBinding(BodyTestFeedbackListActivity target, View source
  ) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mRcvFeedbackList = Utils.findRequiredViewAsType(source, R.id.rcv_feedback_list, "field 'mRcvFeedbackList'",
        RecyclerView.class);
    target.mTvBodyTestFeedbackListSure = Utils.findRequiredViewAsType(source, R.id.tv_feedback_list_sure, "field 'mTvBodyTestFeedbackListSure'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and nulled before the fields, so a second call stops at the check below
    // with an IllegalStateException. After this the activity holds no references to these views.
    BodyTestFeedbackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvFeedbackList = null;
    target.mTvBodyTestFeedbackListSure = null;
  }
}
