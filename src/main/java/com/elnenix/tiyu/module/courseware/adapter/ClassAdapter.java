/*
 * Keeps an ordered list of ClassBean rows for a RecyclerView and binds each row to the
 * item_select_class data-binding layout. Rows arrive through addData, which appends, or refresh,
 * which replaces. clearData empties the list. The OnClick passed to the constructor is handed,
 * unchanged, to every row binding as its presenter variable.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemSelectClassBinding;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder>{
    public Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; change it only through the methods
     * below so the matching notify call runs with it.
     */
    public ArrayList<ClassBean> items = new ArrayList<>();
    public OnClick listener;

    public ClassAdapter(OnClick listener) {
        this.listener = listener;
    }

    /**
     * Appends in order and reports only the new range: with 4 rows present and 3 added, positions
     * 4 to 6 are inserted. A null list makes addAll throw before any notify.
     */
    public void addData (List<ClassBean> data) {
        int startPos = items.size();
        items.addAll(data);
        this.notifyItemRangeInserted(startPos, data.size());
    }

    public void clearData () {
        items.clear();
        // Every row is gone, so the whole list is reported changed rather than a range.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<ClassBean> datas) {
        items.clear();
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        context = viewGroup.getContext();
        ItemSelectClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_select_class,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectClassBinding binding;

        public MyViewHolder(@NonNull ItemSelectClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only fills the layout's bean and presenter variables; what the row shows and how a tap
         * reaches listener.onClick(view, bean) is decided by the layout.
         */
        public void bindData(ClassBean bean, OnClick listener) {
            binding.setBean(bean);
            binding.setPresenter(listener);
        }
    }

    public interface OnClick {
        void onClick(View view, ClassBean bean);
    }
}
