/*
 * Renders the time-slot rows of the venue booking detail screen. convert writes each slot's text
 * and colours it. An open, selected slot gets blue with white text; an open, unselected slot gets
 * white with dark text; an unavailable slot gets grey. As in the field adapter, the selection
 * comes from setClickPosition and is consumed once when the matching row is drawn.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BookVenueInfoTimeListBean;

import java.util.List;

/**
 * des:场地预约详情-时间appadpter
 */
public class BookVenueOrderTimeAdapter extends BaseQuickAdapter<BookVenueInfoTimeListBean, BaseViewHolder> {
    /**
     * Position to highlight on the next bind, -1 for none. It is reset to -1 once the matching
     * open slot has been drawn.
     */
    public int clickPos = -1;
    public boolean isCanAhead = false;

    public BookVenueOrderTimeAdapter(int layoutResId, @Nullable List<BookVenueInfoTimeListBean> data) {
        super(layoutResId, data);
    }

    public void setClickPosition(int clickPos) {
        this.clickPos = clickPos;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookVenueInfoTimeListBean item) {
        TextView tvTime = helper.getView(R.id.tv_rcv_book_venue_info_order_time);
        tvTime.setText(item.getFieldTime());
        int position = helper.getPosition();
        String timeStatus = item.getTimeStatus();
        // Only timeStatus "Y" marks an open slot. Null or any other value draws the slot as
        // unavailable and ignores clickPos.
        if (TextUtils.equals("Y", timeStatus)) {
            //此时段可预约
            if (clickPos == position) {
                //是选中的时间
                clickPos = -1;
                tvTime.setBackgroundColor(Color.parseColor("#3E84FE"));
                tvTime.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                //不是选中的时间
                tvTime.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvTime.setTextColor(Color.parseColor("#434343"));
            }
        } else {
            //此时段不可预约
            tvTime.setBackgroundColor(Color.parseColor("#CCF5F5F5"));
            tvTime.setTextColor(Color.parseColor("#C7C7C7"));
        }
    }
}
