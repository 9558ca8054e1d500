/*
 * Fills one booking row per MyBookVenueListBean: venue name, time, area and logo. A check-in
 * button or a status label is then picked from the bean's status code. Each row registers its
 * check-code view as a child-click target, so taps on that button reach the adapter's child-click
 * listener.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.MyBookVenueListBean;

import java.util.List;

/**
 *  我的预约适配器
 */
public class MyBookVenueAdapter extends BaseQuickAdapter<MyBookVenueListBean, BaseViewHolder> {


    public MyBookVenueAdapter(int layoutResId, @Nullable List<MyBookVenueListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyBookVenueListBean item) {
        // addOnClickListener routes taps on the check-code view to the adapter's item-child click
        // listener, not to the whole row.
        helper.addOnClickListener(R.id.tv_rcv_my_book_venue_check_code)
                .setText(R.id.tv_rcv_my_book_venue_title, item.getVenueName())
                .setText(R.id.tv_rcv_my_book_venue_time, item.getAppointmentTime())
                .setText(R.id.tv_rcv_my_book_venue_address, item.getAreaName());

        ImageView ivPhoto = helper.getView(R.id.iv_rcv_my_book_venue_photo);
        TextView tvOperation = helper.getView(R.id.tv_rcv_my_book_venue_check_code);
        TextView status = helper.getView(R.id.tv_status);
        //  场馆LOGO
        Glide.with(mContext).load(item.getVenueLogo()).apply(MyApplication.getRequestOptions()).into(ivPhoto);
        String appointmentStatus = item.getAppointmentStatus();
        // 打卡状态
        String checkStatus = item.getStatus();
        // Every branch sets the visibility of both views. Row views are recycled, so any view left
        // unset would keep the state of a previous booking. TextUtils.equals returns false for a
        // null status instead of throwing.
        if (TextUtils.equals("D",checkStatus)){
            //待打卡
            status.setVisibility(View.GONE);
            //入场,离场
            if ("T0".equals(appointmentStatus)){
                tvOperation.setText("入场打卡");
            }else{
                tvOperation.setText("离场打卡");
            }
            tvOperation.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("Y", checkStatus)){
            //已打卡
            tvOperation.setVisibility(View.GONE);
            status.setText("已打卡");
            // Opaque ARGB colour: alpha FF, then RGB 45BC64, a green.
            status.setTextColor(0xFF45BC64);
            status.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("N", checkStatus)){
            //未打卡
            tvOperation.setVisibility(View.GONE);
            status.setText("未打卡");
            // Opaque grey, the same colour used for the cancelled status.
            status.setTextColor(0xFFBBBBBB);
            status.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("C", checkStatus)){
            //已取消
            tvOperation.setVisibility(View.GONE);
            status.setText("已取消");
            status.setTextColor(0xFFBBBBBB);
            status.setVisibility(View.VISIBLE);
        }else{
            status.setVisibility(View.GONE);
            tvOperation.setVisibility(View.GONE);
        }
    }
}
