/*
 * Lists the answer options of one question as radio items bound to QaOptionsBean. The editable
 * flag chosen at construction decides every bind: editable rows enable the radio and report clicks
 * with the whole option list, while read-only rows disable it and show the stored answer. refresh
 * replaces the options and addData appends with a ranged notify.
 */
package com.elnenix.tiyu.module.qa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemQaSelectItemBinding;
import com.elnenix.tiyu.module.qa.bean.QaOptionsBean;

import java.util.ArrayList;
import java.util.List;

public class QaSelectAdapter extends RecyclerView.Adapter<QaSelectAdapter.MyViewHolder> {

    public ArrayList<QaOptionsBean> options = new ArrayList<>();
    public Context context;
    public OnSelected listener;
    public boolean editable;

    public interface OnSelected {
        void onChecked(View view, ArrayList<QaOptionsBean> options, QaOptionsBean bean);
    }

    /**
     * @param editable 选项 RB 默认点击的状态
     */
    public QaSelectAdapter(boolean editable, OnSelected listener) {
        this.editable = editable;
        this.listener = listener;
    }

    /**
     * The new items are the last addLists.size() positions after the add, so the insert range
     * starts at the old count.
     */
    public void addData(List<QaOptionsBean> addLists) {
        int start = addLists.size();
        options.addAll(addLists);
        notifyItemRangeInserted(getItemCount() - start, start);
    }

    public void clearData() {
        options.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void refresh(List<QaOptionsBean> data) {
        options.clear();
        options.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QaSelectAdapter.MyViewHolder holder, int position) {
        holder.bindData(options.get(position), listener);
    }

    @NonNull
    @Override
    public QaSelectAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemQaSelectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_qa_select_item, parent, false);
        return new QaSelectAdapter.MyViewHolder(binding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemQaSelectItemBinding binding;

        public MyViewHolder(@NonNull ItemQaSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(QaOptionsBean bean, OnSelected listener) {

            binding.setBean(bean);
            // Checked on each bind, so changing the public editable field affects only rows bound
            // afterwards.
            if (editable) {
                binding.rbItem.setEnabled(true);
                binding.rbItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the adapter's own options list, not a copy, so the listener sees
                        // every option next to the clicked one and its changes to those beans show
                        // on later binds.
                        listener.onChecked(v, options, bean);
                    }
                });
            } else {
                // Read-only rows show the stored answer: "Y" stays "Y" and anything else, null
                // included, becomes "N"; the setter notifies the binding, so the radio state
                // follows.
                bean.setUnSubmitAnswer("Y".equals(bean.getAnswer()) ? "Y" : "N");
                binding.rbItem.setEnabled(false);
            }
        }
    }
}
