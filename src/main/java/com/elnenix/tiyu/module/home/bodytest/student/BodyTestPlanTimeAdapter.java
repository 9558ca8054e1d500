/*
 * Fills one list row per plan arrangement with its name, start time and end time, using
 * BaseQuickAdapter to create and reuse rows from the given layout resource.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestPlanInfoBean;

import java.util.List;

public class BodyTestPlanTimeAdapter extends BaseQuickAdapter<BodyTestPlanInfoBean.PtPlanArrangeBean, BaseViewHolder> {
    public BodyTestPlanTimeAdapter(int layoutResId, @Nullable List<BodyTestPlanInfoBean.PtPlanArrangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyTestPlanInfoBean.PtPlanArrangeBean item) {

        // A null item leaves the row's texts as they were, and each null field is shown as empty
        // text.
        if (item!=null){
            helper.setText(R.id.tv_rcv_body_test_plan_name,item.getName()==null?"":item.getName())
                    .setText(R.id.tv_rcv_body_test_plan_start_time,item.getPtStartTime()==null?"":item.getPtStartTime())
                    .setText(R.id.tv_rcv_body_test_plan_end_time,item.getPtEndTime()==null?"":item.getPtEndTime());
        }

    }
}
