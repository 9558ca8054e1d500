/*
 * Binds MyClubApplyActivity's title TextView and apply-list RecyclerView to its fields by view id,
 * and nulls them again on unbind. The lookups all happen in the constructor, and each binding can
 * be unbound only once.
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

public class MyClubApplyActivity_ViewBinding implements Unbinder {
  public MyClubApplyActivity target;

  @UiThread
  public MyClubApplyActivity_ViewBinding(MyClubApplyActivity target) {
    // Searches the activity's whole window decor view, so the layout holding these ids must
    // already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClubApplyActivity_ViewBinding(MyClubApplyActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvMyClubApply = Utils.findRequiredViewAsType(source, R.id.rcv_my_club_apply, "field 'mRcvMyClubApply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubApplyActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvMyClubApply = null;
  }
}
