/*
 * Shows a list of ClassBean entries whose row layout is filled entirely by data binding from the
 * bean and the click listener. The adapter only keeps the list and sends RecyclerView change
 * notices when it is appended to, cleared or replaced; all display and click wiring lives in the
 * item layout.
 */
package com.elnenix.tiyu.module.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemClassAiTaskBinding;
import com.elnenix.tiyu.module.ai.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.MyViewHolder> {
    public Context context;
    public OnClick clickListener;
    public ArrayList<ClassBean> data = new ArrayList();

    public SelectClassAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * start is read through getItemCount before addAll, so it is the index of the first new row;
     * with 4 rows and 3 new ones, positions 4 to 6 are announced.
     */
    public void addData(List<ClassBean> newData) {
        int count = newData.size();
        int start = getItemCount();
        data.addAll(newData);
        notifyItemRangeInserted(start, count);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the same list instance, then redraws every row.
     */
    public void refresh(List<ClassBean> newData) {
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(data.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        ItemClassAiTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_class_ai_task,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemClassAiTaskBinding binding;

        public MyViewHolder(@NonNull ItemClassAiTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * No view is touched directly; the layout reads the bean and calls the presenter, so any
         * per-row display logic must be added there.
         */
        public void bindData(ClassBean data, OnClick clickListener) {
            binding.setBean(data);
            binding.setPresenter(clickListener);


        }
    }

    /**
     * Implemented by the screen and bound into each row as its presenter; the layout decides which
     * views call it.
     */
    public interface OnClick {

        public void onClick(View view, ClassBean data);
    }
}
