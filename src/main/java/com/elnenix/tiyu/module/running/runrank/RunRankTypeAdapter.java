/*
 * Draws the horizontal strip of ranking type names and marks one as selected. The selection is
 * just the stored index checkedPosition, compared with each row's adapter position during binding.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.RunRankTypeBean;

import java.util.List;

public class RunRankTypeAdapter extends BaseQuickAdapter<RunRankTypeBean.MplistBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first type is highlighted before any click.
     */
    public int checkedPosition=0;


    public RunRankTypeAdapter(int layoutResId, @Nullable List<RunRankTypeBean.MplistBean> data) {
        super(layoutResId, data);
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        // The whole list is redrawn because both the old and the new selection must change colour.
        notifyDataSetChanged();
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, RunRankTypeBean.MplistBean item) {
        if (item !=null){
            TextView tvType = holder.getView(R.id.tv_rcv_run_rank_type_name);
            tvType.setText(item.getRankMinName());
            int position = holder.getPosition();
            if (checkedPosition==position){
                // The selected row gets opaque white text on the blue shape; all others get grey
                // text on the grey shape.
                tvType.setTextColor(0xffffffff);
                tvType.setBackgroundResource(R.drawable.shape_bg_rank_type_blue);
            }else {
                tvType.setTextColor(0xff999999);
                tvType.setBackgroundResource(R.drawable.shape_bg_rank_type_gray);
            }
        }

    }
}
