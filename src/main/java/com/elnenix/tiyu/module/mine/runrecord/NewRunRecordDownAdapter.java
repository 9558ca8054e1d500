/*
 * Renders one row per RankBean month: a year-and-month heading, the month's distance, and a nested
 * list of that month's day entries. Each bind builds a fresh day list and NewRunRecordDayAdapter
 * for the row's inner RecyclerView, so a recycled row does not keep the days of the month it
 * showed before.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;

import java.util.ArrayList;
import java.util.List;

public class NewRunRecordDownAdapter extends BaseQuickAdapter<SportsRunRecordListBean.RankBean , BaseViewHolder> {

    public Activity activity;
    public List<SportsRunRecordListBean.RankBean.RankListBean> dayList = new ArrayList<>();

    public NewRunRecordDownAdapter(int layoutResId, @Nullable List<SportsRunRecordListBean.RankBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, SportsRunRecordListBean.RankBean item) {
        RecyclerView mRecyclerView = helper.getView(R.id.rcv_rcv_new_run_record_item_day);

        TextView textMonth = helper.getView(R.id.tv_rcv_new_run_record_month);
        // Joins year and month with the 年 and 月 characters, so a month value of 7 makes the
        // heading end in "7月".
        textMonth.setText(item.getYear() + "年"+ item.getMonth() + "月"  );

        // Prefixing an empty string hands the distance to setText as text.
        helper.setText(R.id.tv_rcv_new_run_record_month_km, ""+item.getMonthKm());

        List<SportsRunRecordListBean.RankBean.RankListBean> rankList = item.getRankList();

        // each month row needs its own list, the nested adapter keeps a reference to it
        dayList = new ArrayList<>();
        // The stored activity must be a NewRunRecordActivity; any other Activity makes this cast
        // throw ClassCastException.
        NewRunRecordDayAdapter runRecordRankAdapter = new NewRunRecordDayAdapter(R.layout.item_new_run_record_day, dayList, (NewRunRecordActivity) activity);
        mRecyclerView.setAdapter(runRecordRankAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        // With a null or empty rankList the inner list keeps no rows.
        if (rankList != null && !rankList.isEmpty()) {

            dayList.clear();
            dayList.addAll(rankList);
            runRecordRankAdapter.setNewData(dayList);
        }

    }


}
