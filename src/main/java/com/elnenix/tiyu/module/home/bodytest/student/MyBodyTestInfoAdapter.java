/*
 * Renders each ScoreInfoBean as a collapsible row. A row shows the item name with its score, the
 * measured result, a photo, the unit, a grade label and a MyView range bar. The first position
 * starts expanded and the others start collapsed. Tapping a row toggles its detail area, and the
 * remark appears only on expanding. The open or closed state is kept only in view visibility and
 * is reset on every bind.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.widget.MyView;

import java.util.List;

public class MyBodyTestInfoAdapter extends BaseQuickAdapter<MyBodyTestInfoBean.ScoreInfoBean, BaseViewHolder>{
    public MyBodyTestInfoAdapter(int layoutResId, @Nullable List<MyBodyTestInfoBean.ScoreInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, final MyBodyTestInfoBean.ScoreInfoBean item) {
        if (item != null) {
            final LinearLayout llContent = helper.getView(R.id.ll_rcv_my_body_test_info);
            final ImageView ivUp = helper.getView(R.id.iv_rcv_my_body_test_info_up);
            TextView tvDj = helper.getView(R.id.tv_rcv_my_body_test_info_dj);
            MyView myView = helper.getView(R.id.mv_rcv_my_body_test_info_progress);
            final TextView tvBz = helper.getView(R.id.tv_rcv_my_body_test_info_bz);
            // The remark is hidden at bind time and appears only when a tap expands the row.
            tvBz.setVisibility(View.GONE);

            // Only adapter position 0 starts expanded, and a recycled row is reset here on each
            // bind.
            if (helper.getPosition() == 0) {
                ivUp.setBackgroundResource(R.mipmap.icon_up);
                llContent.setVisibility(View.VISIBLE);
            } else {
                ivUp.setBackgroundResource(R.mipmap.icon_down);
                llContent.setVisibility(View.GONE);
            }

            // The listener captures this row's views and item. It checks llContent's current
            // visibility to decide whether to collapse or expand.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (llContent.getVisibility() == View.VISIBLE) {
                        ivUp.setBackgroundResource(R.mipmap.icon_down);
                        llContent.setVisibility(View.GONE);
                        tvBz.setVisibility(View.GONE);
                    } else {
                        ivUp.setBackgroundResource(R.mipmap.icon_up);
                        llContent.setVisibility(View.VISIBLE);
                        String bz = item.getBz();//备注
                        // A null or empty remark stays hidden even when the row is expanded.
                        if (!TextUtils.isEmpty(bz)) {
                            tvBz.setVisibility(View.VISIBLE);
                            tvBz.setText(bz);
                        } else {
                            tvBz.setVisibility(View.GONE);
                        }
                    }
                }
            });

            String name = item.getName() == null ? "" : item.getName();
            String score = item.getScore();
            // For name "Run", score "85" gives "Run(85分)", and an empty score gives "Run(--分)".
            if (TextUtils.isEmpty(score)) {
                helper.setText(R.id.tv_rcv_my_body_test_info_name, name + "(--分)");
            } else {
                helper.setText(R.id.tv_rcv_my_body_test_info_name, name + "(" + score + "分)");
            }

            String result = item.getResult();
            // A null or empty result is shown as "--".
            if (TextUtils.isEmpty(result)) {
                helper.setText(R.id.tv_rcv_my_body_test_info_score, "--");
            } else {
                helper.setText(R.id.tv_rcv_my_body_test_info_score, String.valueOf(result));
            }

            //照片
            String headUrl = item.getHeadUrl();
            // The photo loads only when the URL is non-empty.
            if (!TextUtils.isEmpty(headUrl)) {
                Glide.with(mContext).load(headUrl).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_my_body_test_info_photo));
            }

            String unit = item.getUnit() == null ? "" : item.getUnit() ;
            helper.setText(R.id.tv_rcv_my_body_test_info_unit,unit);

            String colour = item.getColour();
            // A null or empty item colour falls back to "#F5F5F5", which both the range bar and
            // the grade label use.
            if (TextUtils.isEmpty(colour)) {
                colour = "#F5F5F5";
            }

            // The range bar receives the raw result string, which may be null or empty.
            myView.setRange(item.getNs(), item.getDjs(), result, colour);

            if (!TextUtils.isEmpty(colour)) {
                // All four corners of the grade label background are rounded to 2dp and filled
                // with the chosen colour.
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2f)).setSolidColor(Color.parseColor(colour)).build();
                tvDj.setBackground(drawable);
            }
            // The grade text comes straight from getDj.
            tvDj.setText(item.getDj());
        }
    }
}
