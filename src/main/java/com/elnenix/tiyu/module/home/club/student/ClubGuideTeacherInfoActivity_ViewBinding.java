/*
 * Copies seven image and text views of the club guide teacher info screen into the activity's
 * fields when the binding is constructed, and sets them back to null on unbind. Each lookup
 * searches one root view. A missing or wrongly typed id stops the constructor with an exception.
 * Fields set before that point stay assigned.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubGuideTeacherInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value afterwards marks this binding as cleared.
   */
  public ClubGuideTeacherInfoActivity target;

  @UiThread
  public ClubGuideTeacherInfoActivity_ViewBinding(ClubGuideTeacherInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set into its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubGuideTeacherInfoActivity_ViewBinding(ClubGuideTeacherInfoActivity target,
      View source) {
    this.target = target;

    // Through ButterKnife, each lookup throws an IllegalStateException if the id is absent or the
    // view is not of the given class. The quoted field name appears in that message.
    target.mIvClubGuideTeacherInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_club_guide_teacher_info_back, "field 'mIvClubGuideTeacherInfoBack'", ImageView.class);
    target.mIvClubGuideTeacherInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_club_guide_teacher_info_bg, "field 'mIvClubGuideTeacherInfoBg'", ImageView.class);
    target.mIvClubGuideTeacherInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_club_guide_teacher_info_photo, "field 'mIvClubGuideTeacherInfoPhoto'", ImageView.class);
    target.mTvClubGuideTeacherInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_guide_teacher_info_title, "field 'mTvClubGuideTeacherInfoTitle'", TextView.class);
    target.mTvClubGuideTeacherInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_club_guide_teacher_info_time, "field 'mTvClubGuideTeacherInfoTime'", TextView.class);
    target.mTvClubGuideTeacherInfoCourse = Utils.findRequiredViewAsType(source, R.id.tv_club_guide_teacher_info_course, "field 'mTvClubGuideTeacherInfoCourse'", TextView.class);
    target.mTvClubGuideTeacherInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_club_guide_teacher_info_introduce, "field 'mTvClubGuideTeacherInfoIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubGuideTeacherInfoActivity target = this.target;
    // Because the field is nulled just below, a second unbind fails here instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views of a hierarchy it no longer
    // shows.
    target.mIvClubGuideTeacherInfoBack = null;
    target.mIvClubGuideTeacherInfoBg = null;
    target.mIvClubGuideTeacherInfoPhoto = null;
    target.mTvClubGuideTeacherInfoTitle = null;
    target.mTvClubGuideTeacherInfoTime = null;
    target.mTvClubGuideTeacherInfoCourse = null;
    target.mTvClubGuideTeacherInfoIntroduce = null;
  }
}
