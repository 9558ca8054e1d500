/*
 * Binds TeacherClubScheduleActivity's views and clicks for the activity. The constructor finds six
 * required views by id and stores them in the activity's fields. It also keeps the four clickable
 * header views and gives each one a debouncing listener that forwards to onViewClicked. unbind
 * reverses this: it clears the activity's fields, removes the listeners and drops its own
 * references, and it may run only once.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.timetable.TimetableView;
import com.elnenix.tiyu.widget.timetable.view.WeekView;

public class TeacherClubScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and unbind uses it to detect a second call.
   */
  public TeacherClubScheduleActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  public View backView;

  public View weekTextView;

  public View statusView;

  public View gradeTextView;

  @UiThread
  public TeacherClubScheduleActivity_ViewBinding(TeacherClubScheduleActivity target) {
    // The window's decor view is used as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClubScheduleActivity_ViewBinding(final TeacherClubScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when a required view is missing or has
    // the wrong type.
    target.mWeekviewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.weekview_teacher_class_schedule, "field 'mWeekviewTeacherClassSchedule'", WeekView.class);
    target.mTimetableViewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.timetableView_teacher_class_schedule, "field 'mTimetableViewTeacherClassSchedule'", TimetableView.class);
    view = Utils.findRequiredView(source, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack' and method 'onViewClicked'");
    target.mIvTeacherClassScheduleBack = Utils.castView(view, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek' and method 'onViewClicked'");
    target.mTvTeacherClassScheduleWeek = Utils.castView(view, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek'", TextView.class);
    weekTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_teacher_class_schedule_status, "field 'mIvTeacherClassScheduleStatus' and method 'onViewClicked'");
    target.mIvTeacherClassScheduleStatus = Utils.castView(view, R.id.iv_teacher_class_schedule_status, "field 'mIvTeacherClassScheduleStatus'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_class_schedule_grade, "field 'mTvTeacherClassScheduleGrade' and method 'onViewClicked'");
    target.mTvTeacherClassScheduleGrade = Utils.castView(view, R.id.tv_teacher_class_schedule_grade, "field 'mTvTeacherClassScheduleGrade'", TextView.class);
    gradeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClubScheduleActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the views are not reachable through them after
    // unbinding.
    target.mWeekviewTeacherClassSchedule = null;
    target.mTimetableViewTeacherClassSchedule = null;
    target.mIvTeacherClassScheduleBack = null;
    target.mTvTeacherClassScheduleWeek = null;
    target.mIvTeacherClassScheduleStatus = null;
    target.mTvTeacherClassScheduleGrade = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    weekTextView.setOnClickListener(null);
    weekTextView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    gradeTextView.setOnClickListener(null);
    gradeTextView = null;
  }
}
