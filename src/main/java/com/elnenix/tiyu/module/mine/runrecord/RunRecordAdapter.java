/*
 * Declares a BaseQuickAdapter over RunRecordCombinationListBean rows whose convert binds nothing,
 * so each row shows its layout exactly as inflated.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.bean.RunRecordCombinationListBean;

import java.util.List;

public class RunRecordAdapter extends BaseQuickAdapter<RunRecordCombinationListBean, BaseViewHolder> {
    public RunRecordAdapter(int layoutResId, @Nullable List<RunRecordCombinationListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty, so item fields never reach the row views.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, RunRecordCombinationListBean item) {
    }
}
