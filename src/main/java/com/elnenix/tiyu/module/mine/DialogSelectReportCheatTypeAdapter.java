/*
 * Fills a report-type selection list from ReportTypeBean items; for each row, convert writes the
 * item's report name into the row's name text view.
 */
package com.elnenix.tiyu.module.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ReportTypeBean;

import java.util.List;

public class DialogSelectReportCheatTypeAdapter extends BaseQuickAdapter<ReportTypeBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_rcv_select_report_cheat_type_name, because convert
     * looks up that id in every row.
     */
    public DialogSelectReportCheatTypeAdapter(int layoutResId, @Nullable List<ReportTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReportTypeBean item) {
        helper.setText(R.id.tv_rcv_select_report_cheat_type_name, item.getReportName());
    }
}
