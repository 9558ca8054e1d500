/*
 * Shows a list of StuApplyModel entries, each bound to an item_apply_team row through data
 * binding. The entries live in items and change only through addData, clearData or refresh, each
 * of which notifies the RecyclerView. On every bind the holder sets the model on the binding, then
 * passes the student-number field, the student-name field and the model to the OnInit listener
 * given at construction.
 */
package com.elnenix.tiyu.module.home.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemApplyTeamBinding;
import com.elnenix.tiyu.module.home.game.bean.StuApplyModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyTeamAdapter extends RecyclerView.Adapter<ApplyTeamAdapter.MyViewHolder> {

    public ArrayList<StuApplyModel> items = new ArrayList<>();
    public Context context;
    public OnInit initListener;

    public ApplyTeamAdapter(OnInit initListener){
        this.initListener = initListener;
    }

    /**
     * Appends after the existing entries, so the inserted range starts at the old size: 3 entries
     * plus 2 new gives a count of 5 and notifies positions 3 and 4.
     */
    public void addData(List<StuApplyModel> list) {
        int size = list.size();
        items.addAll(list);
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Copies the given list's elements into items, so later changes to the caller's list do not
     * reach the adapter until refresh or addData runs again.
     */
    public void refresh(List<StuApplyModel> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        StuApplyModel dataModel = items.get(position);
        holder.bindData(dataModel, initListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemApplyTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apply_team, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemApplyTeamBinding binding;

        public MyViewHolder(@NonNull ItemApplyTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(StuApplyModel model, OnInit mListener) {
            binding.setBean(model);

            // Runs on every bind, including rebinds of recycled holders, so the listener can
            // receive the same pair of EditText views with a different model each time.
            mListener.onInitTeam(binding.etStuNo, binding.etStuName, model);
        }
    }

    /**
     * Receives the student-number field, the student-name field and the row's model, in that
     * order.
     */
    public interface OnInit {
        void onInitTeam(EditText text, EditText text2, StuApplyModel model);
    }


}
