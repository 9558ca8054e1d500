/*
 * Connects StudentClubCourseInfoActivity's annotated fields to the views of its layout and routes
 * clicks on four of those views into its onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and keeps the four clickable ones here. unbind later nulls the
 * activity's fields and detaches those listeners. Construction is marked for the UI thread, and
 * the bindings can be cleared only once.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class StudentClubCourseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private StudentClubCourseInfoActivity target;

  /**
   * The four click views are kept only so that unbind can remove their listeners.
   */
  private View studentNumView;

  private View addCheckInView;

  private View toCheckInView;

  private View notifyMoreView;

  @UiThread
  public StudentClubCourseInfoActivity_ViewBinding(StudentClubCourseInfoActivity target) {
    // Binding an Activity uses its window's decor view as the root, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentClubCourseInfoActivity_ViewBinding(final StudentClubCourseInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Clickable views are first found untyped and then cast, so one View reference both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum' and method 'onViewClicked'");
    target.mTvTeacherCourseInfoStudentNum = Utils.castView(view, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum'", TextView.class);
    studentNumView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until a reset
    // posted to the main thread has run, so a quick double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvTeacherCourseInfoCourseName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_name, "field 'mTvTeacherCourseInfoCourseName'", TextView.class);
    target.mTvTeacherCourseInfoCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_time, "field 'mTvTeacherCourseInfoCourseTime'", TextView.class);
    target.mTvTeacherCourseInfoCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_address, "field 'mTvTeacherCourseInfoCourseAddress'", TextView.class);
    target.mTvTeacherCourseInfoCourseWeek = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_week, "field 'mTvTeacherCourseInfoCourseWeek'", TextView.class);
    target.mLlTeacherCourseInfoInfo = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_info, "field 'mLlTeacherCourseInfoInfo'", LinearLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_add_check_in, "field 'mRlTeacherCourseInfoAddCheckIn' and method 'onViewClicked'");
    target.mRlTeacherCourseInfoAddCheckIn = Utils.castView(view, R.id.rl_teacher_course_info_add_check_in, "field 'mRlTeacherCourseInfoAddCheckIn'", RelativeLayout.class);
    addCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_course_info_to_check_in, "field 'mLlTeacherCourseInfoToCheckIn' and method 'onViewClicked'");
    target.mLlTeacherCourseInfoToCheckIn = Utils.castView(view, R.id.ll_teacher_course_info_to_check_in, "field 'mLlTeacherCourseInfoToCheckIn'", LinearLayout.class);
    toCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTeacherCourseInfoNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_content, "field 'mTvTeacherCourseInfoNotifyContent'", TextView.class);
    target.mTvTeacherCourseInfoNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_time, "field 'mTvTeacherCourseInfoNotifyTime'", TextView.class);
    target.mLlTeacherCourseInfoNotify = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_notify, "field 'mLlTeacherCourseInfoNotify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore' and method 'onViewClicked'");
    target.mLlTeacherCourseInfoNotifyMore = Utils.castView(view, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore'", LinearLayout.class);
    notifyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTeacherCourseInfoNotifyAll = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_notify_all, "field 'mLlTeacherCourseInfoNotifyAll'", LinearLayout.class);
    target.mRefreshTeacherCourseInfo = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_course_info, "field 'mRefreshTeacherCourseInfo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentClubCourseInfoActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree.
    target.mTvTitle = null;
    target.mTvTeacherCourseInfoStudentNum = null;
    target.mTvTeacherCourseInfoCourseName = null;
    target.mTvTeacherCourseInfoCourseTime = null;
    target.mTvTeacherCourseInfoCourseAddress = null;
    target.mTvTeacherCourseInfoCourseWeek = null;
    target.mLlTeacherCourseInfoInfo = null;
    target.mScroll = null;
    target.mRlTeacherCourseInfoAddCheckIn = null;
    target.mLlTeacherCourseInfoToCheckIn = null;
    target.mTvTeacherCourseInfoNotifyContent = null;
    target.mTvTeacherCourseInfoNotifyTime = null;
    target.mLlTeacherCourseInfoNotify = null;
    target.mLlTeacherCourseInfoNotifyMore = null;
    target.mLlTeacherCourseInfoNotifyAll = null;
    target.mRefreshTeacherCourseInfo = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    studentNumView.setOnClickListener(null);
    studentNumView = null;
    addCheckInView.setOnClickListener(null);
    addCheckInView = null;
    toCheckInView.setOnClickListener(null);
    toCheckInView = null;
    notifyMoreView.setOnClickListener(null);
    notifyMoreView = null;
  }
}
