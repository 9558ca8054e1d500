/*
 * Binds one appeal entry per list row: the mileage with a kilometre suffix, a run-type label, the
 * end time, and an appeal-status label with its own text color per status code. A type or status
 * code that matches no branch leaves that view untouched.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportsRunAppealListBean;

import java.util.List;

/**
 * Rows come from the layout id given to the constructor, and convert fills them from the bean's
 * getters.
 */
public class RunAppealAdapter extends BaseQuickAdapter<SportsRunAppealListBean, BaseViewHolder> {
    public RunAppealAdapter(int layoutResId, @Nullable List<SportsRunAppealListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportsRunAppealListBean item) {
        // A null item binds nothing, so the row keeps its inflated or previous content.
        if (item != null) {
            String raType = item.getRaType();//T1:定点跑 T2:自由跑 T3:随机跑
            String recordStatus = item.getAppealStatus();// 状态：R1 通过, R2 不通过 ,R3 申诉中
            item.getAppealStatus();
            // The appeal view is fetched directly because both its color and its text are set
            // below.
            TextView tv_appeal_show = helper.getView(R.id.tv_rcv_run_record_appeal);
            // A mileage of 3.2 is shown as "3.2公里".
            helper.setText(R.id.tv_rcv_run_record_distance, item.getRecordMileage() + "公里");
            if ("T1".equals(raType)) {
                helper.setText(R.id.tv_rcv_run_record_type, "定点跑");
            } else if ("T2".equals(raType)) {
                helper.setText(R.id.tv_rcv_run_record_type, "自由跑");
            } else if ("T3".equals(raType)) {
                helper.setText(R.id.tv_rcv_run_record_type, "随机跑");
            }
            helper.setText(R.id.tv_rcv_run_record_time, "健跑时间: " + item.getRecordEndTime());
            // Each recognised status sets both a color and a label. Codes other than R1, R2 and R3
            // change neither.
            if ("R1".equals(recordStatus)) {
                tv_appeal_show.setTextColor(Color.parseColor("#45BC64"));
                tv_appeal_show.setText("申诉通过");
            } else if ("R2".equals(recordStatus)) {
                tv_appeal_show.setTextColor(Color.parseColor("#DC5E4F"));
                tv_appeal_show.setText("申诉不通过");
            } else if ("R3".equals(recordStatus)) {
                tv_appeal_show.setTextColor(Color.parseColor("#bbbbbb"));
                tv_appeal_show.setText("申诉中");
            }
        }

    }
}
