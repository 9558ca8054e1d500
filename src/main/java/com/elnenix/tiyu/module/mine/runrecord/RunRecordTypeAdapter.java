/*
 * BaseQuickAdapter over plain strings whose convert binds nothing, so every row shows its inflated
 * layout whatever its string is.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RunRecordTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RunRecordTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
    }

}
