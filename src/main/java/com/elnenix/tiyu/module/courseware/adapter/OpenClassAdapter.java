/*
 * Displays ClassInfoBean rows through item_open_class, with no click handling: each bind only
 * hands the bean to the layout, which decides what is shown. Rows are appended with addData,
 * replaced with refresh, or removed with clearData, and each method sends its matching
 * RecyclerView notification.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemOpenClassBinding;
import com.elnenix.tiyu.module.courseware.bean.ClassInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OpenClassAdapter extends RecyclerView.Adapter<OpenClassAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<ClassInfoBean> items = new ArrayList<>();

    /**
     * The range starts at the old size; appending an empty list reports a zero-length range and
     * changes nothing on screen.
     */
    public void addData (List<ClassInfoBean> data) {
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
     * Full redraw rather than a range update, because the old and new rows share no positions.
     */
    public void refresh(List<ClassInfoBean> datas) {
        items.clear();
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        context = viewGroup.getContext();
        ItemOpenClassBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_open_class,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemOpenClassBinding binding;

        public MyViewHolder(@NonNull ItemOpenClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Setting the bean is the whole bind; no listener is involved.
         */
        public void bindData(ClassInfoBean bean) {
            binding.setBean(bean);
        }
    }
}
