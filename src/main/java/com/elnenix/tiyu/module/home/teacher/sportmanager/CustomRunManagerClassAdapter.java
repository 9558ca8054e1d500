/*
 * Binds each class to a list row, showing its name and a label holding its student total.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunManagerClassBean;

import java.util.List;

public class CustomRunManagerClassAdapter extends BaseQuickAdapter<SportRunManagerClassBean, BaseViewHolder> {
    public CustomRunManagerClassAdapter(int itemResID, @Nullable List<SportRunManagerClassBean> src) {
        super(itemResID, src);
    }


    /**
     * Both texts come directly from the item, with the student total appended to a fixed label.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, SportRunManagerClassBean item) {
        holder.setText(R.id.tv_rcv_run_record_select_year_title, item.getClassName())
                .setText(R.id.tv_rcv_run_record_select_year_time, "学生人数:" + item.getClassStudTotal());
    }
}
