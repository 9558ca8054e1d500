/*
 * Adapter over plain strings, each inflated from the given layout; convert binds nothing, so every
 * row shows the layout as inflated.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluateClubAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public EvaluateClubAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
