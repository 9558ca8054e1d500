/*
 * Shows run check results in a RecyclerView, one row per RunStateItemBean, each with an image and
 * a pass or fail icon. Callers replace the rows with refresh, append rows with addData or empty
 * the list with clearData, and each of these then tells RecyclerView what changed. The Context
 * captured when rows are created is reused when rows are bound, to load images with Glide.
 */
package com.elnenix.tiyu.module.running.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.ItemRunStateBinding;
import com.elnenix.tiyu.module.running.model.RunStateItemBean;

import java.util.ArrayList;
import java.util.List;

public class RunStateAdapter extends RecyclerView.Adapter<RunStateAdapter.MyViewHolder>{
    /**
     * Backing list read by getItemCount and onBindViewHolder; refresh, addData and clearData
     * change it and then send the matching notify call.
     */
    ArrayList<RunStateItemBean> items = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read in bindData, which works because RecyclerView creates a
     * holder before it binds one.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRunStateBinding binding;

        public MyViewHolder(@NonNull ItemRunStateBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bindData(RunStateItemBean bean) {
            binding.setBean(bean);

            String itemUrl = bean.getUrl();
            // A null or empty url loads a bundled image instead, so a recycled row still gets an
            // image replaced for its new item.
            if (!(TextUtils.isEmpty(itemUrl))) {
                Glide.with(context).load(itemUrl).apply(MyApplication.getRequestOptions()).into(binding.ivRunItem);
            } else {
                Glide.with(context).load(R.mipmap.icon_run_tips_num).apply(MyApplication.getRequestOptions()).into(binding.ivRunItem);
            }

            // Constant-first equals is null-safe: a null flag or any value other than "Y" shows
            // the fail icon.
            if ("Y".equals(bean.getIsStandard())) {
                binding.ivItemPassState.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            } else {
                binding.ivItemPassState.setBackgroundResource(R.mipmap.icon_run_tips_no);
            }
        }
    }

    public void refresh(List<RunStateItemBean> list) {
        // Copies the elements into the adapter's own list, so later edits to the caller's list do
        // not reach the adapter; a null list throws NullPointerException.
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and reports only the new range: with 3 rows and a list of 2,
     * start is 3 and size is 2, so positions 3 and 4 are inserted and existing rows are not
     * rebound.
     */
    public void addData(List<RunStateItemBean> list) {
        int size = list.size();
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, size);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRunStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_run_state, parent, false);
        return new MyViewHolder(binding);
    }

}
