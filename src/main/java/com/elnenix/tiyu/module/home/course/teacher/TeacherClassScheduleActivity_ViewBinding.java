/*
 * Connects TeacherClassScheduleActivity's annotated view fields and click method to its layout.
 * The constructor looks up each view by id, stores it in the activity, and sends clicks on the
 * four header views to onViewClicked through debouncing listeners. unbind reverses all of this and
 * may run only once.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.timetable.TimetableView;
import com.elnenix.tiyu.widget.timetable.view.WeekView;

public class TeacherClassScheduleActivity_ViewBinding implements Unbinder {
    private TeacherClassScheduleActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View viewBack;
    private View viewWeek;
    private View viewStatus;
    private View viewGrade;

    @UiThread
    public TeacherClassScheduleActivity_ViewBinding(TeacherClassScheduleActivity target) {
        // With no explicit root, views are searched for under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherClassScheduleActivity_ViewBinding(final TeacherClassScheduleActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing from the layout or has the wrong type, so
        // the layout must contain every bound view.
        target.mWeekviewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.weekview_teacher_class_schedule, "field 'mWeekviewTeacherClassSchedule'", WeekView.class);
        target.mTimetableViewTeacherClassSchedule = Utils.findRequiredViewAsType(source, R.id.timetableView_teacher_class_schedule, "field 'mTimetableViewTeacherClassSchedule'", TimetableView.class);
        viewBack = Utils.findRequiredView(source, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack' and method 'onViewClicked'");
        target.mIvTeacherClassScheduleBack = Utils.castView(viewBack, R.id.iv_teacher_class_schedule_back, "field 'mIvTeacherClassScheduleBack'", ImageView.class);
        // Debouncing drops rapid repeat taps, so a double tap on a header toggles the week picker
        // once instead of twice.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewWeek = Utils.findRequiredView(source, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek' and method 'onViewClicked'");
        target.mTvTeacherClassScheduleWeek = Utils.castView(viewWeek, R.id.tv_teacher_class_schedule_week, "field 'mTvTeacherClassScheduleWeek'", TextView.class);
        viewWeek.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewStatus = Utils.findRequiredView(source, R.id.iv_teacher_class_schedule_status, "field 'mIvTeacherClassScheduleStatus' and method 'onViewClicked'");
        target.mIvTeacherClassScheduleStatus = Utils.castView(viewStatus, R.id.iv_teacher_class_schedule_status, "field 'mIvTeacherClassScheduleStatus'", ImageView.class);
        viewStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewGrade = Utils.findRequiredView(source, R.id.tv_teacher_class_schedule_grade, "field 'mTvTeacherClassScheduleGrade' and method 'onViewClicked'");
        target.mTvTeacherClassScheduleGrade = Utils.castView(viewGrade, R.id.tv_teacher_class_schedule_grade, "field 'mTvTeacherClassScheduleGrade'", TextView.class);
        viewGrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherClassScheduleActivity target = this.target;
        // Clearing target first makes a second unbind call fail instead of silently working on
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWeekviewTeacherClassSchedule = null;
        target.mTimetableViewTeacherClassSchedule = null;
        target.mIvTeacherClassScheduleBack = null;
        target.mTvTeacherClassScheduleWeek = null;
        target.mIvTeacherClassScheduleStatus = null;
        target.mTvTeacherClassScheduleGrade = null;

        // Removing listeners stops the views from calling back into a released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewWeek.setOnClickListener(null);
        viewWeek = null;
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewGrade.setOnClickListener(null);
        viewGrade = null;
    }
}
