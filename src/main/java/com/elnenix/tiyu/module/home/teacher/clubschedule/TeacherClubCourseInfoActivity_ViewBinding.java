/*
 * Binds the views of a teacher's club-course screen into fields of TeacherClubCourseInfoActivity
 * and routes clicks on six of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id under a root view and casts it to the field's type. It also
 * keeps the clickable views in this object's own fields so that unbind can later undo every step.
 * Construction must happen on the UI thread after the activity's layout is in place, and unbind
 * may run only once per instance.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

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

/**
 * Holds the bound activity and the clickable views so that unbind can detach their listeners; a
 * null activity marks the binding as cleared.
 */
public class TeacherClubCourseInfoActivity_ViewBinding implements Unbinder {
  public TeacherClubCourseInfoActivity activity;

  /**
   * Kept only so unbind can remove the click listener; the same object is also assigned to the
   * activity's field.
   */
  public View studentNumView;

  public View sendNotifyView;

  public View addCheckInView;

  public View notifyMoreView;

  public View selectReplacePeopleView;

  public View applyDebugClassView;

  @UiThread
  public TeacherClubCourseInfoActivity_ViewBinding(TeacherClubCourseInfoActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content; the window must already hold the inflated layout or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClubCourseInfoActivity_ViewBinding(final TeacherClubCourseInfoActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing, and fails when the view is not a TextView. A layout change that drops or retypes a
    // view therefore shows up here at bind time rather than later.
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Views with click handlers are first fetched untyped so the same reference can serve as the
    // field value, the stored listener target and the click source; the description names both
    // field and method so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum' and method 'onViewClicked'");
    activity.mTvTeacherCourseInfoStudentNum = Utils.castView(view, R.id.tv_teacher_course_info_student_num, "field 'mTvTeacherCourseInfoStudentNum'", TextView.class);
    studentNumView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession; every
    // listener passes the clicked view on, so onViewClicked must tell the six sources apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_course_info_send_notify, "field 'mTvTeacherCourseInfoSendNotify' and method 'onViewClicked'");
    activity.mTvTeacherCourseInfoSendNotify = Utils.castView(view, R.id.tv_teacher_course_info_send_notify, "field 'mTvTeacherCourseInfoSendNotify'", TextView.class);
    sendNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mTvTeacherCourseInfoCourseName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_name, "field 'mTvTeacherCourseInfoCourseName'", TextView.class);
    activity.mTvTeacherCourseInfoCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_time, "field 'mTvTeacherCourseInfoCourseTime'", TextView.class);
    activity.mTvTeacherCourseInfoCourseAddress = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_address, "field 'mTvTeacherCourseInfoCourseAddress'", TextView.class);
    activity.mTvTeacherCourseInfoCourseWeek = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_course_week, "field 'mTvTeacherCourseInfoCourseWeek'", TextView.class);
    activity.mLlTeacherCourseInfoInfo = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_info, "field 'mLlTeacherCourseInfoInfo'", LinearLayout.class);
    activity.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    activity.mTvTeacherCourseInfoNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_content, "field 'mTvTeacherCourseInfoNotifyContent'", TextView.class);
    activity.mTvTeacherCourseInfoNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_notify_time, "field 'mTvTeacherCourseInfoNotifyTime'", TextView.class);
    activity.mLlTeacherCourseInfoNotify = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course_info_notify, "field 'mLlTeacherCourseInfoNotify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_add_check_in, "field 'mRlTeacherCourseInfoAddCheckIn' and method 'onViewClicked'");
    activity.mRlTeacherCourseInfoAddCheckIn = Utils.castView(view, R.id.rl_teacher_course_info_add_check_in, "field 'mRlTeacherCourseInfoAddCheckIn'", RelativeLayout.class);
    addCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore' and method 'onViewClicked'");
    activity.mLlTeacherCourseInfoNotifyMore = Utils.castView(view, R.id.ll_teacher_course_info_notify_more, "field 'mLlTeacherCourseInfoNotifyMore'", LinearLayout.class);
    notifyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
    // The text view and its enclosing row are bound separately; only the row with id
    // ll_teacher_course_info_select_replace_people receives clicks, while the inner text view is
    // just a field.
    activity.mTvTeacherCourseInfoSelectReplacePeople = Utils.findRequiredViewAsType(source, R.id.tv_teacher_course_info_select_replace_people, "field 'mTvTeacherCourseInfoSelectReplacePeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher_course_info_select_replace_people, "field 'mLlTeacherCourseInfoSelectReplacePeople' and method 'onViewClicked'");
    activity.mLlTeacherCourseInfoSelectReplacePeople = Utils.castView(view, R.id.ll_teacher_course_info_select_replace_people, "field 'mLlTeacherCourseInfoSelectReplacePeople'", LinearLayout.class);
    selectReplacePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The activity field must be declared as SmartRefreshLayout or a supertype, or the cast in
    // this lookup fails.
    activity.mRefreshTeacherCourseInfo = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_course_info, "field 'mRefreshTeacherCourseInfo'", SmartRefreshLayout.class);
    // This view has no activity field, so only the method is named, and the reference is kept
    // solely in applyDebugClassView for later listener removal.
    view = Utils.findRequiredView(source, R.id.rl_teacher_course_info_apply_debug_class, "method 'onViewClicked'");
    applyDebugClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the rest of the method can still reach the
    // activity while the field already reads as cleared.
    TeacherClubCourseInfoActivity activity = this.activity;
    // A second unbind finds the field null and throws, so callers must unbind at most once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling each field means the activity no longer holds references to its views after
    // unbinding.
    activity.mTvTitle = null;
    activity.mTvTeacherCourseInfoStudentNum = null;
    activity.mTvTeacherCourseInfoSendNotify = null;
    activity.mTvTeacherCourseInfoCourseName = null;
    activity.mTvTeacherCourseInfoCourseTime = null;
    activity.mTvTeacherCourseInfoCourseAddress = null;
    activity.mTvTeacherCourseInfoCourseWeek = null;
    activity.mLlTeacherCourseInfoInfo = null;
    activity.mScroll = null;
    activity.mTvTeacherCourseInfoNotifyContent = null;
    activity.mTvTeacherCourseInfoNotifyTime = null;
    activity.mLlTeacherCourseInfoNotify = null;
    activity.mRlTeacherCourseInfoAddCheckIn = null;
    activity.mLlTeacherCourseInfoNotifyMore = null;
    activity.mTvHandle = null;
    activity.mTvTeacherCourseInfoSelectReplacePeople = null;
    activity.mLlTeacherCourseInfoSelectReplacePeople = null;
    activity.mRefreshTeacherCourseInfo = null;

    // Each anonymous listener captures the activity, so detaching it drops the view's reference
    // back to the activity; the six stored views are non-null here because the constructor sets
    // all of them or throws.
    studentNumView.setOnClickListener(null);
    studentNumView = null;
    sendNotifyView.setOnClickListener(null);
    sendNotifyView = null;
    addCheckInView.setOnClickListener(null);
    addCheckInView = null;
    notifyMoreView.setOnClickListener(null);
    notifyMoreView = null;
    selectReplacePeopleView.setOnClickListener(null);
    selectReplacePeopleView = null;
    applyDebugClassView.setOnClickListener(null);
    applyDebugClassView = null;
  }
}
