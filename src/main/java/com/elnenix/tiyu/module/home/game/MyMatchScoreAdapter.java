/*
 * Backs a RecyclerView of match-result rows with its own list, items. refresh swaps in a new list
 * and redraws everything. addData appends rows and notifies only the inserted range, and clearData
 * empties the list. Each row is inflated through data binding. MyViewHolder.bindData puts the bean
 * on the row binding and writes a combined name and student-ID label.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyMatchScoreBean;
import com.elnenix.tiyu.databinding.ItemMyMatchScoreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的赛事成绩adapter
 */
public class MyMatchScoreAdapter extends RecyclerView.Adapter<MyMatchScoreAdapter.MyViewHolder> {

    /**
     * Single source for getItemCount and onBindViewHolder. Change it only through addData,
     * clearData or refresh so that RecyclerView is notified.
     */
    public ArrayList<MyMatchScoreBean> items = new ArrayList<>();
    public OnClick clickListener;
    public Context context;

    /**
     * The start index is computed after addAll. For example, 3 rows plus 2 new ones gives a count
     * of 5 and a start of 5 - 2 = 3, covering 2 rows. A null list throws at size().
     */
    public void addData(List<MyMatchScoreBean> moreData) {
        int newAddedSize = moreData.size();// 增加的元素数目
        items.addAll(moreData);
        // 新增元素的起始位置为原列表的末尾
        notifyItemRangeInserted(getItemCount() - newAddedSize, newAddedSize);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //返回列表项条数
        return items.size();
    }
    //用新的数据替换全部列表数据并刷新
    public void refresh(List<MyMatchScoreBean> moreData) {
        // Clears before adding, so the rows become exactly the given list. A null argument throws
        // in addAll. The activity checks for null before it calls this.
        items.clear();
        items.addAll(moreData);
        notifyDataSetChanged();
    }

    public interface OnClick {
        void onClick(View v, String url);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //绑定数据
        holder.bindData(items.get(position),clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten with the parent's context each time a holder is created.
        context = parent.getContext();
        //载入Item布局
        ItemMyMatchScoreBinding headline_item = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_my_match_score, parent,false);
        //生成ViewHolder
        MyViewHolder myViewHolder = new MyViewHolder(headline_item);
        return myViewHolder;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemMyMatchScoreBinding binding;

        public MyViewHolder(@NonNull ItemMyMatchScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bindData(MyMatchScoreBean bean, OnClick listener) {
            binding.setBean(bean);
            // Joins name and ID with a space. For example, name "A" and ID "001" gives "姓名/学号：A
            // 001".
            binding.tvName.setText("姓名/学号："+bean.getStudentName()+" "+bean.getStudentId());
        }


    }
}
