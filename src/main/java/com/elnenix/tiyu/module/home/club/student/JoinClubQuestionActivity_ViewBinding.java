/*
 * Butter Knife binding that connects the activity's three view fields to views found by ID. The
 * fields are filled in the constructor and set back to null in unbind. A second call to unbind
 * throws.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class JoinClubQuestionActivity_ViewBinding implements Unbinder {
  private JoinClubQuestionActivity target;

  @UiThread
  public JoinClubQuestionActivity_ViewBinding(JoinClubQuestionActivity target) {
    // With no root view given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinClubQuestionActivity_ViewBinding(JoinClubQuestionActivity target, View source) {
    this.target = target;

    // Butter Knife throws if a view with this ID is missing or has a different type, so a layout
    // change fails here and not later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityJoinClubQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_activity_join_club_question, "field 'mRcvActivityJoinClubQuestion'", RecyclerView.class);
    target.mTvJoinClubQuestionPost = Utils.findRequiredViewAsType(source, R.id.tv_join_club_question_post, "field 'mTvJoinClubQuestionPost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinClubQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target is what makes a second unbind throw.
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityJoinClubQuestion = null;
    target.mTvJoinClubQuestionPost = null;
  }
}
