/*
 * Connects CourseInfoActivity's eleven annotated view fields to views found by id, and clears them
 * again in unbind. Binding fills every field at once in the constructor, and unbind can run only
 * once per binding.
 */
package com.elnenix.tiyu.module.home.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
  public CourseInfoActivity target;

  @UiThread
  public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseInfoActivity_ViewBinding(CourseInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the expected type, so a layout change fails at bind time rather than later.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInfoActivity target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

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
  }
}
