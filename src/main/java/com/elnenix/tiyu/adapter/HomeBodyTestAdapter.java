/*
 * Binds one video row, setting name, view count and cover image in BaseQuickAdapter's convert
 * callback for each item.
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
 * 首页校园AI体测视频：封面、名称、观看次数
 */
public class HomeBodyTestAdapter extends BaseQuickAdapter<HomeBean.AppVideoBean, BaseViewHolder> {

    public HomeBodyTestAdapter(int layoutResId, @Nullable List<HomeBean.AppVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean.AppVideoBean item) {
        // The count is joined to a fixed suffix, so 120 shows as 120次观看.
        helper.setText(R.id.tv_rcv_home_body_test_name, item.getVideoName())
                .setText(R.id.tv_rcv_home_body_test_num, item.getVideoViewNum() + "次观看");
        ImageView cover = helper.getView(R.id.iv_rcv_home_body_test_cover);
        // The cover loads through Glide with the application's shared request options, tied to the
        // adapter's context.
        Glide.with(mContext).load(item.getCoverImg()).apply(MyApplication.getRequestOptions()).into(cover);
    }
}
