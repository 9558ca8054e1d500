/*
 * Draws one row per check-in attempt in the statistics list. Each row gets a numbered title with
 * the check-in method, either the actual sign-in time or the other status view, the set time
 * window, and a divider that is hidden on the last row.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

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
 * 签到统计列表
 */

public class ClubCheckInStudentStatisAdapter extends BaseQuickAdapter<CheckInStudentStatisInfoBean.ListBean, BaseViewHolder> {
    /**
     * Holds the list given to the constructor; the last-row check reads its size, so it has to
     * match the rows being shown.
     */
    public List<CheckInStudentStatisInfoBean.ListBean> data;

    public ClubCheckInStudentStatisAdapter(int layoutResId, @Nullable List<CheckInStudentStatisInfoBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckInStudentStatisInfoBean.ListBean item) {
        String trType = item.getTrType();
        // Row numbers count from one, so position 0 shows "第1次签到".
        int index = helper.getPosition() + 1;
        //签到方式 T1：普通、T2：点名册、T3：蓝牙
        if (TextUtils.equals("T1", trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+ index +"次签到(普通)");
        } else if (TextUtils.equals("T2", trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+ index +"次签到(点名册)");
        } else if (TextUtils.equals("T3", trType)) {
            helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+ index +"次签到(蓝牙)");
        } else {
            helper.setText(R.id.tv_rcv_check_in_statis_name, "第"+ index +"次签到");
        }

        String status = item.getStatus();
        TextView lateButton = helper.getView(R.id.tv_rcv_check_in_statis_status);
        TextView time = helper.getView(R.id.tv_rcv_check_in_statis_time);
        // Only status "Y" shows the sign-in time; every other value hides the time and shows the
        // status view instead.
        if (TextUtils.equals("Y", status)) {
            lateButton.setVisibility(View.GONE);
            time.setText(item.getCreateTime());
            time.setVisibility(View.VISIBLE);
        } else {
            lateButton.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
        }
        // A null end time becomes an empty string, so the text ends in "~" rather than "null".
        String ly = item.getLyEndSignTime()==null?"":item.getLyEndSignTime();
        helper.setText(R.id.tv_rcv_check_in_statis_set_time, "规定签到时间: " + item.getTrcreateTime() + "~" + ly);
        TextView line = helper.getView(R.id.tv_rcv_check_in_statis_line);
        int position = helper.getPosition();
        // With three records, the positions are 0 to 2, and only position 2 hides its divider.
        if (data.size() - 1 == position) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

}
