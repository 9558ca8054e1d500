/*
 * Binds each course row of the clock-in list: the course name, the total headcount and the
 * missing-clock-in count. The counts are wrapped in font tags and rendered through Html.fromHtml
 * so only the numbers take the colour. A null name or headcount becomes empty text, and null items
 * are skipped.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClockInManagerListBean;

import java.util.List;

public class ClockInManagerAdapter extends BaseQuickAdapter<ClockInManagerListBean, BaseViewHolder> {


    public ClockInManagerAdapter(int layoutResId, @Nullable List<ClockInManagerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClockInManagerListBean item) {
        if (item != null) {
            String name = item.getName() == null ? "" : item.getName();
            String userNum = item.getUserNum() == null ? "" : item.getUserNum();
            String str_total = "总人数:  <font color='#434343'>" + userNum + "</font>人";
            String str_lose = "缺卡:  <font color='#DC5E4F'>" + item.getUserNotSign() + "</font>人";
            helper.setText(R.id.tv_rcv_clock_in_manager_title, name)
                    .setText(R.id.tv_rcv_clock_in_manager_people_num, Html.fromHtml(str_total))
                    .setText(R.id.tv_rcv_clock_in_manager_lose_num, Html.fromHtml(str_lose));
        }
    }
}
