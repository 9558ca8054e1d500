/*
 * Draws the horizontal filter tabs and highlights one of them. setChecked stores the chosen
 * position and redraws every item. convert compares each holder's position with checkedPosition:
 * the match gets white text on the blue shape, and the rest get grey text on the white shape.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CheckInBookTypeBean;

import java.util.List;

public class ClubCheckInBookTypeAdapter extends BaseQuickAdapter<CheckInBookTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    public int checkedPosition;

    public ClubCheckInBookTypeAdapter(int layoutResId, @Nullable List<CheckInBookTypeBean> data) {
        super(layoutResId, data);
    }

    public void setChecked(int position) {
        checkedPosition = position;
        // A full redraw, so the previously selected tab also loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBookTypeBean item) {
        if (item != null) {
            TextView tvType = helper.getView(R.id.tv_rcv_club_manager_info_type_name);
            tvType.setText(item.getName());
            int position = helper.getPosition();
            if (checkedPosition == position) {
                tvType.setTextColor(0xFFFFFFFF);
                tvType.setBackgroundResource(R.drawable.shape_bg_rank_type_blue);
            } else {
                tvType.setTextColor(0xFF999999);
                tvType.setBackgroundResource(R.drawable.shape_bg_white_10);
            }
        }
    }
}
