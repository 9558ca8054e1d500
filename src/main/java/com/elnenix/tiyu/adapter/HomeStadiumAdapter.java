/*
 * Each item is the venue name string itself, set directly into the row's text view.
 */
package com.elnenix.tiyu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;

import java.util.List;

/**
 * 首页体育场馆：场馆名称
 */
public class HomeStadiumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeStadiumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_rcv_home_stadium_name, item);
    }
}
