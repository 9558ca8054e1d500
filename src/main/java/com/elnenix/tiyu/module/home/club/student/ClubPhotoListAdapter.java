/*
 * Adapts a list of ClubInfoBean to rows of one layout resource through BaseQuickAdapter. That base
 * class inflates the layout for each item and passes the item to convert.
 */
package com.elnenix.tiyu.module.home.club.student;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.bean.ClubInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 社团相册列表
 */
public class ClubPhotoListAdapter extends BaseQuickAdapter<ClubInfoBean, BaseViewHolder> {

    public ArrayList<Object> items = new ArrayList<>();

    /**
     * The data list may be null. BaseQuickAdapter then starts with an empty list of its own.
     */
    public ClubPhotoListAdapter(int layoutResId, @Nullable List<ClubInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubInfoBean item) {
    }
}
