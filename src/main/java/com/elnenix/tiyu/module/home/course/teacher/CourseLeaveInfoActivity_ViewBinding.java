/*
 * ButterKnife binding for CourseLeaveInfoActivity. The constructor looks up each annotated view by
 * id under a root view and stores it in the activity's public fields. It attaches one click
 * listener to each of the two action buttons, and both forward to onViewClicked. unbind reverses
 * this by nulling the fields and removing the listeners, and it may run only once. The "required"
 * lookups of ButterKnife fail when a view id is absent from the layout.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class CourseLeaveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  public CourseLeaveInfoActivity target;

  /**
   * The button views are kept here so unbind can remove their click listeners.
   */
  public View okView;

  public View noView;

  @UiThread
  public CourseLeaveInfoActivity_ViewBinding(CourseLeaveInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseLeaveInfoActivity_ViewBinding(final CourseLeaveInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCourseLeaveInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_course_leave_info_photo, "field 'mIvCourseLeaveInfoPhoto'", RoundedImageView.class);
    target.mTvCourseLeaveInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_title, "field 'mTvCourseLeaveInfoTitle'", TextView.class);
    target.mTvCourseLeaveInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_code, "field 'mTvCourseLeaveInfoCode'", TextView.class);
    target.mIvCourseLeaveInfoState = Utils.findRequiredViewAsType(source, R.id.iv_course_leave_info_state, "field 'mIvCourseLeaveInfoState'", ImageView.class);
    target.mTvCourseLeaveInfoName = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_name, "field 'mTvCourseLeaveInfoName'", TextView.class);
    target.mTvCourseLeaveInfoLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_leave_time, "field 'mTvCourseLeaveInfoLeaveTime'", TextView.class);
    target.mTvCourseLeaveInfoApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_apply_time, "field 'mTvCourseLeaveInfoApplyTime'", TextView.class);
    target.mTvCourseLeaveInfoReason = Utils.findRequiredViewAsType(source, R.id.tv_course_leave_info_reason, "field 'mTvCourseLeaveInfoReason'", TextView.class);
    // The view is looked up once and then cast, so the same instance is stored in the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_course_leave_info_ok, "field 'mTvCourseLeaveInfoOk' and method 'onViewClicked'");
    target.mTvCourseLeaveInfoOk = Utils.castView(view, R.id.tv_course_leave_info_ok, "field 'mTvCourseLeaveInfoOk'", TextView.class);
    okView = view;
    // Both buttons forward to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_leave_info_no, "field 'mTvCourseLeaveInfoNo' and method 'onViewClicked'");
    target.mTvCourseLeaveInfoNo = Utils.castView(view, R.id.tv_course_leave_info_no, "field 'mTvCourseLeaveInfoNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.viewPic = Utils.findRequiredView(source, R.id.view_pic, "field 'viewPic'");
    target.mNplPhotos = Utils.findRequiredViewAsType(source, R.id.apply_photos, "field 'mNplPhotos'", BGANinePhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLeaveInfoActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCourseLeaveInfoPhoto = null;
    target.mTvCourseLeaveInfoTitle = null;
    target.mTvCourseLeaveInfoCode = null;
    target.mIvCourseLeaveInfoState = null;
    target.mTvCourseLeaveInfoName = null;
    target.mTvCourseLeaveInfoLeaveTime = null;
    target.mTvCourseLeaveInfoApplyTime = null;
    target.mTvCourseLeaveInfoReason = null;
    target.mTvCourseLeaveInfoOk = null;
    target.mTvCourseLeaveInfoNo = null;
    target.viewType = null;
    target.tvType = null;
    target.viewPic = null;
    target.mNplPhotos = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    okView.setOnClickListener(null);
    okView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
