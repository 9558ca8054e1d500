/*
 * Fills one row per plan for BaseQuickAdapter: the name, the project name, the time range and a
 * status badge whose background and text follow timeStatus. The row layout comes from the
 * constructor.
 */
package com.elnenix.tiyu.module.home.bodytest.student.focusplan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSFocusPlanListBean;

import java.util.List;

public class JTSFocusPlanListAdapter extends BaseQuickAdapter<JTSFocusPlanListBean, BaseViewHolder> {
    public JTSFocusPlanListAdapter(int layoutResId, @Nullable List<JTSFocusPlanListBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JTSFocusPlanListBean appoint) {
        // A null item leaves the holder exactly as it was.
        if (appoint != null) {
            baseViewHolder.setText(R.id.appoint_item_title, appoint.getName())
                    .setText(R.id.appoint_item_count, appoint.getProjectName())
                    .setText(R.id.appoint_item_tctime, appoint.getPStartTime() + " 至 " + appoint.getPEndTime());
            // A null status becomes "" because a switch on a null String throws; unmatched codes
            // leave the badge untouched. These are the plain gray and green drawables, not the _22
            // ones used on the details screen.
            switch (appoint.getTimeStatus() == null ? "" : appoint.getTimeStatus()) {
                case "T1":
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                    baseViewHolder.setText(R.id.appoint_item_state, "未开始");
                    break;
                case "T2":
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_green);
                    baseViewHolder.setText(R.id.appoint_item_state, "进行中");
                    break;
                case "T3":
                    baseViewHolder.setBackgroundRes(R.id.appoint_item_state, R.drawable.bg_tc_appoint_state_gray);
                    baseViewHolder.setText(R.id.appoint_item_state, "已结束");
                    break;
                default:
                    break;
            }

        }
    }
}
