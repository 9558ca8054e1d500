/*
 * Connects the views of the student course screen to the matching fields of
 * MyCourseStudentActivity, and later clears those fields. The one-argument constructor passes the
 * window's decor view as the root to the two-argument constructor. That constructor looks up each
 * view by its id and casts it to the field's type. After binding, unbind may be called exactly
 * once, because a second call finds the target already null and throws.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class MyCourseStudentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is also how unbind detects that
   * it has already run.
   */
  public MyCourseStudentActivity target;

  @UiThread
  public MyCourseStudentActivity_ViewBinding(MyCourseStudentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it; the layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseStudentActivity_ViewBinding(MyCourseStudentActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, and the quoted field description names the field in that error.
    target.mRcvMyCourseStudentCourse = Utils.findRequiredViewAsType(source, R.id.rcv_my_course_student_course, "field 'mRcvMyCourseStudentCourse'", RecyclerView.class);
    target.mIvMyCourseStudentBack = Utils.findRequiredViewAsType(source, R.id.iv_my_course_student_back, "field 'mIvMyCourseStudentBack'", ImageView.class);
    target.mIvMyCourseStudentApplyLeave = Utils.findRequiredViewAsType(source, R.id.iv_my_course_student_apply_leave, "field 'mIvMyCourseStudentApplyLeave'", ImageView.class);
    target.mCalendarViewMyCourseStudent = Utils.findRequiredViewAsType(source, R.id.calendarView_my_course_student, "field 'mCalendarViewMyCourseStudent'", CalendarView.class);
    target.mTvMyCourseStudentDateYear = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_date_year, "field 'mTvMyCourseStudentDateYear'", TextView.class);
    target.mTvMyCourseStudentDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_date_month, "field 'mTvMyCourseStudentDateMonth'", TextView.class);
    target.mIvMyCourseStudentBg = Utils.findRequiredViewAsType(source, R.id.iv_my_course_student_bg, "field 'mIvMyCourseStudentBg'", ImageView.class);
    target.mLlMyCourseStudentEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_course_student_empty, "field 'mLlMyCourseStudentEmpty'", LinearLayout.class);
    target.mLlMyCourseStudentCourse = Utils.findRequiredViewAsType(source, R.id.ll_my_course_student_course, "field 'mLlMyCourseStudentCourse'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMyCourseStudentToSelect = Utils.findRequiredViewAsType(source, R.id.tv_my_course_student_to_select, "field 'mTvMyCourseStudentToSelect'", TextView.class);
    target.mLlMyCourseStudentCourseSelect = Utils.findRequiredViewAsType(source, R.id.ll_my_course_student_course_select, "field 'mLlMyCourseStudentCourseSelect'", LinearLayout.class);
    target.mIvMyCourseStudentDateUp = Utils.findRequiredViewAsType(source, R.id.iv_my_course_student_date_up, "field 'mIvMyCourseStudentDateUp'", ImageView.class);
    target.mIvMyCourseStudentDateNext = Utils.findRequiredViewAsType(source, R.id.iv_my_course_student_date_next, "field 'mIvMyCourseStudentDateNext'", ImageView.class);
    target.mFreshMyCourseStudent = Utils.findRequiredViewAsType(source, R.id.fresh_my_course_student, "field 'mFreshMyCourseStudent'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseStudentActivity target = this.target;
    // Makes unbind single-use, so a repeated call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer holds the
    // activity.
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object itself
    // is still referenced.
    target.mRcvMyCourseStudentCourse = null;
    target.mIvMyCourseStudentBack = null;
    target.mIvMyCourseStudentApplyLeave = null;
    target.mCalendarViewMyCourseStudent = null;
    target.mTvMyCourseStudentDateYear = null;
    target.mTvMyCourseStudentDateMonth = null;
    target.mIvMyCourseStudentBg = null;
    target.mLlMyCourseStudentEmpty = null;
    target.mLlMyCourseStudentCourse = null;
    target.mTvTitle = null;
    target.mTvMyCourseStudentToSelect = null;
    target.mLlMyCourseStudentCourseSelect = null;
    target.mIvMyCourseStudentDateUp = null;
    target.mIvMyCourseStudentDateNext = null;
    target.mFreshMyCourseStudent = null;
  }
}
