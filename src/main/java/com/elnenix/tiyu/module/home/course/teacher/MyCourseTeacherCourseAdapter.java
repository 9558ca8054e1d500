/*
 * Fills one row for each TeacherCourseListBean: course name, lesson, room, student and leave
 * counts, and the notice. It also registers the counts area and the notice area as child clicks,
 * so the list's owner can react to taps on them. A null item leaves the recycled row's views as
 * they were.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TeacherCourseListBean;

import java.util.List;

/**
 * Rows of a teacher's courses on one day. The student count and notice areas are exposed as
 * child clicks (student list, edit notice).
 */
public class MyCourseTeacherCourseAdapter extends BaseQuickAdapter<TeacherCourseListBean, BaseViewHolder> {

    public MyCourseTeacherCourseAdapter(int layoutResId, @Nullable List<TeacherCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TeacherCourseListBean item) {
        if (item != null) {
            // Null strings become empty so the labels below never show "null". A jc of "3-4" is
            // shown as "3-4节".
            String name = item.getName() == null ? "" : item.getName();//课程名字
            String jc = item.getJc() == null ? "" : item.getJc();//节次
            String address = item.getAddress() == null ? "" : item.getAddress();//地址
            // The notice is not defaulted here; an empty or null notice is shown as "无" below.
            String notice = item.getContext();//通知
            // Registration repeats on every bind. Taps reach the adapter's item child click
            // listener together with the row position.
            helper.addOnClickListener(R.id.ll_rcv_my_courese_teacher_course_people_num)//学生
                    .addOnClickListener(R.id.ll_rcv_my_courese_teacher_course_notify);//通知
            helper.setText(R.id.tv_rcv_my_courese_teacher_course_name, name)
                    .setText(R.id.tv_rcv_my_courese_teacher_course_time, jc + "节")
                    .setText(R.id.tv_rcv_my_courese_teacher_course_address, "教室 " + address)
                    .setText(R.id.tv_rcv_my_courese_teacher_course_people_num,
                            "学生: " + item.getSumStud() + "人  请假: " + item.getAskForLevel() + "人")
                    .setText(R.id.tv_rcv_my_courese_teacher_course_notify,
                            "通知: " + (TextUtils.isEmpty(notice) ? "无" : notice));
        }
    }
}
