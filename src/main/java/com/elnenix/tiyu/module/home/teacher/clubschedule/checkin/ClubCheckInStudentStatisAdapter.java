/*
 * Binds one row per check-in record on a student's check-in timeline. Each row's label gives its
 * one-based ordinal and, from the type code, a method tag. A signed record shows its time instead
 * of the status view, and every row shows the required sign-in window. The constructor keeps its
 * own reference to the list it hands the base adapter, and convert uses that list's size to hide
 * the connector line on the last row.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CheckInStudentStatisInfoBean;

import java.util.List;

public class ClubCheckInStudentStatisAdapter extends BaseQuickAdapter<CheckInStudentStatisInfoBean.ListBean,BaseViewHolder> {


    /**
     * Same list that was passed to the base adapter; only its size is read here, to find the last
     * row.
     */
    private List<CheckInStudentStatisInfoBean.ListBean> beans;

    public ClubCheckInStudentStatisAdapter(int layoutResId, @Nullable List<CheckInStudentStatisInfoBean.ListBean> data) {
        super(layoutResId, data);

        this.beans = data;

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInStudentStatisInfoBean.ListBean item) {

        String trType = item.getTrType();
        // One-based ordinal for the label, e.g. holder position 0 reads as the first check-in.
        int position = helper.getPosition()+1;

        //按照类型设置签到名称
        if (TextUtils.equals("T1",trType)){

            helper.setText(R.id.tv_rcv_check_in_statis_name,"第" + position + "次签到" + "(普通)");

        }else if (TextUtils. equals("T2",trType)){

            helper.setText(R.id.tv_rcv_check_in_statis_name,"第" + position + "次签到" + "(点名册)");

        }else if (TextUtils. equals("T3",trType)){

            helper.setText(R.id.tv_rcv_check_in_statis_name,"第" + position + "次签到" + "(蓝牙)");
        }else {

            helper.setText(R.id.tv_rcv_check_in_statis_name,"第" + position + "次签到");
        }


        //设置签到status和时间
        String status = item.getStatus();

        TextView tv_status = helper.getView(R.id.tv_rcv_check_in_statis_status);
        TextView tv_time = helper.getView(R.id.tv_rcv_check_in_statis_time);

        // Only "Y" counts as signed: the status view is hidden and the create time shown. Any
        // other value, null included, shows the status view and hides the time.
        if (TextUtils.equals("Y",status)){

            tv_status.setVisibility(View.GONE);

            String createTime = item.getCreateTime();

            tv_time.setText(createTime);

            tv_time.setVisibility(View.VISIBLE);


        }else {

            tv_status.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
        }


        //设置签到时间
        String lyEndSignTime = "";

        // A null end time becomes empty, so the window reads "start~" instead of ending in the
        // text null.
        if (item.getLyEndSignTime() == null ){

            lyEndSignTime = "";
        }else {
            lyEndSignTime = item.getLyEndSignTime();
        }


        String trcreateTime = item.getTrcreateTime();

        helper.setText(R.id.tv_rcv_check_in_statis_set_time,"规定签到时间: " + trcreateTime + "~" + lyEndSignTime);


        TextView tv_line = helper.getView(R.id.tv_rcv_check_in_statis_line);

        //设置最后一个status的竖线隐藏
        int pos = helper.getPosition();
        int size = beans.size() - 1;

        // Positions run 0..n-1, so with 3 records only position 2 equals size - 1 and loses its
        // line. Visibility is set on both branches because row holders are reused.
        if (size == pos){

            tv_line.setVisibility(View.GONE);

        }else {

            tv_line.setVisibility(View.VISIBLE);
        }
    }
}
