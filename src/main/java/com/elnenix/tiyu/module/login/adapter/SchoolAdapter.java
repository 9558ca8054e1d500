/*
 * Holds the school rows shown by a RecyclerView and binds each one into an ItemSchoolBinding
 * together with the click callback and its position. Callers either append rows with addData, or
 * replace or empty the list with refresh and clearData. The listType string given at construction
 * then decides, during binding, whether the top divider is shown and what value the show flag
 * receives.
 */
package com.elnenix.tiyu.module.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.databinding.ItemSchoolBinding;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.MyViewHolder> {

    private ArrayList<SchoolListBean> beans = new ArrayList<>();
    private OnClick listener;
    private Context context;
    private String listType;

    public SchoolAdapter(OnClick listener, String listType) {
        this.listener = listener;
        this.listType = listType;
    }

    /**
     * The notify start is computed after addAll, so getItemCount() - size equals the old count;
     * with 3 rows and 2 added, the inserted range starts at 3 with length 2.
     */
    public void addData(List<SchoolListBean> list) {
        int size = list.size();
        beans.addAll(list);
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    public void clearData() {
        beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public interface OnClick {
        void onClick(View v, int pos);
    }

    public void refresh(List<SchoolListBean> list) {
        beans.clear();
        beans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolAdapter.MyViewHolder holder, int position) {
        holder.bindData(beans.get(position), listener, position);
    }

    @NonNull
    @Override
    public SchoolAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemSchoolBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_school, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemSchoolBinding binding;

        public MyViewHolder(@NonNull ItemSchoolBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * pos is the adapter position at bind time and is handed to the layout beside the
         * listener, so a click reports the row this holder was last bound at.
         */
        public void bindData(SchoolListBean bean, OnClick listener, int pos) {
            binding.setBean(bean);
            binding.setPresenter(listener);
            binding.setPos(pos);
            // Only the "school_list" and "search" values change the divider and the show flag; any
            // other listType leaves both as this recycled holder last had them.
            if ("school_list".equals(listType)) {
                binding.viewTopLine.setVisibility(View.VISIBLE);
                if (pos == beans.size()) {
                    binding.setShow(true);
                } else {
                    binding.setShow(false);
                }
            } else if ("search".equals(listType)) {
                binding.viewTopLine.setVisibility(View.GONE);
                binding.setShow(true);
            }
        }
    }
}
