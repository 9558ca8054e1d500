/*
 * Binds the fragment's teacher RecyclerView from the given root view and fails through
 * findRequiredViewAsType if the id is missing. unbind clears that field and the stored target, and
 * a second unbind throws IllegalStateException.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubGuideTeacherFragment_ViewBinding implements Unbinder {
  public ClubGuideTeacherFragment target;

  @UiThread
  public ClubGuideTeacherFragment_ViewBinding(ClubGuideTeacherFragment target, View source) {
    this.target = target;

    target.mRcvFragmentClubGuideTeacher = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_club_guide_teacher, "field 'mRcvFragmentClubGuideTeacher'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubGuideTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvFragmentClubGuideTeacher = null;
  }
}
