/*
 * Fills each row of a club course list, where the title joins the club name with its level name in
 * parentheses and a second text view shows a fixed label followed by the student count.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AttendanceManagementClubCourseListBean;

import java.util.List;

public class AttendanceClubCourseAdapter extends BaseQuickAdapter<AttendanceManagementClubCourseListBean, BaseViewHolder> {
    public AttendanceClubCourseAdapter(int layoutResId, @Nullable List<AttendanceManagementClubCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceManagementClubCourseListBean bean) {
        // For example, club "Swim" at level "Basic" with count 12 shows "Swim(Basic)" as the title
        // and the label ending in 12.
        helper.setText(R.id.tv_rcv_attendance_course_title, bean.getClubName() + "(" + bean.getLevelName() + ")")
                .setText(R.id.tv_rcv_attendance_course_student_num, "学生人数: "+bean.getCount());
    }
}
