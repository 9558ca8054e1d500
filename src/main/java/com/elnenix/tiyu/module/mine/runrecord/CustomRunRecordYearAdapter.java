/*
 * Shows each year entry in a list row, putting the entry's key in the title text and its sjd value
 * in the time text.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.RunRecordYearListBean;

import java.util.List;

public class CustomRunRecordYearAdapter extends BaseQuickAdapter<RunRecordYearListBean,BaseViewHolder>{


    public CustomRunRecordYearAdapter(int layoutResId, @Nullable List<RunRecordYearListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RunRecordYearListBean runRecordYearListBean) {
        // Both setters return the holder, so the two calls are chained on the same row.
        holder.setText(R.id.tv_rcv_run_record_select_year_title,runRecordYearListBean.getKey())
        .setText(R.id.tv_rcv_run_record_select_year_time,runRecordYearListBean.getSjd());
    }

}
