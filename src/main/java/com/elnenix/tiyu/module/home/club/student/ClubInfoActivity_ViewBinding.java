/*
 * Fills seventeen fields of the club info activity from its view tree: a tab layout and pager,
 * header images, name and address texts, paired number and label texts for total, primary, center
 * and high members, and the high-member row container. On unbind all of them are nulled. The
 * lookups run in declaration order against one root view. The first missing or mistyped id aborts
 * construction, and the fields assigned before it keep their views.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class ClubInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind. Null therefore means the bindings are
   * already cleared.
   */
  public ClubInfoActivity target;

  @UiThread
  public ClubInfoActivity_ViewBinding(ClubInfoActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubInfoActivity_ViewBinding(ClubInfoActivity target, View source) {
    this.target = target;

    // The tab layout and pager are only looked up here. Nothing in this class connects one to the
    // other.
    target.mTabLayoutClubInfo = Utils.findRequiredViewAsType(source, R.id.tabLayout_club_info, "field 'mTabLayoutClubInfo'", TabLayout.class);
    target.mVpClubInfo = Utils.findRequiredViewAsType(source, R.id.vp_club_info, "field 'mVpClubInfo'", ViewPager.class);
    target.mIvClubInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_club_info_back, "field 'mIvClubInfoBack'", ImageView.class);
    target.mTvClubInfoToJoin = Utils.findRequiredViewAsType(source, R.id.tv_club_info_to_join, "field 'mTvClubInfoToJoin'", TextView.class);
    target.mIvClubInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_club_info_bg, "field 'mIvClubInfoBg'", ImageView.class);
    target.mTvClubInfoName = Utils.findRequiredViewAsType(source, R.id.tv_club_info_name, "field 'mTvClubInfoName'", TextView.class);
    target.mTvClubInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_club_info_address, "field 'mTvClubInfoAddress'", TextView.class);
    // The photo is typed as RoundedImageView. The layout must declare that class, or a subclass of
    // it, at this id, or the type check throws.
    target.mIvClubInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_club_info_photo, "field 'mIvClubInfoPhoto'", RoundedImageView.class);
    target.mTvClubInfoTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_club_info_total_num, "field 'mTvClubInfoTotalNum'", TextView.class);
    target.mTvClubInfoTotal = Utils.findRequiredViewAsType(source, R.id.tv_club_info_total, "field 'mTvClubInfoTotal'", TextView.class);
    target.mTvClubInfoPrimaryMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_info_primary_member_num, "field 'mTvClubInfoPrimaryMemberNum'", TextView.class);
    target.mTvClubInfoPrimaryMember = Utils.findRequiredViewAsType(source, R.id.tv_club_info_primary_member, "field 'mTvClubInfoPrimaryMember'", TextView.class);
    target.mTvClubInfoCenterMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_info_center_member_num, "field 'mTvClubInfoCenterMemberNum'", TextView.class);
    target.mTvClubInfoCenterMember = Utils.findRequiredViewAsType(source, R.id.tv_club_info_center_member, "field 'mTvClubInfoCenterMember'", TextView.class);
    target.mTvClubInfoHighMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_club_info_high_member_num, "field 'mTvClubInfoHighMemberNum'", TextView.class);
    target.mTvClubInfoHighMember = Utils.findRequiredViewAsType(source, R.id.tv_club_info_high_member, "field 'mTvClubInfoHighMember'", TextView.class);
    // The high-member row is the only one whose container is bound, as a LinearLayout. The primary
    // and center rows expose only their two text views.
    target.mLlClubInfoHighMember = Utils.findRequiredViewAsType(source, R.id.ll_club_info_high_member, "field 'mLlClubInfoHighMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubInfoActivity target = this.target;
    // Reading the target into a local first lets the field be nulled before the views are cleared.
    // A repeated call then reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seventeen fields the constructor set, so the activity keeps no view
    // references after unbind.
    target.mTabLayoutClubInfo = null;
    target.mVpClubInfo = null;
    target.mIvClubInfoBack = null;
    target.mTvClubInfoToJoin = null;
    target.mIvClubInfoBg = null;
    target.mTvClubInfoName = null;
    target.mTvClubInfoAddress = null;
    target.mIvClubInfoPhoto = null;
    target.mTvClubInfoTotalNum = null;
    target.mTvClubInfoTotal = null;
    target.mTvClubInfoPrimaryMemberNum = null;
    target.mTvClubInfoPrimaryMember = null;
    target.mTvClubInfoCenterMemberNum = null;
    target.mTvClubInfoCenterMember = null;
    target.mTvClubInfoHighMemberNum = null;
    target.mTvClubInfoHighMember = null;
    target.mLlClubInfoHighMember = null;
  }
}
