/*
 * Binds a ranking row according to its list position: the first three rows show a medal image,
 * later rows show the rank number, and every row shows name, distance and avatar.
 */
package com.elnenix.tiyu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.RunRankListBean;

import java.util.List;

/**
 * 旧版跑步排名(总/男/女)的一行: 前三名显示奖牌图, 其余显示名次数字
 */
public class RankAdapter extends BaseQuickAdapter<RunRankListBean, BaseViewHolder> {

    public RankAdapter(int layoutResId, @Nullable List<RunRankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RunRankListBean item) {
        ImageView ivRank = helper.getView(R.id.iv_rcv_runk_rank);   //排名图片
        TextView tvRank = helper.getView(R.id.tv_rcv_runk_rank);    //排名
        int position = helper.getPosition();
        // Both views are set on every bind because rows are recycled, so a row that once showed a
        // medal must hide it again when it is reused further down.
        if (position < 3) {
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            // Position 0 gets the first medal, position 1 the second and position 2 the third.
            ivRank.setImageResource(position == 0 ? R.mipmap.icon_rank1 : position == 1 ? R.mipmap.icon_rank2 : R.mipmap.icon_rank3);
        } else {
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
        }
        String name = item.getName();
        // Distance is shown with a 公里 suffix; a distance of 5 shows as 5公里.
        helper.setText(R.id.tv_rcv_runk_distance, item.getDistance() + "公里");
        helper.setText(R.id.tv_rcv_runk_name, name == null ? "" : name);
        // The rank is the position plus one, so position 4 shows 5; the text is set on medal rows
        // too but stays hidden there.
        helper.setText(R.id.tv_rcv_runk_rank, (position + 1) + "");
        String photo = item.getAvatarUrl();
        // An empty or null avatar URL loads the default photo resource. The cast to Object lets
        // the conditional mix an int resource id with a String URL.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(photo) ? (Object) R.mipmap.icon_default_photo : photo)
                .apply(MyApplication.getRequestOptions())
                .into((ImageView) helper.getView(R.id.iv_rcv_rank_photo));
    }
}
