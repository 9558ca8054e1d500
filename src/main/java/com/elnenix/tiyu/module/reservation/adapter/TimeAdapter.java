/*
 * Binds time-slot rows with each bean's team time and highlights at most one row, the one whose
 * adapter position equals clickPos, in blue with white text. Every other row is white with dark
 * grey text.
 */
package com.elnenix.tiyu.module.reservation.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ReservationCheckTimeBean;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<ReservationCheckTimeBean, BaseViewHolder> {
    /**
     * -1 means there is no row to highlight, and setClickPosition replaces it.
     */
    public int clickPos = -1;
    public boolean selected = false;

    public TimeAdapter(int layoutResId, @Nullable List<ReservationCheckTimeBean> data) {
        super(layoutResId, data);
    }

    public void setClickPosition(int position){
        this.clickPos = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReservationCheckTimeBean timeBean) {
        TextView tvTime = baseViewHolder.getView(R.id.tv_rcv_book_venue_info_order_time);
        tvTime.setText(timeBean.getTeamTime());
        int position = baseViewHolder.getPosition();
        if(clickPos== position) {
            // clickPos is reset as soon as the matching row is drawn, so the highlight is applied
            // once. A later rebind of that row draws it white unless clickPos is set again.
            clickPos = -1;
            tvTime.setBackgroundColor(0xFF3E84FE);
            tvTime.setTextColor(0xFFFFFFFF);
        }else{
            tvTime.setBackgroundColor(0xFFFFFFFF);
            tvTime.setTextColor(0xFF434343);
        }
    }
}
