/*
 * Fills each comment row with the author, time, text and avatar, turning null strings into empty
 * text so setText always gets a value.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BodyTestVideoDiscussBean;

import java.util.List;

/**
 * 体测视频评论的列表
 */
public class BodyTestVideoDiscussAdapter extends BaseQuickAdapter<BodyTestVideoDiscussBean.DataBean, BaseViewHolder> {
    public BodyTestVideoDiscussAdapter(int layoutResId, @Nullable List<BodyTestVideoDiscussBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyTestVideoDiscussBean.DataBean item) {
        if (item != null) {
            // 名字
            String name = (item.getCreateBy() == null) ? "" : item.getCreateBy();
            // 时间
            String time = (item.getCreateTime() == null) ? "" : item.getCreateTime();
            // 评论内容
            String content = (item.getCommentContent() == null) ? "" : item.getCommentContent();
            // 头像
            String photo = item.getAvatarUrl();
            helper.setText(R.id.tv_rcv_game_discuss_name, name)
                    .setText(R.id.tv_rcv_game_discuss_time, time)
                    .setText(R.id.tv_rcv_game_discuss_content, content);
            // An empty avatar URL falls back to the bundled default image, so every bound row,
            // including a recycled one, gets a fresh avatar load. Both branches use the app's
            // shared request options.
            if (!TextUtils.isEmpty(photo)) {
                Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_game_discuss_photo));
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_game_discuss_photo));
            }
        }
    }
}
