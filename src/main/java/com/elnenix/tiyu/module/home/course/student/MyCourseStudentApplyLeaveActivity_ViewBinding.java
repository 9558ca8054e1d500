/*
 * Connects the leave-request screen's views (title, class name, lesson time, reason field, post
 * button, photo grid and type radio group) to the fields of MyCourseStudentApplyLeaveActivity by
 * id, and clears them in unbind. Its constructors and single-use unbind follow the same pattern as
 * the course screen's binding.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;

public class MyCourseStudentApplyLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this null is what makes a second unbind call throw.
   */
  public MyCourseStudentApplyLeaveActivity target;

  @UiThread
  public MyCourseStudentApplyLeaveActivity_ViewBinding(
      MyCourseStudentApplyLeaveActivity target) {
    // Binding through the decor view works only after the activity's layout has been set, because
    // each required lookup below throws when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseStudentApplyLeaveActivity_ViewBinding(
      MyCourseStudentApplyLeaveActivity target, View source) {
    this.target = target;

    // The quoted field text is used in the error message when a view is missing or has the wrong
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMyCourseStudentApplyLeaveName = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_apply_leave_name, "field 'mTvMyCourseStudentApplyLeaveName'", TextView.class);
    target.mTvMyCourseStudentApplyLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_apply_leave_time, "field 'mTvMyCourseStudentApplyLeaveTime'", TextView.class);
    target.mEtMyCourseStudentApplyLeaveReason = Utils.findRequiredViewAsType(source, R.id.et_my_course_student_apply_leave_reason, "field 'mEtMyCourseStudentApplyLeaveReason'", EditText.class);
    target.mTvMyCourseStudentApplyLeavePost = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_apply_leave_post, "field 'mTvMyCourseStudentApplyLeavePost'", TextView.class);
    target.mApplyPhotos = Utils.findRequiredViewAsType(source, R.id.apply_photos, "field 'mApplyPhotos'", BGASortableNinePhotoLayout.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.view_type, "field 'mRgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseStudentApplyLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding stops holding the
    // activity.
    this.target = null;

    // After these assignments, any use of these fields in the activity would hit a null view.
    target.mTvTitle = null;
    target.mTvMyCourseStudentApplyLeaveName = null;
    target.mTvMyCourseStudentApplyLeaveTime = null;
    target.mEtMyCourseStudentApplyLeaveReason = null;
    target.mTvMyCourseStudentApplyLeavePost = null;
    target.mApplyPhotos = null;
    target.mRgType = null;
  }
}
