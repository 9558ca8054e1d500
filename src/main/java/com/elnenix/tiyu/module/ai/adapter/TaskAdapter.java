/*
 * Displays a student's task list, styling each StuTaskBean row from its category and status
 * strings. bindData first picks a background image by category, then resets the overlay before
 * choosing which status markers show, with different rules for type "2" tasks and all other types.
 * Every branch sets each marker it controls, so a recycled row shows nothing left over from an
 * earlier bean. The context is captured in onCreateViewHolder and used by bindData to load
 * drawables.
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
import com.elnenix.tiyu.databinding.ItemClassTaskBinding;
import com.elnenix.tiyu.module.ai.bean.StuTaskBean;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyViewHolder> {
    public Context context;
    public OnClick clickListener;
    public ArrayList<StuTaskBean> data = new ArrayList();

    public TaskAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Appends new items and announces only their range, starting at the old size.
     */
    public void addData(List<StuTaskBean> newData) {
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

    public void refresh(List<StuTaskBean> newData) {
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
        ItemClassTaskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_class_task,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemClassTaskBinding binding;

        public MyViewHolder(@NonNull ItemClassTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(StuTaskBean data, OnClick clickListener) {
            binding.setBean(data);
            // Three category codes map to background images; any other code, null included, clears
            // the background so a recycled row loses its old image.
            if ("AI_TS".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_jump_task));
            } else if ("AI_GTT".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_leg_lift_task));
            } else if ("AI_KHT".equals(data.getCategoryValue())) {
                binding.viewRoot.setBackground(context.getResources().getDrawable(R.mipmap.ic_bg_jump_on_and_off_task));
            } else {
                binding.viewRoot.setBackground(null);
            }
            // Reset before the branches so the overlay starts hidden; only one branch below makes
            // it visible again.
            binding.viewBg.setVisibility(View.GONE);
            String status = data.getTaskRunningStatus();
            String reviewStatus = data.getDoneStatus();
            // Type "2" rows read both the running status and the done status, while all other
            // types decide from the running status alone.
            if ("2".equals(data.getType())) {
                // Running status "1" hides every marker regardless of done status.
                if ("1".equals(status)) {
                    binding.ivStatus.setVisibility(View.GONE);

                    binding.ivStatusDone.setVisibility(View.GONE);
                    binding.viewBg.setVisibility(View.GONE);
                } else if ("2".equals(status)) {

                    binding.ivStatus.setVisibility(View.GONE);
                    binding.viewBg.setVisibility(View.GONE);

                    // With running status "2", the done mark appears only when done status is "0";
                    // the overlay and status icon stay hidden.
                    if ("0".equals(reviewStatus)) {
                        binding.ivStatusDone.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivStatusDone.setVisibility(View.GONE);
                    }
                } else {
                    // Any other running status, including null: done status "0" shows the done
                    // mark, otherwise the status icon and the overlay are shown together.
                    if ("0".equals(reviewStatus)) {
                        binding.ivStatusDone.setVisibility(View.VISIBLE);
                        binding.ivStatus.setVisibility(View.GONE);
                        binding.viewBg.setVisibility(View.GONE);
                    } else {
                        binding.ivStatusDone.setVisibility(View.GONE);
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        binding.viewBg.setVisibility(View.VISIBLE);
                    }
                }

                binding.tvTaskType.setText(data.getCategoryName());
                // INVISIBLE rather than GONE keeps the task name's space, so type "2" rows keep
                // the same layout as other rows.
                binding.tvTaskName.setVisibility(View.INVISIBLE);

            } else {
                binding.viewBg.setVisibility(View.GONE);
                binding.ivStatus.setVisibility(View.GONE);

                // Here the done mark is driven by the running status being "0", not by the done
                // status.
                if ("0".equals(status)) {
                    binding.ivStatusDone.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStatusDone.setVisibility(View.GONE);
                }
                binding.tvTaskName.setVisibility(View.VISIBLE);
                // Progress is appended only for tasks needing more than one attempt: category name
                // plus doneCount 2 and count 5 reads as the name followed by "(2/5)".
                if (data.getCount() > 1) {
                    binding.tvTaskType.setText(data.getCategoryName() + " (" + data.getDoneCount() + "/" + data.getCount() + ")");
                } else {
                    binding.tvTaskType.setText(data.getCategoryName());
                }

            }


            // The presenter is set after all view changes, so the layout's click handlers get this
            // row's listener.
            binding.setPresenter(clickListener);
        }
    }

    public interface OnClick {

        public void onClick(View view, StuTaskBean data);
    }
}
