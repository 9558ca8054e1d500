/*
 * Fills one row of the run ranking list from a rank entry: a medal image for the first three rows
 * and a numeric place for the rest, plus the name, distance and avatar. The place shown comes from
 * the row's adapter position, not from the entry, so the order of the data decides each user's
 * displayed rank.
 */
package com.elnenix.tiyu.module.running.runrank;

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
import com.elnenix.tiyu.bean.NewRunRankListBean;

import java.text.DecimalFormat;
import java.util.List;

public class RunRankAdapter extends BaseQuickAdapter<NewRunRankListBean.RankListBean, BaseViewHolder> {

    public DecimalFormat decimalFormat=new DecimalFormat("0.00");

    public RunRankAdapter(int layoutResId, @Nullable List<NewRunRankListBean.RankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewRunRankListBean.RankListBean item) {
        ImageView ivRank = helper.getView(R.id.iv_rcv_runk_rank);   //排名图片
        TextView tvRank = helper.getView(R.id.tv_rcv_runk_rank);    //排名

        // Rows are recycled, so every branch sets the visibility of both views; if one branch
        // skipped a view, a row could show a stale medal or number.
        int position = helper.getPosition();
        if (position==0){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank1);
        }else if (position==1){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank2);
        }else if (position==2){
            ivRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            ivRank.setImageResource(R.mipmap.icon_rank3);
        }else{
            // Example: position 3 hides the image, and the text set further down reads 4.
            ivRank.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
        }

        String photo = item.getAvatarUrl();
        String distance = item.getDistance();
        String name = item.getName();
        // The distance string is shown as given with the kilometre suffix added; a null name
        // becomes an empty label.
        helper.setText(R.id.tv_rcv_runk_distance,distance+"公里");
        helper.setText(R.id.tv_rcv_runk_name, name==null ? "" : name);
        helper.setText(R.id.tv_rcv_runk_rank, (position+1)+"");
        // An empty or null avatar URL falls back to the bundled default picture, so a recycled row
        // never keeps another user's photo.
        if (!TextUtils.isEmpty(photo)){
            Glide.with(mContext)
                    .load(photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView)helper.getView(R.id.iv_rcv_rank_photo));

        }else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView)helper.getView(R.id.iv_rcv_rank_photo));
        }

    }
}
