/*
 * Fills one appointment row from its bean: the name, the booked-versus-limit count, the test time
 * span and the booking time span. It then styles a state badge according to the reservation type.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestAppointListBean;

import java.util.List;

public class JTTTCAppointListAdapter extends BaseQuickAdapter<BodyTestAppointListBean, BaseViewHolder> {

    public JTTTCAppointListAdapter(int layoutResId, @Nullable List<BodyTestAppointListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyTestAppointListBean o) {
        // A null item leaves the recycled row untouched, so the row keeps whatever text the
        // previous binding set.
        if(o == null) return;

        // The count reads booked over limit, e.g. 12 booked of 30 shows "12 / 30". Both time spans
        // join start and end with the Chinese word for "to".
        helper
                .setText(R.id.appoint_item_title, o.getName())
                .setText(R.id.appoint_item_count, o.getReservationCount() + " / " + o.getCountLimit())
                .setText(R.id.appoint_item_tctime, o.getPStartTime() + " 至 " + o.getPEndTime())
                .setText(R.id.appoint_item_jztime, o.getReservationStartTime() + " 至 " + o.getReservationEndTime())
                ;

        int reservationStatus = o.getReservationType();

        // Types 1 to 4 give blue "book now", green "booked", gray "expired" and gray "full". Any
        // other value sets no badge text or background, so a reused row keeps its earlier state.
        switch (reservationStatus){
            case 1:
                helper.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_blue);
                helper.setText(R.id.appoint_item_state, "去预约");
                break;
            case 2:
                helper.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_green);
                helper.setText(R.id.appoint_item_state, "已预约");
                break;
            case 3:
                helper.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                helper.setText(R.id.appoint_item_state, "已过期");
                break;
            case 4:
                helper.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                helper.setText(R.id.appoint_item_state, "已约满");
                break;
        }

    }
}
