/*
 * Shows CanRerunBean warnings in a RecyclerView, each row styled by the bean's type and given the
 * click callback passed to the constructor. Data binding receives both the bean and the callback,
 * so the row layout can report taps together with that row's bean. Rows can be replaced, appended
 * one at a time, removed at position zero or by equality, or cleared, and each change redraws the
 * whole list with notifyDataSetChanged. The Context captured in onCreateViewHolder is used while
 * binding to load drawables and icons.
 */
package com.elnenix.tiyu.module.running.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.ItemRunWarnBinding;
import com.elnenix.tiyu.module.running.model.CanRerunBean;

import java.util.ArrayList;
import java.util.List;

public class RunWarnAdapter extends RecyclerView.Adapter<RunWarnAdapter.MyViewHolder>{
    ArrayList<CanRerunBean> items = new ArrayList<>();
    /**
     * Shared by every row; bindData hands it to each binding as its presenter on every bind.
     */
    OnWarnClick listener;
    private Context context;

    public RunWarnAdapter(OnWarnClick listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRunWarnBinding binding;

        public MyViewHolder(@NonNull ItemRunWarnBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bindData(CanRerunBean bean, OnWarnClick listener) {
            binding.setBean(bean);
            binding.setPresenter(listener);
            // Type "T1" gets the dark red background and white close icon; any other type,
            // including null, gets the black background and red close icon.
            if ("T1".equals(bean.getType())) {
                binding.viewBg.setBackground(context.getResources().getDrawable(R.drawable.bg_dark_red_r6));
                Glide.with(context).load(R.mipmap.ic_close_white).apply(MyApplication.getRequestOptions()).into(binding.ivClose);
            } else {
                binding.viewBg.setBackground(context.getResources().getDrawable(R.drawable.bg_black_r6));
                Glide.with(context).load(R.mipmap.ic_close_red).apply(MyApplication.getRequestOptions()).into(binding.ivClose);
            }
        }
    }

    public void refresh(List<CanRerunBean> list) {
        items.clear();
        items.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Adds one bean at the end; the whole list is redrawn rather than a single inserted position
     * being reported.
     */
    public void addData(CanRerunBean bean) {
        items.add(bean);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position 0; the list must not be empty, because remove(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    public void removeFirst() {
        items.remove(0);
        notifyDataSetChanged();
    }

    /**
     * CanRerunBean defines no equals, so this matches by identity: only the same instance is
     * removed, and a bean not in the list leaves it unchanged.
     */
    public void removeData(CanRerunBean bean) {
        items.remove(bean);
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRunWarnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_run_warn, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Passed to each row's binding as its presenter alongside the row's bean, so a tap can be
     * reported with the view and that bean.
     */
    public interface OnWarnClick {
        void onWarnClick(View view, CanRerunBean bean);
    }
}
