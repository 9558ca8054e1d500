/*
 * Renders one row per check-in in a student's attendance statistics. Each row shows a numbered
 * title with the check-in kind, then either the check-in time or a status label depending on
 * whether the student checked in. It also shows the required sign-in window, and a separator line
 * that is hidden on the final row.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

/**
 * 考勤统计 学生详情 具体统计
 */
public class ClubAssistantCheckInStudentStatisAdapter extends BaseQuickAdapter<CheckInStudentStatisInfoBean.ListBean, BaseViewHolder> {
    /**
     * Holds the list handed to the constructor; convert compares its size with the row position to
     * find the last row.
     */
    public List<CheckInStudentStatisInfoBean.ListBean> beans;

    public ClubAssistantCheckInStudentStatisAdapter(int layoutResId, @Nullable List<CheckInStudentStatisInfoBean.ListBean> data) {
        super(layoutResId, data);
        beans = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInStudentStatisInfoBean.ListBean item) {
        String trType = item.getTrType();
        // getPosition is zero-based, so the first row with trType T1 reads 第1次签到(普通). A missing or
        // unknown trType gets the title without a kind suffix.
        int position = helper.getPosition() + 1;
        if (TextUtils.equals("T1",trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name,"第"+position+"次签到(普通)");
        } else if (TextUtils.equals("T2",trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name,"第"+position+"次签到(点名册)");
        } else if (TextUtils.equals("T3",trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name,"第"+position+"次签到(蓝牙)");
        } else {
            helper.setText(R.id.tv_rcv_check_in_statis_name,"第"+position+"次签到");
        }

        String status = item.getStatus();
        TextView tvStatus = helper.getView(R.id.tv_rcv_check_in_statis_status);
        TextView tvTime = helper.getView(R.id.tv_rcv_check_in_statis_time);
        // Only "Y" counts as checked in and shows the recorded time. Any other status, null
        // included, shows the status label instead.
        boolean equals = TextUtils.equals("Y", status);
        if (equals) {//已考勤
            tvStatus.setVisibility(View.GONE);
            tvTime.setText(item.getCreateTime());
            tvTime.setVisibility(View.VISIBLE);
        } else {//未考勤
            tvStatus.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
        }
        String endTime = "";
        // A null end time becomes an empty string, so the window text ends at "~" instead of
        // printing "null".
        if (item.getLyEndSignTime() == null) {
            endTime = "";
        } else {
            endTime = item.getLyEndSignTime();
        }
        helper.setText(R.id.tv_rcv_check_in_statis_set_time,"规定签到时间: "+item.getTrcreateTime()+"~"+endTime);
        TextView line = helper.getView(R.id.tv_rcv_check_in_statis_line);
        int currentPosition = helper.getPosition();
        // With three items, only position 2 hides the separator.
        if (beans.size() - 1 == currentPosition) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
