/*
 * Binds the seven @BindView fields of ClubActivity. The one-argument constructor searches the
 * window's decor view and the two-argument one searches the given view. Each lookup fails through
 * findRequiredViewAsType if the id is missing or has the wrong type. unbind nulls the same fields
 * and the stored target, so it can run only once; a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.elnenix.tiyu.R;

public class ClubActivity_ViewBinding implements Unbinder {
  public ClubActivity target;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // The window's decor view is the root searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcvActivityClub = Utils.findRequiredViewAsType(source, R.id.rcv_activity_club, "field 'mRcvActivityClub'", RecyclerView.class);
    target.mBannerClub = Utils.findRequiredViewAsType(source, R.id.banner_club, "field 'mBannerClub'", Banner.class);
    target.mTvClubMessage = Utils.findRequiredViewAsType(source, R.id.tv_club_message, "field 'mTvClubMessage'", TextView.class);
    target.mLlClubNotify = Utils.findRequiredViewAsType(source, R.id.ll_club_notify, "field 'mLlClubNotify'", LinearLayout.class);
    target.mFreshClub = Utils.findRequiredViewAsType(source, R.id.fresh_club, "field 'mFreshClub'", SmartRefreshLayout.class);
    target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcvActivityClub = null;
    target.mBannerClub = null;
    target.mTvClubMessage = null;
    target.mLlClubNotify = null;
    target.mFreshClub = null;
    target.mTvHandle = null;
  }
}
