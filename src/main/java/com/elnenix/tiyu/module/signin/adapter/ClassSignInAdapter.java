/*
 * Feeds a RecyclerView with ClassSignInBean rows, each inflated from item_class_sign_in and filled
 * by data binding. Every row gets its bean and the shared OnClick listener as the layout's
 * presenter, so a click reaches the host together with that row's bean. refresh replaces the list,
 * addData appends to it and clearData empties it, and each is followed by the matching change
 * notice.
 */
package com.elnenix.tiyu.module.signin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClassSignInBean;
import com.elnenix.tiyu.databinding.ItemClassSignInBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassSignInAdapter extends RecyclerView.Adapter<ClassSignInAdapter.MyViewHolder> {
    private OnClick listener;
    private ArrayList<ClassSignInBean> items = new ArrayList<>();
    private Context context;
    public ClassSignInAdapter(OnClick listener) {
        this.listener = listener;
    }

    public void addData(List<ClassSignInBean> list) {
        // dataStart is the number of new items, so after addAll the first new position is the new
        // count minus it. For example, 10 existing plus 5 new gives 15 - 5 = 10, so positions 10
        // to 14 are announced.
        int dataStart = list.size();
        items.addAll(list);
        notifyItemRangeInserted(getItemCount() - dataStart, dataStart);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<ClassSignInBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();
        ItemClassSignInBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_class_sign_in, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemClassSignInBinding binding;

        public MyViewHolder(@NonNull ItemClassSignInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ClassSignInBean classSignInBean, OnClick listener) {
            binding.setBean(classSignInBean);
            binding.setPresenter(listener);
        }
    }

    /**
     * Implemented by the host screen; the same instance is passed to every row.
     */
    public interface OnClick {
        void onClick(View view, ClassSignInBean bean);
    }
}
