/*
 * Shows the filter tabs and highlights the one at checkedPosition. checkedPosition starts at 0, so
 * the first tab is highlighted before any tap.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CheckInBookTypeBean;

import java.util.List;

public class CheckInBookTypeAdapter extends BaseQuickAdapter<CheckInBookTypeBean, BaseViewHolder> {

    public int checkedPosition = 0;

    public CheckInBookTypeAdapter(int layoutResId, @Nullable List<CheckInBookTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every tab, because both the previously checked tab and the newly checked tab change
     * style.
     */
    public void setChecked(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CheckInBookTypeBean bean) {
        if (bean != null) {
            TextView name = baseViewHolder.getView(R.id.tv_rcv_club_manager_info_type_name);
            name.setText(bean.getName());
            // Compares the holder's position with checkedPosition: a match gets white text on the
            // blue shape, and every other tab gets grey text on the white shape.
            int position = baseViewHolder.getPosition();
            if (checkedPosition == position) {
                name.setTextColor(0xffffffff);
                name.setBackgroundResource(R.drawable.shape_bg_rank_type_blue);
            }else {
                name.setTextColor(0xff999999);
                name.setBackgroundResource(R.drawable.shape_bg_white_10);
            }
        }
    }
}
