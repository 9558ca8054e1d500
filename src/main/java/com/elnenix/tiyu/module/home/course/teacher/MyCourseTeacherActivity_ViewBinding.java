/*
 * Looks up each view of the teacher course screen by id and stores it in the matching field of
 * MyCourseTeacherActivity, then clears those fields again on unbind. Both constructors take the
 * same path: the one-argument form searches the activity's decor view, and the two-argument form
 * searches any root it is given. Construction must come after the activity's content view is set,
 * because every lookup is required. unbind may run only once, after which the fields no longer
 * point at the views.
 */
package com.elnenix.tiyu.module.home.course.teacher;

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

/**
 * Binds the @BindView fields of MyCourseTeacherActivity; the activity sets its click listeners
 * itself, so there are no click bindings.
 */
public class MyCourseTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which marks the bindings as cleared.
   */
  public MyCourseTeacherActivity target;

  @UiThread
  public MyCourseTeacherActivity_ViewBinding(MyCourseTeacherActivity target) {
    // The decor view is the root of the whole window, so every id set through setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseTeacherActivity_ViewBinding(MyCourseTeacherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes any of
    // these ids therefore fails here, at construction.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvMyCourseTeacherBack = Utils.findRequiredViewAsType(source, R.id.iv_my_course_teacher_back, "field 'mIvMyCourseTeacherBack'", ImageView.class);
    target.mIvMyCourseTeacherDateUp = Utils.findRequiredViewAsType(source, R.id.iv_my_course_teacher_date_up, "field 'mIvMyCourseTeacherDateUp'", ImageView.class);
    target.mTvMyCourseTeacherDateYear = Utils.findRequiredViewAsType(source, R.id.tv_my_course_teacher_date_year, "field 'mTvMyCourseTeacherDateYear'", TextView.class);
    target.mIvMyCourseTeacherDateNext = Utils.findRequiredViewAsType(source, R.id.iv_my_course_teacher_date_next, "field 'mIvMyCourseTeacherDateNext'", ImageView.class);
    target.mTvMyCourseTeacherDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_my_course_teacher_date_month, "field 'mTvMyCourseTeacherDateMonth'", TextView.class);
    target.mCalendarViewMyCourseTeacher = Utils.findRequiredViewAsType(source, R.id.calendarView_my_course_teacher, "field 'mCalendarViewMyCourseTeacher'", CalendarView.class);
    target.mRcvMyCourseTeacherCourse = Utils.findRequiredViewAsType(source, R.id.rcv_my_course_teacher_course, "field 'mRcvMyCourseTeacherCourse'", RecyclerView.class);
    target.mLlMyCourseTeacherCourse = Utils.findRequiredViewAsType(source, R.id.ll_my_course_teacher_course, "field 'mLlMyCourseTeacherCourse'", LinearLayout.class);
    target.mLlMyCourseTeacherEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_course_teacher_empty, "field 'mLlMyCourseTeacherEmpty'", LinearLayout.class);
    target.mLlMyCourseTeacherCourseSelect = Utils.findRequiredViewAsType(source, R.id.ll_my_course_teacher_course_select, "field 'mLlMyCourseTeacherCourseSelect'", LinearLayout.class);
    target.mFreshMyCourseTeacher = Utils.findRequiredViewAsType(source, R.id.fresh_my_course_teacher, "field 'mFreshMyCourseTeacher'", SmartRefreshLayout.class);
    target.mIvMyCourseTeacherBg = Utils.findRequiredViewAsType(source, R.id.iv_my_course_teacher_bg, "field 'mIvMyCourseTeacherBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseTeacherActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above.
    this.target = null;

    // Nulling each field lets the views be released even if the activity object outlives its
    // window.
    target.mTvTitle = null;
    target.mIvMyCourseTeacherBack = null;
    target.mIvMyCourseTeacherDateUp = null;
    target.mTvMyCourseTeacherDateYear = null;
    target.mIvMyCourseTeacherDateNext = null;
    target.mTvMyCourseTeacherDateMonth = null;
    target.mCalendarViewMyCourseTeacher = null;
    target.mRcvMyCourseTeacherCourse = null;
    target.mLlMyCourseTeacherCourse = null;
    target.mLlMyCourseTeacherEmpty = null;
    target.mLlMyCourseTeacherCourseSelect = null;
    target.mFreshMyCourseTeacher = null;
    target.mIvMyCourseTeacherBg = null;
  }
}
