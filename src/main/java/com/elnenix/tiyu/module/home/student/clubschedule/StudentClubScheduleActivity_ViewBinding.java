/*
 * Binds the schedule screen's widgets by resource id and routes taps on the back button and the
 * three header views to onViewClicked. Each listener is a debouncing one. The four clickable views
 * are kept so unbind can detach their listeners after it clears the screen's widget fields.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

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

/**
 * Holds the bound screen until unbind clears it.
 */
public class StudentClubScheduleActivity_ViewBinding implements Unbinder {
  public StudentClubScheduleActivity target;

  /**
   * The views that carry click listeners, kept so unbind can remove those listeners.
   */
  public View backView;

  public View weekView;

  public View statusView;

  public View gradeView;

  @UiThread
  public StudentClubScheduleActivity_ViewBinding(StudentClubScheduleActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole screen layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentClubScheduleActivity_ViewBinding(final StudentClubScheduleActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required: an id that is missing or has a different view type fails at bind
    // time.
    target.mWeekviewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.weekview_teacher_class_schedule, "field 'mWeekviewTeacherClassSchedule'", WeekView.class);
    target.mTimetableViewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.timetableView_teacher_class_schedule, "field 'mTimetableViewTeacherClassSchedule'", TimetableView.class);
    // The lookup message names the field and the handler, which helps identify a missing view.
    view = Utils.findRequiredView(source, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack' and method 'onViewClicked'");
    target.mIvTeacherClassScheduleBack = Utils.castView(view, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack'", ImageView.class);
    backView = view;
    // Debouncing drops a tap that comes too soon after another one before forwarding to the
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek' and method 'onViewClicked'");
    target.mTvTeacherClassScheduleWeek = Utils.castView(view, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek'", TextView.class);
    weekView = view;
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
    gradeView = view;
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
    StudentClubScheduleActivity target = this.target;
    // A second unbind throws, because the target is cleared first here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's fields drops its references to the views after unbind.
    target.mWeekviewTeacherClassSchedule = null;
    target.mTimetableViewTeacherClassSchedule = null;
    target.mIvTeacherClassScheduleBack = null;
    target.mTvTeacherClassScheduleWeek = null;
    target.mIvTeacherClassScheduleStatus = null;
    target.mTvTeacherClassScheduleGrade = null;

    // Listeners are removed so the views no longer refer to this binding or the screen.
    backView.setOnClickListener(null);
    backView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
  }
}
