/*
 * Fills each video row with its name, play count and cover image for BaseQuickAdapter, which calls
 * convert once per visible row.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BodyTestVideoListBean;

import java.util.List;

public class BodyTestVideoAdapter extends BaseQuickAdapter<BodyTestVideoListBean, BaseViewHolder> {
    public BodyTestVideoAdapter(int layoutResId, @Nullable List<BodyTestVideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BodyTestVideoListBean item) {
        if (item != null) {
            // A null name shows as empty text, and the count is prefixed with a label, so a count
            // of 1200 shows as "播放量: 1200".
            String name = (item.getVideoName() == null) ? "" : item.getVideoName();
            int playNum = item.getVideoViewNum();
            String photo = item.getCoverImg();
            helper.setText(R.id.tv_rcv_body_test_video_name, name)
                    .setText(R.id.tv_rcv_body_test_video_play_num, "播放量: " + playNum);
            // Glide loads the cover with the app's shared request options only when the URL is
            // non-empty; otherwise no load is started.
            if (!TextUtils.isEmpty(photo)) {
                RoundedImageView imageView = helper.getView(R.id.iv_rcv_body_test_video);
                Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions()).into(imageView);
            }
        }
    }
}
