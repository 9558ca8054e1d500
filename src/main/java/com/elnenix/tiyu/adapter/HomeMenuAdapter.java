/*
 * Binds a menu entry's name and loads its icon URL through Glide into the row's icon view, using
 * the application's shared request options.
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
 * 学生首页功能菜单：图标 + 名称
 */
public class HomeMenuAdapter extends BaseQuickAdapter<HomeBean.AppMenuBean, BaseViewHolder> {

    public HomeMenuAdapter(int layoutResId, @Nullable List<HomeBean.AppMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean.AppMenuBean item) {
        helper.setText(R.id.tv_rcv_home_menu_name, item.getMenuName());
        ImageView icon = helper.getView(R.id.iv_rcv_home_menu_icon);
        Glide.with(mContext).load(item.getAppimg()).apply(MyApplication.getRequestOptions()).into(icon);
    }
}
