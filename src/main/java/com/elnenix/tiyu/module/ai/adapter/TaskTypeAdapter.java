/*
 * Shows AI task types as a row of buttons, handing each AiTaskTypeBean, its position and the
 * listener to the row layout through data binding. The type code picks the button's background
 * selector, with one selector serving as the fallback for every unmatched code. The click callback
 * receives only the position, so the caller maps it back to the item in data.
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
import com.elnenix.tiyu.databinding.ItemAiTaskTypeBinding;
import com.elnenix.tiyu.module.ai.bean.AiTaskTypeBean;

import java.util.ArrayList;
import java.util.List;

public class TaskTypeAdapter extends RecyclerView.Adapter<TaskTypeAdapter.MyViewHolder> {
    public Context context;
    public OnClick clickListener;
    public ArrayList<AiTaskTypeBean> data = new ArrayList();

    public TaskTypeAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * The start index is computed after addAll: with 3 existing and 2 new items the size is 5, so
     * positions 3 and 4 are announced.
     */
    public void addData(List<AiTaskTypeBean> newData) {
        int count = newData.size();
        data.addAll(newData);
        notifyItemRangeInserted(getItemCount() - count, count);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh(List<AiTaskTypeBean> newData) {
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(data.get(position), clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        ItemAiTaskTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ai_task_type,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemAiTaskTypeBinding binding;

        public MyViewHolder(@NonNull ItemAiTaskTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AiTaskTypeBean data, OnClick clickListener, int pos) {
            binding.setBean(data);
            // The position is bound so the layout can pass it to OnClick, the only item
            // information the callback receives.
            binding.setPos(pos);
            binding.setPresenter(clickListener);


            // Two codes have their own selector; every other code, null included, gets the
            // high-leg selector, so an unknown type still gets a background.
            if ("AI_KHT".equals(data.getNameValue())) {
                binding.rbType.setBackground(context.getDrawable(R.drawable.selector_jump_on_and_off));
            } else if ("AI_TS".equals(data.getNameValue())) {
                binding.rbType.setBackground(context.getDrawable(R.drawable.selector_rope_skipping));
            } else {
                binding.rbType.setBackground(context.getDrawable(R.drawable.selector_high_leg));
            }

        }
    }

    public interface OnClick {

        /**
         * Receives the clicked view and the bound position, not the bean; the caller must look the
         * item up in data.
         */
        public void onClick(View view,int pos);
    }
}
