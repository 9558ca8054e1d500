/*
 * Backs a RecyclerView list of per-class body-test summaries. Rows live in one list: addData
 * appends to it, and clearData or refresh replace it, each followed by the matching adapter
 * notification so the RecyclerView redraws the right rows. onCreateViewHolder inflates the
 * data-bound item layout. bindData hands each row its model and the click listener, then writes
 * the class name and four headcounts.
 */
package com.elnenix.tiyu.module.scoremange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemBodytestClassBinding;
import com.elnenix.tiyu.module.scoremange.model.BodyTestClassModel;

import java.util.ArrayList;
import java.util.List;

public class BodyTestClassAdapter extends RecyclerView.Adapter<BodyTestClassAdapter.MyViewHolder> {
    /**
     * Holds every row in display order. getItemCount and onBindViewHolder read it directly, so any
     * outside change to it also needs an adapter notification.
     */
    public ArrayList<BodyTestClassModel> classModels = new ArrayList<>();
    public Context context;
    public OnClick clickListener;

    public interface OnClick {

        void onClick(View view, BodyTestClassModel bean);
    }

    public BodyTestClassAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public void addData(List<BodyTestClassModel> datas) {
        int len = datas.size();
        classModels.addAll(datas);
        // After addAll the size already includes the new items, so size minus len is the old size.
        // With 3 rows and 2 added, positions 3 and 4 are reported as inserted. A null list throws
        // at datas.size() before anything changes.
        notifyItemRangeInserted(getItemCount() - len, len);
    }

    public void clearData() {
        classModels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classModels.size();
    }

    public void refresh(List<BodyTestClassModel> data) {
        classModels.clear();
        classModels.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(classModels.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBodytestClassBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_bodytest_class, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemBodytestClassBinding binding;


        public MyViewHolder(@NonNull ItemBodytestClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(BodyTestClassModel bean, OnClick clickListener) {
            binding.setBean(bean);
            binding.setPresenter(clickListener);

            binding.tvClassName.setText(bean.getClassName());
            // Each count is shown with 人 appended, so a value of 12 reads 12人.
            binding.tvStuCnt.setText(bean.getCountStu() + "人");
            binding.tvCompleteCnt.setText(bean.getFinish() + "人");
            binding.tvUncompleteCnt.setText(bean.getMiss() + "人");
            binding.tvNoneedCnt.setText(bean.getCountFree() + "人");
        }
    }

}
