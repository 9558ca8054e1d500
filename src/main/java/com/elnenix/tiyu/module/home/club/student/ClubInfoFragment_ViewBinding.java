/*
 * Looks up the fragment's introduction text view and its LinearLayout in a caller-supplied root
 * view, and nulls both on unbind. With no single-argument constructor, the caller must pass the
 * inflated view.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubInfoFragment_ViewBinding implements Unbinder {
  public ClubInfoFragment target;

  @UiThread
  public ClubInfoFragment_ViewBinding(ClubInfoFragment target, View source) {
    this.target = target;

    target.mTvClubInfoIntro = Utils.findRequiredViewAsType(source, R.id.tv_club_info_intro, "field 'mTvClubInfoIntro'", TextView.class);
    target.mLlClubInfoIntro = Utils.findRequiredViewAsType(source, R.id.ll_club_info_intro, "field 'mLlClubInfoIntro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoFragment target = this.target;
    // A second unbind throws here, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClubInfoIntro = null;
    target.mLlClubInfoIntro = null;
  }
}
