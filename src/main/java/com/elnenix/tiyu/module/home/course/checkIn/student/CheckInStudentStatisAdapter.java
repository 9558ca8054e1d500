/*
 * Draws each check-in attempt of a session as one list row. convert runs once per row with its
 * item. It builds a 1-based title from the row position and check-in type, and shows either the
 * sign-in time or the status label depending on whether the student signed in. It also prints the
 * allowed sign-in window and hides the divider on the final row.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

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

public class CheckInStudentStatisAdapter extends BaseQuickAdapter<CheckInStudentStatisInfoBean.ListBean, BaseViewHolder>
{
    /**
     * The same list is handed to the base class; convert reads its size to find the last row.
     */
    public List<CheckInStudentStatisInfoBean.ListBean> dataList;

    public CheckInStudentStatisAdapter(int layoutResId, @Nullable List<CheckInStudentStatisInfoBean.ListBean> data) {
        super(layoutResId, data);
        this.dataList=data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInStudentStatisInfoBean.ListBean item)
    {
        String trType = item.getTrType();
        // getPosition is zero-based, so the first row reads 第1次签到 and the third reads 第3次签到.
        int position = helper.getPosition() + 1;
        // T1, T2 and T3 add the suffix ordinary, roll call or Bluetooth; any other type, null
        // included, gets no suffix.
        if (TextUtils.equals("T1",trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+position+"次签到(普通)");
        }
        else
        {
            if (TextUtils.equals("T2",trType)) {
                helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+position+"次签到(点名册)");
            }
            else
            {
                if (TextUtils.equals("T3",trType)) {
                    helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+position+"次签到(蓝牙)");
                }
                else
                {
                    helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+position+"次签到");
                }
            }
        }

        String status = item.getStatus();
        TextView tv_status = helper.getView(R.id.tv_rcv_check_in_statis_status);
        TextView tv_time = helper.getView(R.id.tv_rcv_check_in_statis_time);
        // Status Y shows createTime and hides the status label. Any other status shows the label
        // with the text the layout gives it and hides the time.
        if (TextUtils.equals("Y",status)) {
            tv_status.setVisibility(View.GONE);
            tv_time.setText(item.getCreateTime());
            tv_time.setVisibility(View.VISIBLE);
        }
           else {
        tv_status.setVisibility(View.VISIBLE);
        tv_time.setVisibility(View.GONE);
        }

        String endTime;
        // Without this, string concatenation would print "null" when the end time is missing.
        if (null==(item.getLyEndSignTime())) {
            endTime="";
        }
        else
        {
            endTime=item.getLyEndSignTime();
        }
        helper.setText(R.id.tv_rcv_check_in_statis_set_time, "规定签到时间: " + item.getTrcreateTime() + "~" + endTime);
        //设置线
        TextView tv_line = helper.getView(R.id.tv_rcv_check_in_statis_line);
        int position1 =helper.getPosition();
        // With three rows, position 2 equals size minus 1, so only the third row loses its
        // divider.
        if (dataList.size()-1==position1) {
            tv_line.setVisibility(View.GONE);
        }
        else
        {
            tv_line.setVisibility(View.VISIBLE);
        }
    }
}
