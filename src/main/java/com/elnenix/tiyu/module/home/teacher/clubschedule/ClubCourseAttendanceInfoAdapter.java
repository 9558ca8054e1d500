/*
 * Binds one attendance record to each row of a list. Each row shows the week title, a status label
 * with the attended text in parentheses, and an edit icon whose clicks go to the adapter's
 * child-click listener. The divider line under a row is hidden only for the final row.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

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

public class ClubCourseAttendanceInfoAdapter extends BaseQuickAdapter<AttendanceStatisticsInfoBean.ListBean, BaseViewHolder> {
    /**
     * The same list given to the base adapter; its size decides which row counts as the last one.
     */
    public List<AttendanceStatisticsInfoBean.ListBean> beanList;

    public ClubCourseAttendanceInfoAdapter(int layoutResId, @Nullable List<AttendanceStatisticsInfoBean.ListBean> beanList) {
        super(layoutResId, beanList);
        this.beanList = beanList;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AttendanceStatisticsInfoBean.ListBean item) {
        TextView tvAttendanceInfoLine = helper.getView(R.id.tv_rcv_attendance_info_line);
        TextView tvAttendanceInfoStatus = helper.getView(R.id.tv_rcv_attendance_info_status);
        // Only the row whose position equals size minus one loses its divider; with three items,
        // position 2 hides it while positions 0 and 1 show it.
        if (helper.getPosition() == beanList.size() - 1) {
            tvAttendanceInfoLine.setVisibility(View.GONE);
        } else {
            tvAttendanceInfoLine.setVisibility(View.VISIBLE);
        }

        String reality;
        // When getReality is null, the parentheses stay empty, e.g. "正常()"; otherwise the text
        // from getRealitys is shown.
        if (item.getReality() == null) {
            reality = "";
        } else {
            reality = item.getRealitys();
        }
        String status = item.getStatus();
        helper.setText(R.id.tv_rcv_attendance_info_title, item.getWeeks())
                .addOnClickListener(R.id.iv_rcv_attendance_info_status_edit);
        // Only an exact "Y" gives the normal label in opaque dark gray; any other status, null
        // included, gives the abnormal label in opaque red.
        if (TextUtils.equals("Y", status)) {
            tvAttendanceInfoStatus.setText("正常" + "(" + reality + ")");
            tvAttendanceInfoStatus.setTextColor(0xff434343);
        } else {
            tvAttendanceInfoStatus.setText("异常" + "(" + reality + ")");
            tvAttendanceInfoStatus.setTextColor(0xffdc5e4f);
        }
    }

}
