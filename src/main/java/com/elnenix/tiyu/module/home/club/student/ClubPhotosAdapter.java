/*
 * Adapter whose rows each stand for a whole list of ClubInfoBean rather than a single bean.
 * BaseQuickAdapter inflates layoutResId per row and hands convert the inner list.
 */
package com.elnenix.tiyu.module.home.club.student;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.bean.ClubInfoBean;

import java.util.List;

/**
 * @Description: 活动照片
 */
public class ClubPhotosAdapter extends BaseQuickAdapter<List<ClubInfoBean>, BaseViewHolder> {


    /**
     * A null outer list is accepted. BaseQuickAdapter replaces it with an empty one.
     */
    public ClubPhotosAdapter(int layoutResId, @Nullable List<List<ClubInfoBean>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, List<ClubInfoBean> item) {
    }
}
