/*
 * Holds ClassBean rows for a RecyclerView that uses the item_set_open_class layout. Rows are
 * appended with addData, replaced with refresh or emptied with clearData. Each method sends the
 * notification that matches its change. Every bind passes the row's bean and the constructor's
 * OnClick into the layout, which decides what is displayed and when onClick(view, bean) is called.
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
import com.elnenix.tiyu.databinding.ItemSetOpenClassBinding;
import com.elnenix.tiyu.module.courseware.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class SetOpenClassAdapter extends RecyclerView.Adapter<SetOpenClassAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<ClassBean> items = new ArrayList<>();
    public OnClick listener;

    public SetOpenClassAdapter(OnClick listener) {
        this.listener = listener;
    }

    /**
     * Appends after the current rows and reports only that range: with 10 rows and 2 added,
     * positions 10 and 11. Null input throws in addAll before any notify.
     */
    public void addData (List<ClassBean> data) {
        int startPos = items.size();
        items.addAll(data);
        this.notifyItemRangeInserted(startPos, data.size());
    }

    public void clearData () {
        items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Whole-list redraw, since the replaced rows do not line up with the old positions.
     */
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
        ItemSetOpenClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_set_open_class,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemSetOpenClassBinding binding;

        public MyViewHolder(@NonNull ItemSetOpenClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The same listener instance goes to every row; the bean passed back by onClick identifies
         * which row was used.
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
