/*
 * Binds the six views the statistics activity uses by looking each one up by id under a root view
 * and storing it in the activity's matching field, then clears them all in unbind. The
 * one-argument constructor uses the window's decor view as root, so the activity's content view
 * must already be set. Each lookup fails when the id is absent or the view has another type, and
 * the error message names the field that could not be bound.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class BigCourseAttendanceStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private BigCourseAttendanceStatisticsActivity target;

    @UiThread
    public BigCourseAttendanceStatisticsActivity_ViewBinding(BigCourseAttendanceStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigCourseAttendanceStatisticsActivity_ViewBinding(BigCourseAttendanceStatisticsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvAttendanceStatisticsCourseName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_course_name, "field 'mTvAttendanceStatisticsCourseName'", TextView.class);
        target.mEtAttendanceStatisticsSearch = Utils.findRequiredViewAsType(source, R.id.et_attendance_statistics_search, "field 'mEtAttendanceStatisticsSearch'", EditText.class);
        target.mTvAttendanceStatisticsStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_student_num, "field 'mTvAttendanceStatisticsStudentNum'", TextView.class);
        target.mRcvAttendanceStatistics = Utils.findRequiredViewAsType(source, R.id.rcv_attendance_statistics, "field 'mRcvAttendanceStatistics'", RecyclerView.class);
        target.mRefreshAttendanceStatistics = Utils.findRequiredViewAsType(source, R.id.refresh_attendance_statistics, "field 'mRefreshAttendanceStatistics'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCourseAttendanceStatisticsActivity target = this.target;
        // Calling unbind twice throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so this binding no longer holds the activity.
        this.target = null;

        target.mTvTitle = null;
        target.mTvAttendanceStatisticsCourseName = null;
        target.mEtAttendanceStatisticsSearch = null;
        target.mTvAttendanceStatisticsStudentNum = null;
        target.mRcvAttendanceStatistics = null;
        target.mRefreshAttendanceStatistics = null;
    }
}
