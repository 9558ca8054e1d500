/*
 * List adapter for weekly run records. Each row shows the record's day label and its distance,
 * formatted to one decimal place.
 */
package com.elnenix.tiyu.module.running;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NewRunTaskBean;

import java.text.DecimalFormat;
import java.util.List;

public class RunningFragmentRecordAdapter extends BaseQuickAdapter<NewRunTaskBean.WeekListBean, BaseViewHolder> {

    /**
     * One fixed decimal: 5.26 becomes "5.3" and 5 becomes "5.0".
     */
    public DecimalFormat decimalFormat = new DecimalFormat( "0.0" );

    public RunningFragmentRecordAdapter(int layoutResId,
            @Nullable List<NewRunTaskBean.WeekListBean> data) {
        super( layoutResId, data );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewRunTaskBean.WeekListBean weekListBean) {
        holder.setText( R.id.tv_rcv_fragment_run_record_week, weekListBean.getDay() );
        // The distance is passed to DecimalFormat.format, which needs a numeric value.
        holder.setText( R.id.tv_rcv_fragment_run_record_km, decimalFormat.format( weekListBean.getDistance() ) );
    }
}
