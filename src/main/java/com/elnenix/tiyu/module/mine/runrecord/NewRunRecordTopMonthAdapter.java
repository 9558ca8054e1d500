/*
 * Shows each month group as a tab reading "<month>月", and draws an indicator under the tab at
 * checkedPosition. setChecked moves the selection and rebinds every tab. setToPosition lets
 * another part of the screen select the tab whose year and month match a key, then scrolls that
 * tab into view. The fromClick flag blocks that sync while a selection made by a tap is in effect.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;

import java.util.List;

public class NewRunRecordTopMonthAdapter extends BaseQuickAdapter<SportsRunRecordListBean.RankBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first tab starts checked.
     */
    public int checkedPosition;         // 当前选中的位置
    public boolean fromClick;           // 标记当前选择是不是来自于点击

    public NewRunRecordTopMonthAdapter(int layoutResId, @Nullable List<SportsRunRecordListBean.RankBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportsRunRecordListBean.RankBean item) {
        TextView tvTitle = helper.getView(R.id.tv_rcv_new_run_record_top_month);
        TextView tvLine = helper.getView(R.id.tv_rcv_new_run_record_top_indicator);
        int position = helper.getPosition();
        tvTitle.setText(item.getMonth() + "月");
        // The title colour is the same in both branches; only the indicator's visibility shows
        // which tab is checked.
        if (checkedPosition == position) {
            tvTitle.setTextColor(0xff434343);
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(0xff434343);
            tvLine.setVisibility(View.GONE);
        }


    }

    /**
     * 设置选中的Item
     */
    public void setChecked(int position) {
        checkedPosition = position;
        // A full rebind is needed so the previously checked tab also loses its indicator.
        notifyDataSetChanged();
    }


    /**
     * 让指定位置的view在显示区域内
     */
    private void scrollIfNotVisible(int position) {
        // This requires the adapter to be attached to a RecyclerView that uses a
        // LinearLayoutManager; otherwise the cast fails.
        LinearLayoutManager llm = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstVisible = llm.findFirstVisibleItemPosition();
        int lastVisible = llm.findLastVisibleItemPosition();
        // Edge positions also scroll; for example, with tabs 2 to 6 visible, positions 2 and 6
        // scroll and position 4 does not.
        if (position <= firstVisible || position >= lastVisible) {
            llm.scrollToPosition(position);
        }
    }

    /**
     * 联动title的选中状态
     */
    public void setToPosition(String yearmonth) {
        if (fromClick) return; // 来自点击不需要做事件处理
        // 如果进来的是同一个 表明也不需要做事件处理
        if (TextUtils.equals(yearmonth, getData().get(checkedPosition).getYear() + getData().get(checkedPosition).getMonth()))
            return;
        if (TextUtils.isEmpty(yearmonth)) return;
        // The first tab with a matching key is selected; no match leaves the selection unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(yearmonth, getData().get(i).getYear() + getData().get(i).getMonth())) {
                setChecked(i);       // 标记position，和选中效果
                scrollIfNotVisible(i); // 让该item滑动到可见区域
                return;
            }
        }

    }

}
