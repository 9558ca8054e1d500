/*
 * Binds each per-lesson attendance record to a list row: the lesson time, the status text and its
 * color, and a divider. The divider is hidden on the last row. The edit icon is registered as a
 * child click, which the activity's OnItemChildClickListener receives with the row position.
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

public class AttendanceInfoAdapter extends BaseQuickAdapter<AttendanceStatisticsInfoBean.ListBean, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor; only the divider check reads it, to find the last
     * index.
     */
    public List<AttendanceStatisticsInfoBean.ListBean> items;

    public AttendanceInfoAdapter(int layoutResId, @Nullable List<AttendanceStatisticsInfoBean.ListBean> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsInfoBean.ListBean item) {
        //分隔线，最后一项隐藏
        TextView line = helper.getView(R.id.tv_rcv_attendance_info_line);
        //状态显示颜色
        TextView status = helper.getView(R.id.tv_rcv_attendance_info_status);

        // With three items, the row at position 2 hides its divider and rows 0 and 1 show it.
        if (helper.getPosition() == items.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        String attendanceStatus = item.getStatus();

        helper.setText(R.id.tv_rcv_attendance_info_title, item.getWeekLessonTime())
                .setText(R.id.tv_rcv_attendance_info_status, attendanceStatus)
                .addOnClickListener(R.id.iv_rcv_attendance_info_status_edit);

        // "正常" (normal) and "请假" (leave) each get their own color; every other status text,
        // including null, shares a third color.
        if (TextUtils.equals("正常", attendanceStatus)) {
            status.setTextColor(0xff434343);
        } else if (TextUtils.equals("请假", attendanceStatus)) {
            status.setTextColor(0xfff3b03d);
        } else {
            status.setTextColor(0xffdc5e4f);
        }
    }
}
