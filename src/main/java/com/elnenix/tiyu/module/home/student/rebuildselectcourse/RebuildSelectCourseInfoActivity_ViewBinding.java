/*
 * Binds the thirteen views of RebuildSelectCourseInfoActivity and later releases them. These are
 * the select button, the back and photo images, and the text fields for title, time, address,
 * number, teacher, intro, type, xf, apply count and the big-class tip. The constructor writes each
 * view found under source into the activity field of the same name, and unbind nulls those fields
 * again. Fields stay null until construction, and unbind may be called only once.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class RebuildSelectCourseInfoActivity_ViewBinding implements Unbinder {
  public RebuildSelectCourseInfoActivity target;

  @UiThread
  public RebuildSelectCourseInfoActivity_ViewBinding(RebuildSelectCourseInfoActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebuildSelectCourseInfoActivity_ViewBinding(RebuildSelectCourseInfoActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes Utils throw during binding. The message names the
    // field, for example mTvCourseInfoSelectPost.
    target.mTvCourseInfoSelectPost = Utils.findRequiredViewAsType(source, R.id.tv_course_info_select_post, "field 'mTvCourseInfoSelectPost'", TextView.class);
    target.mIvCourseInfoBack = Utils.findRequiredViewAsType(source, R.id.iv_course_info_back, "field 'mIvCourseInfoBack'", ImageView.class);
    target.mIvCourseInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_course_info_photo, "field 'mIvCourseInfoPhoto'", ImageView.class);
    target.mTvCourseInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_info_title, "field 'mTvCourseInfoTitle'", TextView.class);
    target.mTvCourseInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_course_info_time, "field 'mTvCourseInfoTime'", TextView.class);
    target.mTvCourseInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_course_info_address, "field 'mTvCourseInfoAddress'", TextView.class);
    target.mTvCourseInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_course_info_num, "field 'mTvCourseInfoNum'", TextView.class);
    target.mTvCourseInfoTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_info_teacher, "field 'mTvCourseInfoTeacher'", TextView.class);
    target.mTvCourseInfoIntro = Utils.findRequiredViewAsType(source, R.id.tv_course_info_intro, "field 'mTvCourseInfoIntro'", TextView.class);
    target.mTvCourseInfoType = Utils.findRequiredViewAsType(source, R.id.tv_course_info_type, "field 'mTvCourseInfoType'", TextView.class);
    target.mTvCourseInfoXf = Utils.findRequiredViewAsType(source, R.id.tv_course_info_xf, "field 'mTvCourseInfoXf'", TextView.class);
    target.mTvCourseInfoApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_course_info_apply_num, "field 'mTvCourseInfoApplyNum'", TextView.class);
    target.mTvCourseInfoBigClassTip = Utils.findRequiredViewAsType(source, R.id.tv_course_info_big_class_tip, "field 'mTvCourseInfoBigClassTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebuildSelectCourseInfoActivity target = this.target;
    // A repeated unbind throws, because target was cleared by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity holds no view references
    // after unbind.
    target.mTvCourseInfoSelectPost = null;
    target.mIvCourseInfoBack = null;
    target.mIvCourseInfoPhoto = null;
    target.mTvCourseInfoTitle = null;
    target.mTvCourseInfoTime = null;
    target.mTvCourseInfoAddress = null;
    target.mTvCourseInfoNum = null;
    target.mTvCourseInfoTeacher = null;
    target.mTvCourseInfoIntro = null;
    target.mTvCourseInfoType = null;
    target.mTvCourseInfoXf = null;
    target.mTvCourseInfoApplyNum = null;
    target.mTvCourseInfoBigClassTip = null;
  }
}
