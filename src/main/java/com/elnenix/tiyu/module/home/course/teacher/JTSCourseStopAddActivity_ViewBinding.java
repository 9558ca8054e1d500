/*
 * Connects the stop-request activity's nine views to its fields and routes taps on the confirm
 * button to onViewClicked. The confirm view is also kept in sureView so unbind can detach the
 * click listener. unbind then nulls every bound field, and a second call throws.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class JTSCourseStopAddActivity_ViewBinding implements Unbinder {
  public JTSCourseStopAddActivity target;

  /**
   * Held only so unbind can remove the listener it set; the activity's own field for this view is
   * cleared separately.
   */
  public View sureView;

  @UiThread
  public JTSCourseStopAddActivity_ViewBinding(JTSCourseStopAddActivity target) {
    // Uses the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTSCourseStopAddActivity_ViewBinding(final JTSCourseStopAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTeacherAdjustCourseName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_adjust_course_name, "field 'mTvTeacherAdjustCourseName'", TextView.class);
    target.mTvTeacherAdjustCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_teacher_adjust_course_address, "field 'mTvTeacherAdjustCourseAddress'", TextView.class);
    target.mTvTeacherAdjustCourseWeek = Utils.findRequiredViewAsType(source, R.id.tv_teacher_adjust_course_week, "field 'mTvTeacherAdjustCourseWeek'", TextView.class);
    target.mTvTeacherAdjustCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_teacher_adjust_course_date, "field 'mTvTeacherAdjustCourseDate'", TextView.class);
    target.mTvTeacherAdjustCourseJc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_adjust_course_jc, "field 'mTvTeacherAdjustCourseJc'", TextView.class);
    target.mEtTeacherAdjustCoursePhone = Utils.findRequiredViewAsType(source, R.id.et_teacher_adjust_course_phone, "field 'mEtTeacherAdjustCoursePhone'", EditText.class);
    target.mEtTeacherAdjustCourseRemark = Utils.findRequiredViewAsType(source, R.id.et_teacher_adjust_course_remark, "field 'mEtTeacherAdjustCourseRemark'", EditText.class);
    // The view is fetched untyped first because the same instance serves both the field and the
    // click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_teacher_adjust_course_sure, "field 'mTvTeacherAdjustCourseSure' and method 'onViewClicked'");
    target.mTvTeacherAdjustCourseSure = Utils.castView(view, R.id.tv_teacher_adjust_course_sure, "field 'mTvTeacherAdjustCourseSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can check its id.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JTSCourseStopAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTeacherAdjustCourseName = null;
    target.mTvTeacherAdjustCourseAddress = null;
    target.mTvTeacherAdjustCourseWeek = null;
    target.mTvTeacherAdjustCourseDate = null;
    target.mTvTeacherAdjustCourseJc = null;
    target.mEtTeacherAdjustCoursePhone = null;
    target.mEtTeacherAdjustCourseRemark = null;
    target.mTvTeacherAdjustCourseSure = null;

    // Removing the listener drops the anonymous listener's reference to the target it captured.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
