/*
 * Shows each teacher bean as a row whose only bound text is the teacher's name;
 * SelectCourseTeacherActivity handles taps on these rows.
 */
package com.elnenix.tiyu.module.home.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SelectCourseTeacherListBean;

import java.util.List;

public class SelectCourseTeacherAdapter extends BaseQuickAdapter<SelectCourseTeacherListBean, BaseViewHolder> {

    public SelectCourseTeacherAdapter(int layoutResId, @Nullable List<SelectCourseTeacherListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseTeacherListBean item) {
        // Binds only the name, so the bean's other fields do not appear in the row.
        helper.setText(R.id.tv_rcv_select_course_teacher_name, item.getName());
    }
}
