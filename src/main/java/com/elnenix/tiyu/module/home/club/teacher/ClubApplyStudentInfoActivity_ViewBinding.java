/*
 * Looks up seven views of the activity by id and stores them in the activity's fields, then sets
 * those fields back to null on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor does the lookups in whatever view tree it is given. Each
 * lookup fails if the id is missing or the view has another type, and the quoted field name goes
 * into the error message. unbind may run only once; a second call throws, because target is
 * already null.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class ClubApplyStudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null after that marks the binding as cleared.
   */
  public ClubApplyStudentInfoActivity target;

  @UiThread
  public ClubApplyStudentInfoActivity_ViewBinding(ClubApplyStudentInfoActivity target) {
    // The decor view holds the whole window content, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubApplyStudentInfoActivity_ViewBinding(ClubApplyStudentInfoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTabClubApplyStudentInfo = Utils.findRequiredViewAsType(source, R.id.tab_club_apply_student_info, "field 'mTabClubApplyStudentInfo'", TabLayout.class);
    target.mVpClubApplyStudentInfo = Utils.findRequiredViewAsType(source, R.id.vp_club_apply_student_info, "field 'mVpClubApplyStudentInfo'", ViewPager.class);
    target.mIvClubApplyStudentInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_club_apply_student_info_photo, "field 'mIvClubApplyStudentInfoPhoto'", ImageView.class);
    target.mTvClubApplyStudentInfoName = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_name, "field 'mTvClubApplyStudentInfoName'", TextView.class);
    target.mTvClubApplyStudentInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_code, "field 'mTvClubApplyStudentInfoCode'", TextView.class);
    target.mTvClubApplyStudentInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_class, "field 'mTvClubApplyStudentInfoClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubApplyStudentInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind stops at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTabClubApplyStudentInfo = null;
    target.mVpClubApplyStudentInfo = null;
    target.mIvClubApplyStudentInfoPhoto = null;
    target.mTvClubApplyStudentInfoName = null;
    target.mTvClubApplyStudentInfoCode = null;
    target.mTvClubApplyStudentInfoClass = null;
  }
}
