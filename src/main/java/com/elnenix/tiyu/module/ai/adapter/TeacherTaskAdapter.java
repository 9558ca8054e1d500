/*
 * Lists a teacher's AI tasks, filling each AiTaskBean row with a category background, a colored
 * status label, a target line built from the sex requirement and class count, and the task goal
 * and start and end times. Data binding supplies the bean and presenter, while bindData sets the
 * texts and backgrounds by hand. The context captured in onCreateViewHolder is used to load every
 * drawable.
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
import com.elnenix.tiyu.databinding.ItemTeacherClassTaskBinding;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherTaskAdapter extends RecyclerView.Adapter<TeacherTaskAdapter.MyViewHolder> {
    public Context context;
    public OnClick clickListener;
    public ArrayList<AiTaskBean> data = new ArrayList();

    public TeacherTaskAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Adds first and then derives the start index from the new size minus count, equal to the old
     * size.
     */
    public void addData(List<AiTaskBean> newData) {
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

    public void refresh(List<AiTaskBean> newData) {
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
        ItemTeacherClassTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_teacher_class_task,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemTeacherClassTaskBinding binding;

        public MyViewHolder(@NonNull ItemTeacherClassTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindData(AiTaskBean data, OnClick clickListener) {
            binding.setBean(data);
            // Same three category codes as the student task list; anything else clears the
            // background.
            if ("AI_TS".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_jump_task));
            } else if ("AI_GTT".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_leg_lift_task));
            } else if ("AI_KHT".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_jump_on_and_off_task));
            } else {
                binding.viewRoot.setBackground(null);
            }


            // Running status "2" shows the blue "in progress" label, "1" the yellow "not started"
            // label and "0" the gray "ended" label; any other value hides the label with INVISIBLE
            // so it keeps its space.
            if ("2".equals(data.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_r8_half_top));
                binding.tvStatus.setText("进行中");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else if ("1".equals(data.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_yellow_r8_half_top));
                binding.tvStatus.setText("未开始");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else if ("0".equals(data.getTaskRunningStatus())) {
                binding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_r8_half_top));
                binding.tvStatus.setText("已结束");
                binding.tvStatus.setVisibility(View.VISIBLE);
            } else {
                binding.tvStatus.setVisibility(View.INVISIBLE);
            }

            // Sex "1" is shown as male, "2" as female, and any other value as all; the class count
            // is appended with the "个" suffix, so 3 classes read as "3个".
            if ("1".equals(data.getSex())) {
                binding.tvTaskTarget.setText("性别要求:" + "男" + "   任务班级:" + data.getClassCount() + "个");
            } else if ("2".equals(data.getSex())) {
                binding.tvTaskTarget.setText("性别要求:" + "女" + "   任务班级:" + data.getClassCount() + "个");
            } else {
                binding.tvTaskTarget.setText("性别要求:" + "全部" + "   任务班级:" + data.getClassCount() + "个");
            }
            // The task goal and the start and end times are shown as the bean supplies them, each
            // after a fixed label.
            binding.tvTaskInfo.setText("任务目标:" + data.getTaskTarget());
            binding.tvStartTime.setText("开始时间:" + data.getStartTime());
            binding.tvEndTime.setText("结束时间:" + data.getEndTime());

            binding.setPresenter(clickListener);

        }
    }

    public interface OnClick {

        public void onClick(View view, AiTaskBean data);
    }
}
