/*
 * Wraps a list of strings in a BaseQuickAdapter so a RecyclerView can show one row per string,
 * with each row inflated from the layout resource passed to the constructor.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherCourseInfoNotifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TeacherCourseInfoNotifyAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
