/*
 * Lists single score entries, each row bound to its ScoreItemModel through data binding so the
 * layout reads the name and score itself. It serves as the nested grid inside each HfScoreAdapter
 * row, filled with one term's items through refresh.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemScoreBinding;
import com.elnenix.tiyu.module.home.score.model.ScoreItemModel;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.MyViewHolder> {

    /**
     * getItemCount reads this list's size, so every change must be followed by a notify call.
     */
    public ArrayList<ScoreItemModel> items = new ArrayList<>();
    public OnClick clickListener;
    public Context context;

    public ScoreAdapter() {
    }

    public ScoreAdapter(OnClick listener) {
        this.clickListener = listener;
    }

    public void addData(List<ScoreItemModel> newItems) {
        final int startIndex = getItemCount();
        // Counted before the append: with 3 entries and 2 new ones, positions 3 and 4 are
        // announced as inserted.
        final int itemCount = newItems.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startIndex, itemCount);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<ScoreItemModel> newItems) {
        items.clear();
        // Clears and then copies, so passing this adapter's own items list leaves it empty.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ScoreItemModel item = items.get(position);
        holder.bindData(item, clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored from the parent each time a row is created.
        context = parent.getContext();
        ItemScoreBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_score, parent, false);
        return new MyViewHolder(binding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemScoreBinding binding;
        public MyViewHolder(@NonNull ItemScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bindData(ScoreItemModel item, OnClick listener) {
            // Setting the bean is all the row needs to show its entry; later setter calls on the
            // same item notify the binding.
            binding.setBean(item);
        }
    }

    public interface OnClick {
        void onClick(View view, String text);
    }
}
