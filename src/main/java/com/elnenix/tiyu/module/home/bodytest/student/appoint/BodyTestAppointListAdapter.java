/*
 * Fills one row of the appointment list for each BodyTestAppointListBean: plan name, booked count
 * against the limit, test time range, booking window, and a state badge chosen by reservation
 * type.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestAppointListBean;

import java.util.List;

public class BodyTestAppointListAdapter extends BaseQuickAdapter<BodyTestAppointListBean, BaseViewHolder> {

    public BodyTestAppointListAdapter(int layoutResId, @Nullable List<BodyTestAppointListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BodyTestAppointListBean data) {
        if (data != null) {
            // The count shows as booked over limit, so 12 bookings with a limit of 30 read "12 /
            // 30"; both time rows join start and end with the separator shown.
            baseViewHolder
                    .setText(R.id.appoint_item_title, data.getName())
                    .setText(R.id.appoint_item_count, data.getReservationCount() + " / " + data.getCountLimit())
                    .setText(R.id.appoint_item_tctime, data.getPStartTime() + " 至 " + data.getPEndTime())
                    .setText(R.id.appoint_item_jztime, data.getReservationStartTime() + " 至 " + data.getReservationEndTime());

            // Types 1 to 4 set the badge background and label, and 3 and 4 share the gray
            // background, differing only in text. Other values set neither, so a recycled row
            // keeps its previous badge.
            switch (data.getReservationType()) {
                case 1:
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_blue);
                    baseViewHolder.setText(R.id.appoint_item_state, "去预约");
                    break;
                case 2:
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_green);
                    baseViewHolder.setText(R.id.appoint_item_state, "已预约");
                    break;
                case 3:
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                    baseViewHolder.setText(R.id.appoint_item_state, "已过期");
                    break;
                case 4:
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                    baseViewHolder.setText(R.id.appoint_item_state, "已约满");
                    break;
            }
        }
    }
}
