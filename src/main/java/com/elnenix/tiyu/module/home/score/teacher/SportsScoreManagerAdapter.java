/*
 * Binds one summary card of the teacher score manager: a title, the average score, the total and
 * entered counts, and the failing count, with the numbers colored through HTML font tags. Clicks
 * on the info text, the info icon and the input button are registered as child clicks. The code
 * that owns the adapter handles them through the base adapter's item-child click listener.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;

import java.util.List;

public class SportsScoreManagerAdapter extends BaseQuickAdapter<ScoreManagerYearInfoBean, BaseViewHolder> {

    public SportsScoreManagerAdapter(int layoutResId, @Nullable List<ScoreManagerYearInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ScoreManagerYearInfoBean item) {
        // Child clicks are registered before the null check, so they apply even when item is null.
        holder.addOnClickListener(R.id.tv_rcv_sport_score_manager_info).addOnClickListener(R.id.iv_rcv_sport_score_manager_info).addOnClickListener(R.id.tv_rcv_sport_score_manager_input);
        if (item != null) {
            // Html.fromHtml turns the font tags into colored spans. The count line shows the
            // student total, then the number entered, for example 40/35.
            holder.setText(R.id.tv_rcv_sport_score_manager_title, item.getName() == null ? "" : item.getName()).setText(R.id.tv_rcv_sport_score_manager_score, Html.fromHtml("平均分:  <font color='#434343'>" + item.getAvgStud() + "</font>"))
                    .setText(R.id.tv_rcv_sport_score_manager_num, Html.fromHtml("总人数/已录成绩:  <font color='#434343'>" + item.getStudSum() + "/" + item.getYrcj() + "</font>"));
            // A failing count of zero shows the word for "none" in grey instead of 0. Any other
            // count is shown in red, followed by the word for people.
            if (item.getBjg() == 0) {
                holder.setText(R.id.tv_rcv_sport_score_manager_fail_num, Html.fromHtml("不及格:  <font color='#434343'>无</font>"));
            } else {
                holder.setText(R.id.tv_rcv_sport_score_manager_fail_num, Html.fromHtml("不及格:  <font color='#DC5E4F'>" + item.getBjg() + "</font>人"));
            }


        }
    }
}
