/*
 * Fills each row of a course list, where the title joins class name, weekday and lesson with
 * spaces and a second text view shows a fixed label followed by the selected-student count.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AttendanceManagementCourseListBean;

import java.util.List;

public class AttendanceCourseAdapter extends BaseQuickAdapter<AttendanceManagementCourseListBean,BaseViewHolder> {
    public AttendanceCourseAdapter(int layoutResId, @Nullable List<AttendanceManagementCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceManagementCourseListBean bean) {
        // For example, class "3A", weekday "Mon" and lesson "2" give the title "3A Mon 2".
        helper.setText(R.id.tv_rcv_attendance_course_title,bean.getClassName()+" "+bean.getClassWeekDay()+" "+bean.getClassLesson())
                .setText(R.id.tv_rcv_attendance_course_student_num,"学生人数: "+bean.getStudSelCourse());
    }
}
