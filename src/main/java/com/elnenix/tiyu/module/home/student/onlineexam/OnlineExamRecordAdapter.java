/*
 * Renders one exam record row: the title, the publish time window, the total, pass and own scores,
 * and a pass/fail badge. The badge reads isPass and turns green for pass or red for fail. Each
 * color has a rounded, mostly transparent background of the same hue.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.OnlineExamRecordListBean;

import java.util.List;

/**
 * 在线考试记录
 */
public class OnlineExamRecordAdapter extends BaseQuickAdapter<OnlineExamRecordListBean, BaseViewHolder> {

    public OnlineExamRecordAdapter(int layoutResId, @Nullable List<OnlineExamRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OnlineExamRecordListBean item) {
        // The time line joins start and end with " - ", and the own score becomes text by
        // concatenation with an empty string.
        helper.setText(R.id.tv_rcv_online_exam_record_title, item.getPublishName())
              .setText(R.id.tv_rcv_online_exam_record_time, item.getPublishStartTime() + " - " + item.getPublishEndTime())
              .setText(R.id.tv_rcv_online_exam_record_total_score, "总分: " + item.getTotalScore())
              .setText(R.id.tv_rcv_online_exam_record_pass_score, "及格分: " + item.getPassScore())
              .setText(R.id.tv_rcv_online_exam_record_my_score, "" + item.getTestScore());
        TextView tvIsPass = helper.getView(R.id.tv_rcv_online_exam_record_is_pass);
        // Only the exact string "1" counts as passed; null, "0" or any other value shows the fail
        // badge.
        if (TextUtils.equals("1", item.getIsPass())) {
            tvIsPass.setText("及格");
            // The background's 0x1A alpha is about 10% opacity over the same color as the text,
            // and the corners are 2dp converted to pixels.
            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2)).setSolidColor(0x1A45BC64).build();
            tvIsPass.setTextColor(0xFF45BC64);
            tvIsPass.setBackground(drawable);
        } else {
            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2)).setSolidColor(0x1ADC5E4F).build();
            tvIsPass.setText("不及格");
            tvIsPass.setTextColor(0xFFDC5E4F);
            tvIsPass.setBackground(drawable);
        }
    }
}
