/*
 * Binds a match row's title, start time and photo; the photo loads through Glide with the
 * application's shared request options.
 */
package com.elnenix.tiyu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.HomeBean;

import java.util.List;

/**
 * 首页文体比赛：封面、标题、时间
 */
public class HomeGameAdapter extends BaseQuickAdapter<HomeBean.MatchsBean, BaseViewHolder> {

    public HomeGameAdapter(int layoutResId, @Nullable List<HomeBean.MatchsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean.MatchsBean item) {
        // A missing start time shows as an empty value, giving 时间: rather than 时间: null.
        String startTime = item.getStartTimes() == null ? "" : item.getStartTimes();
        helper.setText(R.id.tv_rcv_home_game_title, item.getTitle())
                .setText(R.id.tv_rcv_home_game_time, "时间: " + startTime);
        ImageView photo = helper.getView(R.id.iv_rcv_home_game_photo);
        Glide.with(mContext).load(item.getImgUrl()).apply(MyApplication.getRequestOptions()).into(photo);
    }
}
