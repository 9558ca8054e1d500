/*
 * Binds a news row with title, time, read count and a rounded picture loaded through Glide.
 */
package com.elnenix.tiyu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.HomeNewsListBean;

import java.util.List;

/**
 * 首页资讯（学生、老师首页共用）
 */
public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsListBean, BaseViewHolder> {

    public HomeNewsAdapter(int layoutResId, @Nullable List<HomeNewsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeNewsListBean item) {
        // A null title or time becomes an empty string, so the text never reads null; the read
        // count is joined to its suffix, so 35 gives 35人阅读.
        helper.setText(R.id.tv_rcv_home_news_title, item.getTitle() == null ? "" : item.getTitle())
                .setText(R.id.tv_rcv_home_news_time, item.getTime() == null ? "" : item.getTime())
                .setText(R.id.tv_rcv_home_news_read, item.getRead() + "人阅读");
        // The view is taken as a RoundedImageView, so the row layout must use that class for this
        // id.
        RoundedImageView imageView = helper.getView(R.id.iv_rcv_home_news_photo);
        Glide.with(mContext)
                .load(item.getPicture())
                .apply(MyApplication.getRequestOptions())
                .into(imageView);
    }
}
