/*
 * RecyclerView adapter that shows one data-bound row per month entry (RankBean). Each row shows
 * the year and month and an optional monthly kilometre figure, and it hosts a nested list of that
 * month's day entries built with NewRunRecordDayAdapter. The owner replaces, appends or clears the
 * rows through refresh, addData and clearData, and sets clickListener, which is passed to each row
 * binding as its presenter.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;
import com.elnenix.tiyu.databinding.ItemNewRunRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class RunRecordDownAdapter extends RecyclerView.Adapter<RunRecordDownAdapter.MyViewHolder> {

    /**
     * Backing list for all row positions. getData returns this same instance, so edits made
     * through it bypass the notify calls.
     */
    public ArrayList<SportsRunRecordListBean.RankBean> data = new ArrayList<>();

    /**
     * Static accessor the inner holder uses to reach the outer adapter's activity for the nested
     * day adapter.
     */
    public static NewRunRecordActivity getActivity(RunRecordDownAdapter instance) {
        return instance.activity;
    }

    public NewRunRecordActivity activity;
    public Context context;
    /**
     * Read at bind time, so rows already bound keep the listener they had. It may be null if never
     * set.
     */
    public OnClick clickListener;

    public RunRecordDownAdapter(NewRunRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces every row and redraws the whole list. The list argument must be non-null because
     * addAll would throw.
     */
    public void refresh(List<SportsRunRecordListBean.RankBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The insert start is computed after addAll. With 10 rows and 3 new ones, getItemCount is 13,
     * so the range starts at 10 with count 3.
     */
    public void addData(List<SportsRunRecordListBean.RankBean> list) {
        int size = list.size();

        data.addAll(list);

        notifyItemRangeInserted(getItemCount() - size, size);
    }

    public ArrayList<SportsRunRecordListBean.RankBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(data.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Records the context of the most recent parent that created a holder.
        context = parent.getContext();
        ItemNewRunRecordBinding itemNewRunRecordBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_run_record, parent, false);
        return new MyViewHolder(itemNewRunRecordBinding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemNewRunRecordBinding binding;

        public MyViewHolder(@NonNull ItemNewRunRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the binding variables first, then writes the texts the layout does not bind itself.
         */
        public void bindData(SportsRunRecordListBean.RankBean bean, OnClick clickListener) {
            binding.setBean(bean);
            binding.setPresenter(clickListener);
            String month = bean.getMonth();

            // Joins year and month with the 年 and 月 characters. A null month would appear as
            // "null".
            binding.tvRcvNewRunRecordMonth.setText(bean.getYear() + "年" + month + "月");
            // A null or empty monthKm hides the figure and its companion view. INVISIBLE keeps
            // their space so rows stay aligned.
            if (!TextUtils.isEmpty(bean.getMonthKm())) {
                binding.tvRcvNewRunRecordMonthKm.setText(bean.getMonthKm());
                binding.tvRcvNewRunRecordMonthKm.setVisibility(View.VISIBLE);
                binding.tv.setVisibility(View.VISIBLE);
            } else {
                binding.tvRcvNewRunRecordMonthKm.setVisibility(View.INVISIBLE);
                binding.tv.setVisibility(View.INVISIBLE);
            }


            //第二个列表加载数据
            List<SportsRunRecordListBean.RankBean.RankListBean> rankList = bean.getRankList();
            // A fresh day adapter is created on every bind. The outer activity reaches it through
            // the static accessor, because this code runs inside the inner class.
            BaseQuickAdapter<SportsRunRecordListBean.RankBean.RankListBean, BaseViewHolder> baseQuickAdapter = new NewRunRecordDayAdapter(R.layout.item_new_run_record_day, rankList, RunRecordDownAdapter.getActivity(RunRecordDownAdapter.this));
            binding.rcvRcvNewRunRecordItemDay.setAdapter(baseQuickAdapter);
            // Stops the inner list from handling scroll gestures separately from the outer list.
            binding.rcvRcvNewRunRecordItemDay.setNestedScrollingEnabled(false);
            baseQuickAdapter.setNewData(rankList);


        }
    }

    /**
     * Row click callback that receives the clicked view and the whole month entry. It is handed to
     * each binding as the presenter variable.
     */
    public interface OnClick {
        void onClick(View view, SportsRunRecordListBean.RankBean item);
    }

}
