/*
 * Renders one list row per month, showing the year-month heading and the month's distance, with a
 * nested list of that month's runs. Each bind creates a fresh SportRunManagerInfoListAdapter for
 * the row's inner RecyclerView.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportRunManagerInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SportRunManagerInfoAdapter extends BaseQuickAdapter<SportRunManagerInfoBean.RankBean, BaseViewHolder> {
    /**
     * Passed on to every nested day adapter.
     */
    public Activity activity;

    public SportRunManagerInfoAdapter(int layoutResId, @Nullable List<SportRunManagerInfoBean.RankBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportRunManagerInfoBean.RankBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rcv_rcv_new_run_record_item_day);
        TextView tvMonth = helper.getView(R.id.tv_rcv_new_run_record_month);
        tvMonth.setText(item.getYear() + "年" + item.getMonth() + "月");
        // Prefixing an empty string turns the distance into a String, so setText receives text
        // rather than a number that could be taken as a resource id.
        helper.setText(R.id.tv_rcv_new_run_record_month_km, "" + item.getMonthKm());
        List<SportRunManagerInfoBean.RankBean.RankListBean> rankList = item.getRankList();

        // each month row gets its own list so rows do not share their day items
        List<SportRunManagerInfoBean.RankBean.RankListBean> dayItems = new ArrayList<>();
        SportRunManagerInfoListAdapter adapter = new SportRunManagerInfoListAdapter(R.layout.item_rcv_run_manager_info_day, dayItems,activity);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off on the inner list so that the outer list handles the
        // scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // A null or empty rankList leaves the new adapter showing its empty list.
        if (null != rankList && !rankList.isEmpty()) {
            dayItems.clear();
            dayItems.addAll(rankList);
            adapter.setNewData(dayItems);
        }
    }
}
