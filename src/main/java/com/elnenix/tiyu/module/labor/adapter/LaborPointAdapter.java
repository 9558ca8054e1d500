/*
 * Binds a list of XqPointBean entries to item_labor_point rows through data binding, one row per
 * academic year and term. Each row shows the year and term, the activity count and the total
 * reward credits. refresh replaces the data, clearData empties it, and addData appends with a
 * range-insert notification starting at the old size.
 */
package com.elnenix.tiyu.module.labor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemLaborPointBinding;
import com.elnenix.tiyu.module.labor.bean.XqPointBean;

import java.util.ArrayList;
import java.util.List;

public class LaborPointAdapter extends RecyclerView.Adapter<LaborPointAdapter.MyViewHolder> {

    public ArrayList<XqPointBean> points = new ArrayList<>();
    public OnClick clickListener;
    public Context context;


    public void refresh(List<XqPointBean> tests) {
        points.clear();
        points.addAll(tests);
        notifyDataSetChanged();
    }

    public void clearData() {
        points.clear();
        notifyDataSetChanged();
    }

    public void addData(List<XqPointBean> datas) {
        // Taken before addAll so that the inserted range begins right after the existing rows.
        int start = points.size();
        points.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return points.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(points.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored from the parent view, though bindData here does not use it.
        this.context = parent.getContext();
        ItemLaborPointBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_labor_point, parent, false);
        return new MyViewHolder(bannerBinding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemLaborPointBinding binding;

        public MyViewHolder(@NonNull ItemLaborPointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(XqPointBean bean, OnClick click) {
            // The year and term values follow the label, separated by a single space.
            binding.tvXnXq.setText("学年学期：" + bean.getXn() +" "+ bean.getXq());
            binding.tvJoinCnt.setText(bean.getActivityCount() +"个");
            binding.tvPoint.setText(bean.getTotalRewardCredits() + "分");
        }
    }


    public interface OnClick {
        // view 用来判断哪一个控件被点击了
        void onClick(View view, String id);
    }


}
