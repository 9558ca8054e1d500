/*
 * Lists students with their task counts from AiScoreBean rows, combining data binding for bean and
 * listener with direct view setup in bindData. The gender string chooses both the name's trailing
 * icon and the background of a circle showing the first character of the student's name. The count
 * is shown with a "个" suffix, and the context stored in onCreateViewHolder supplies the icon
 * drawables.
 */
package com.elnenix.tiyu.module.ai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemTaskStuBinding;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;

import java.util.ArrayList;
import java.util.List;

public class TaskStuAdapter extends RecyclerView.Adapter<TaskStuAdapter.MyViewHolder> {
    public Context context;
    public OnClick clickListener;
    public ArrayList<AiScoreBean> data = new ArrayList();

    public TaskStuAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Appends and notifies only the inserted range, starting at the size before the add.
     */
    public void addData(List<AiScoreBean> newData) {
        int count = newData.size();
        int start = data.size();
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

    public void refresh(List<AiScoreBean> newData) {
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
        ItemTaskStuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_task_stu,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemTaskStuBinding binding;

        public MyViewHolder(@NonNull ItemTaskStuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindData(AiScoreBean data, OnClick clickListener) {
            binding.setBean(data);
            binding.setPresenter(clickListener);
            // Only the exact string "1" selects the first icon and the circle selector background;
            // any other value, null included, selects the second icon and the pink circle.
            if (TextUtils.equals("1",data.getStudentSex())) {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.bg_selector_circle_btn);
            } else {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.shape_pink_circle);
            }
            String name=data.getStudentName();

            // substring(0,1) is reached only for a non-empty name, so it cannot go out of range:
            // "Wang" gives "W".
            if(!TextUtils.isEmpty(name)){
                binding.tvFirstName.setText(name.substring(0,1)+"");
            }else{
                // An empty or null name sets empty text, which also clears the initial a recycled
                // row showed before.
                binding.tvFirstName.setText("");
            }
            // The count is turned into text with the "个" suffix, so a count of 12 reads as "12个".
            binding.tvScore.setText(data.getCount()+"个");

        }
    }

    public interface OnClick {

        public void onClick(View view, AiScoreBean data);
    }
}
