/*
 * Holds the selectable class list in a public ArrayList and renders each entry through a
 * data-bound row layout. addData appends and notifies only the inserted range, while refresh and
 * clearData replace or empty the list and redraw everything. Each bind hands the bean, the shared
 * OnClick listener and the row position to the binding variables. It then picks the checked or
 * unchecked icon from the bean's temporary status.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestAppointClassBean;
import com.elnenix.tiyu.databinding.ItemJtttcSelectClassBinding;

import java.util.ArrayList;
import java.util.List;

public class JTTTCClassAdapter extends RecyclerView.Adapter<JTTTCClassAdapter.MyViewHolder> {
    public Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder. Changes made through the methods
     * below notify the view; direct edits to this public list do not.
     */
    public ArrayList<BodyTestAppointClassBean> data = new ArrayList<>();
    public OnClick listener;
    public JTTTCClassAdapter(OnClick listener) {
        this.listener = listener;
    }

    public void addData(List<BodyTestAppointClassBean> list) {
        // A null list throws here before anything is added. An empty list adds nothing and
        // notifies a zero-length range.
        int size = list.size();
        // 新数据从原有末尾开始插入
        int start = data.size();
        // The start index is read before addAll, so with 5 existing rows and 3 new ones the
        // notification covers positions 5 to 7.
        data.addAll(list);
        notifyItemRangeInserted(start, size);
    }

    /**
     * 清空数据并刷新页面
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh(List<BodyTestAppointClassBean> list) {
        data.clear();
        data.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(data.get(position), listener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This field stays null until the first row holder has been created.
        context = parent.getContext();
        ItemJtttcSelectClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_jtttc_select_class, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemJtttcSelectClassBinding binding;
        public MyViewHolder(@NonNull ItemJtttcSelectClassBinding itemView) {
            super(itemView.getRoot());
            binding = (ItemJtttcSelectClassBinding) itemView;
        }

        public void bindData(BodyTestAppointClassBean o, OnClick listener, int position) {
            binding.setBean(o);
            binding.setPresenter(listener);
            binding.setPos(position);
            if(o.isTempStatus()) binding.ivStatus.setImageResource(R.mipmap.jtttc_select_sel);
            else binding.ivStatus.setImageResource(R.mipmap.jtttc_select_unsel);
        }
    }

    public interface OnClick {
        void onClick(View v, BodyTestAppointClassBean bean, int pos);
    }
}
