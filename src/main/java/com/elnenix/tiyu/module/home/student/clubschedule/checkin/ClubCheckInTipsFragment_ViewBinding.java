/*
 * Finds the title and refresh views of ClubCheckInTipsFragment by id and assigns them to its
 * public fields; unbind clears both fields so the fragment no longer holds the views.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubCheckInTipsFragment_ViewBinding implements Unbinder {
  public ClubCheckInTipsFragment target;

  @UiThread
  public ClubCheckInTipsFragment_ViewBinding(ClubCheckInTipsFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshFragmentCheckInEmpty = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_check_in_empty, "field 'mRefreshFragmentCheckInEmpty'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCheckInTipsFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRefreshFragmentCheckInEmpty = null;
  }
}
