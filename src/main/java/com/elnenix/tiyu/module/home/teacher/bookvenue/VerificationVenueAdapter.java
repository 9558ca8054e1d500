/*
 * Binds one booking to each list row. It sets the venue, time and area, plus the name and student
 * id joined with "-", and a status label whose text and color come from the one-letter status
 * code.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyBookVenueListBean;

import java.util.List;

public class VerificationVenueAdapter extends BaseQuickAdapter<MyBookVenueListBean, BaseViewHolder> {
    public VerificationVenueAdapter(int layoutResId, @Nullable List<MyBookVenueListBean> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyBookVenueListBean item) {
        helper.setText(R.id.tv_rcv_my_book_venue_title,item.getVenueName())
                .setText(R.id.tv_rcv_my_book_venue_time,item.getAppointmentTime())
                .setText(R.id.tv_rcv_my_book_venue_name,item.getName()+"-"+item.getStudentId())
                .setText(R.id.tv_rcv_my_book_venue_address,item.getAreaName());

        TextView tv = helper.getView(R.id.tv_rcv_my_book_venue_status);
        String status = item.getStatus();

        // D (to be used) gets an accent color, while Y (used), N (expired) and C (cancelled) all
        // share the same grey.
        if(TextUtils.equals("D",status)){
            tv.setText("待使用");
            tv.setTextColor(0xFFF3B03D);
        }else if(TextUtils.equals("Y",status)){
            tv.setText("已使用");
            tv.setTextColor(0xFF999999);
        }else if(TextUtils.equals("N",status)){
            tv.setText("已失效");
            tv.setTextColor(0xFF999999);
        }else if(TextUtils.equals("C",status)){
            tv.setText("已取消");
            tv.setTextColor(0xFF999999);
        }
    }
}
