/*
 * Renders one run within a month, showing its end time, distance and place name, plus a pass or
 * fail icon.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunManagerInfoBean;

import java.util.List;

public class SportRunManagerInfoListAdapter extends BaseQuickAdapter<SportRunManagerInfoBean.RankBean.RankListBean, BaseViewHolder> {

    public Activity activity;

    public SportRunManagerInfoListAdapter(int layoutResId, @Nullable List<SportRunManagerInfoBean.RankBean.RankListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportRunManagerInfoBean.RankBean.RankListBean item) {
        // A null item leaves the row's views as they were.
        if (null != item){
            // The empty-string prefix turns the mileage into a String before it reaches setText.
            helper.setText(R.id.tv_rcv_new_run_record_day_time,item.getRecordEndTime())
                    .setText(R.id.tv_rcv_new_run_record_day_km,""+item.getRecordMileage())
                    .setText(R.id.tv_rcv_new_run_record_day_address,item.getRaName());
            ImageView ivStatus = helper.getView(R.id.iv_rcv_new_run_record_day_status);

            // Only the exact string "1" counts as passed; null, empty or any other value shows the
            // fail icon.
            if (TextUtils.equals("1",item.getIsQualified())){
                ivStatus.setBackgroundResource(R.mipmap.icon_run_record_pass);
            }else {
                ivStatus.setBackgroundResource(R.mipmap.icon_run_record_unpass);
            }

        }

    }
}
