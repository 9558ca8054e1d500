/*
 * Draws the filter chips and highlights one of them. checkedPosition starts at 0, so the first
 * chip is selected before any tap. setChecked stores a new position and rebinds every row, so
 * convert can restyle both the old chip and the new one.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CheckInBookTypeBean;

import java.util.List;

/**
 * 助教签到类型
 */

public class ClubAssistantCheckInBookTypeAdapter extends BaseQuickAdapter<CheckInBookTypeBean, BaseViewHolder> {

    /**
     * 选中位置
     */
    private int checkedPosition;

    public ClubAssistantCheckInBookTypeAdapter(int layoutResId, @Nullable List<CheckInBookTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * 设置选中位置
     */
    public void setChecked(int position) {
        //当前位置
        checkedPosition = position;

        //刷新界面
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInBookTypeBean item) {
        // A null item is skipped, leaving that row as it was last bound.
        if (null != item) {
            //名称
            TextView nameView = helper.getView(R.id.tv_rcv_club_manager_info_type_name);
            nameView.setText(item.getName());

            // helper.getPosition gives the row's position, which is compared with checkedPosition.
            int position = helper.getPosition();

            // Both branches set the text colour and the background, so a reused row never keeps
            // the highlight.
            if (checkedPosition == position) {
                //选中
                nameView.setTextColor(0xFFFFFFFF);
                nameView.setBackgroundResource(R.drawable.shape_bg_rank_type_blue);
            } else {
                nameView.setTextColor(0xFF999999);
                nameView.setBackgroundResource(R.drawable.shape_bg_white_10);
            }
        }
    }
}
