/*
 * Shows BigTypeBean entries in item_big_type rows through data binding. The entries are held in
 * items and change through addData, clearData or refresh, each notifying the RecyclerView. Binding
 * a row only sets the bean and hands the OnClick listener given at construction to the binding as
 * its presenter, so no view listener is attached in Java code here.
 */
package com.elnenix.tiyu.module.home.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemBigTypeBinding;
import com.elnenix.tiyu.module.home.game.bean.BigTypeBean;

import java.util.ArrayList;
import java.util.List;

public class BigTypeAdapter extends RecyclerView.Adapter<BigTypeAdapter.MyViewHolder> {

    public ArrayList<BigTypeBean> items = new ArrayList<>();
    public Context context;
    public OnClick clickListener;

    public BigTypeAdapter(OnClick clickListener){
        this.clickListener = clickListener;
    }

    public void addData(List<BigTypeBean> list) {
        int size = list.size();
        items.addAll(list);
        // The start index is the old size: 4 entries plus 3 new makes 7 and notifies positions 4
        // to 6.
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    /**
     * Sends a full change notification rather than a ranged removal, so every visible row is
     * redrawn.
     */
    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void refresh(List<BigTypeBean> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BigTypeBean dataModel = items.get(position);
        holder.bindData(dataModel, clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemBigTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_big_type, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemBigTypeBinding binding;

        public MyViewHolder(@NonNull ItemBigTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rebinding a recycled holder overwrites both the bean and the presenter, so nothing from
         * an earlier row carries over.
         */
        public void bindData(BigTypeBean model, OnClick mListener, int position) {
            binding.setBean(model);
            binding.setPresenter(mListener);
        }
    }

    /**
     * Passes the clicked view together with its bean, letting one listener serve every row.
     */
    public interface OnClick {
        void onClick(View view, BigTypeBean bean);
    }


}
