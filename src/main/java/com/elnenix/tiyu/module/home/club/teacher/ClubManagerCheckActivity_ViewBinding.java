/*
 * Connects ClubManagerCheckActivity's title text and application list to their views in the
 * layout, and clears them again. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubManagerCheckActivity_ViewBinding implements Unbinder {
  public ClubManagerCheckActivity target;

  @UiThread
  public ClubManagerCheckActivity_ViewBinding(ClubManagerCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubManagerCheckActivity_ViewBinding(ClubManagerCheckActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityClubManagerCheck = Utils.findRequiredViewAsType(source, R.id.rcv_activity_club_manager_check, "field 'mRcvActivityClubManagerCheck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubManagerCheckActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityClubManagerCheck = null;
  }
}
