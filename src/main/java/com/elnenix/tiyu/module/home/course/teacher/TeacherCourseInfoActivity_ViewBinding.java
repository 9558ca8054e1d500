/*
 * Finds the views of a teacher course-info screen under a given root view, stores them in the
 * activity's fields, and sends clicks on six of them to the activity's single onViewClicked(View)
 * handler. The constructor does every lookup at once. unbind() undoes the work: it nulls the
 * activity's fields and removes the six click listeners. The six clickable views are also kept in
 * this object's own fields, so unbind can still reach them after the activity's references are
 * cleared. A binding can be unbound once; a second unbind throws.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;
import android.widget.ImageView;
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

public class TeacherCourseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public TeacherCourseInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the student-count view. The other five View
   * fields below do the same job for their own views.
   */
  public View viewStudentNum;

  public View viewSendNotify;

  public View viewApplyDebugClass;

  public View viewApplyStopClass;

  public View viewStudentList;

  public View viewNotifyMore;

  @UiThread
  public TeacherCourseInfoActivity_ViewBinding(TeacherCourseInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCourseInfoActivity_ViewBinding(final TeacherCourseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is not under
    // source, or if the typed variant finds a view of another class. The quoted text is used only
    // in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTeacherCourseInfoState = Utils.findRequiredViewAsType(source, R.id.iv_teacher_course_info_state, "field 'mIvTeacherCourseInfoState'", ImageView.class);
    // Clickable views are first found as plain Views, so one reference can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum' and method 'onViewClicked'");
    target.mTvTeacherCourseInfoStudentNum = Utils.castView(view, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum'", TextView.class);
    viewStudentNum = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this same handler, so any behaviour specific to one view has to
        // be chosen from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_course_info_send_notify, "field 'mTvTeacherCourseInfoSendNotify' and method 'onViewClicked'");
    target.mTvTeacherCourseInfoSendNotify = Utils.castView(view, R.id.tv_teacher_course_info_send_notify, "field 'mTvTeacherCourseInfoSendNotify'", TextView.class);
    viewSendNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_apply_debug_class, "field 'mRlTeacherCourseInfoApplyDebugClass' and method 'onViewClicked'");
    target.mRlTeacherCourseInfoApplyDebugClass = Utils.castView(view, R.id.rl_teacher_course_info_apply_debug_class, "field 'mRlTeacherCourseInfoApplyDebugClass'", RelativeLayout.class);
    viewApplyDebugClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_apply_stop_class, "field 'mRlTeacherCourseInfoApplyStopClass' and method 'onViewClicked'");
    target.mRlTeacherCourseInfoApplyStopClass = Utils.castView(view, R.id.rl_teacher_course_info_apply_stop_class, "field 'mRlTeacherCourseInfoApplyStopClass'", RelativeLayout.class);
    viewApplyStopClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener, so unbind only has to null their fields.
    target.mTvTeacherCourseInfoCourseName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_name, "field 'mTvTeacherCourseInfoCourseName'", TextView.class);
    target.mTvTeacherCourseInfoCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_time, "field 'mTvTeacherCourseInfoCourseTime'", TextView.class);
    target.mTvTeacherCourseInfoCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_address, "field 'mTvTeacherCourseInfoCourseAddress'", TextView.class);
    target.mTvTeacherCourseInfoCourseWeek = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_week, "field 'mTvTeacherCourseInfoCourseWeek'", TextView.class);
    target.mLlTeacherCourseInfoInfo = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_info, "field 'mLlTeacherCourseInfoInfo'", LinearLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.mTvTeacherCourseInfoNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_content, "field 'mTvTeacherCourseInfoNotifyContent'", TextView.class);
    target.mTvTeacherCourseInfoNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_time, "field 'mTvTeacherCourseInfoNotifyTime'", TextView.class);
    target.mLlTeacherCourseInfoNotify = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_notify, "field 'mLlTeacherCourseInfoNotify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_student_list, "field 'mRlTeacherCourseInfoStudentList' and method 'onViewClicked'");
    target.mRlTeacherCourseInfoStudentList = Utils.castView(view, R.id.rl_teacher_course_info_student_list, "field 'mRlTeacherCourseInfoStudentList'", RelativeLayout.class);
    viewStudentList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore' and method 'onViewClicked'");
    target.mLlTeacherCourseInfoNotifyMore = Utils.castView(view, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore'", LinearLayout.class);
    viewNotifyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefreshTeacherCourseInfo = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_course_info, "field 'mRefreshTeacherCourseInfo'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes every later
    // unbind fail at the check below.
    TeacherCourseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null instead of a view.
    target.mTvTitle = null;
    target.mIvTeacherCourseInfoState = null;
    target.mTvTeacherCourseInfoStudentNum = null;
    target.mTvTeacherCourseInfoSendNotify = null;
    target.mRlTeacherCourseInfoApplyDebugClass = null;
    target.mRlTeacherCourseInfoApplyStopClass = null;
    target.mTvTeacherCourseInfoCourseName = null;
    target.mTvTeacherCourseInfoCourseTime = null;
    target.mTvTeacherCourseInfoCourseAddress = null;
    target.mTvTeacherCourseInfoCourseWeek = null;
    target.mLlTeacherCourseInfoInfo = null;
    target.mScroll = null;
    target.mTvTeacherCourseInfoNotifyContent = null;
    target.mTvTeacherCourseInfoNotifyTime = null;
    target.mLlTeacherCourseInfoNotify = null;
    target.mRlTeacherCourseInfoStudentList = null;
    target.mLlTeacherCourseInfoNotifyMore = null;
    target.mRefreshTeacherCourseInfo = null;

    // Each anonymous listener captures target, so a listener left on its view would keep the
    // activity reachable from the view tree.
    viewStudentNum.setOnClickListener(null);
    viewStudentNum = null;
    viewSendNotify.setOnClickListener(null);
    viewSendNotify = null;
    viewApplyDebugClass.setOnClickListener(null);
    viewApplyDebugClass = null;
    viewApplyStopClass.setOnClickListener(null);
    viewApplyStopClass = null;
    viewStudentList.setOnClickListener(null);
    viewStudentList = null;
    viewNotifyMore.setOnClickListener(null);
    viewNotifyMore = null;
  }
}
