/*
 * Fills one row of a course attendance timeline from a ListBean. The row shows the week as its
 * title, a status line of 正常 or 异常 with the reality text in parentheses, and an edit icon. Clicks
 * on the edit icon go to the adapter's child-click listener.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AttendanceStatisticsInfoBean;

import java.util.List;

public class BigCourseAttendanceInfoAdapter extends BaseQuickAdapter<AttendanceStatisticsInfoBean .ListBean,BaseViewHolder> {
    List<AttendanceStatisticsInfoBean .ListBean> dataList;
    public BigCourseAttendanceInfoAdapter(int layoutResId, @Nullable List<AttendanceStatisticsInfoBean .ListBean> data) {
        super(layoutResId, data);
        // The same list as the adapter's data, kept so convert can tell which row is last.
        dataList=data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsInfoBean .ListBean item) {
        TextView tv_rcv_attendance_info_line = (TextView) helper.getView(R.id.tv_rcv_attendance_info_line);
        TextView tv_rcv_attendance_info_status = (TextView) helper.getView(R.id.tv_rcv_attendance_info_status);
        // The connector line is hidden only on the last row. With 4 items, position 3 hides it and
        // positions 0 to 2 show it. The else branch restores it on recycled views.
        if(helper.getPosition()==dataList.size()-1){
            tv_rcv_attendance_info_line.setVisibility(View.GONE);
        }else{
            tv_rcv_attendance_info_line.setVisibility(View.VISIBLE);
        }

        String reality="";
        if(item.getReality()==null){
            reality="";
        }else{
            reality=item.getReality();
        }
        String status=item.getStatus();

        helper.setText(R.id.tv_rcv_attendance_info_title,item.getWeek())
                .addOnClickListener(R.id.iv_rcv_attendance_info_status_edit);
        // Only status "Y" counts as 正常, in dark grey. Any other value, null included, shows 异常 in
        // red. A null reality leaves the parentheses empty.
        if (TextUtils.equals("Y",status)){
            //正常
            tv_rcv_attendance_info_status.setText("正常"+"("+reality+")");
            tv_rcv_attendance_info_status.setTextColor(0xFF434343);
        }else{
            tv_rcv_attendance_info_status.setText("异常"+"("+reality+")");
            tv_rcv_attendance_info_status.setTextColor(0xFFDC5E4F);
        }
    }
}
