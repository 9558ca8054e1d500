/*
 * Shows a list of term score blocks, each row bound to its term through data binding and holding
 * its own three-column grid of single scores. The activity feeds whole lists through refresh or
 * addData. onCreateViewHolder records the parent's context, which bindData then uses to build each
 * nested grid; RecyclerView creates a row before it binds one, so the context is set by then.
 */
package com.elnenix.tiyu.module.home.score.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemRcvMyScoreHfBinding;
import com.elnenix.tiyu.module.home.score.model.ScoreTermModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HfScoreAdapter extends RecyclerView.Adapter<HfScoreAdapter.MyViewHolder> {

    /**
     * getItemCount reads this list's size, so every change must be followed by a notify call.
     */
    public ArrayList<ScoreTermModel> items = new ArrayList<>();
    /**
     * Null when the no-argument constructor is used; it is passed to each row's binding as the
     * presenter either way.
     */
    public OnClick clickListener;
    public Context context;
    public DecimalFormat scoreFormat = new DecimalFormat ( "0.00" );
    public HfScoreAdapter() {
    }

    public HfScoreAdapter(OnClick listener) {
        this.clickListener = listener;
    }

    public void addData(List<ScoreTermModel> newItems) {
        // Taken before the append: with 4 rows and 2 new ones, positions 4 and 5 are announced as
        // inserted.
        final int startIndex = getItemCount();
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

    public void refresh(List<ScoreTermModel> newItems) {
        // Replaces everything and redraws every row; a null list makes addAll throw after the old
        // rows have already been cleared.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ScoreTermModel item = items.get(position);
        holder.bindData(item, clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for the grid manager built in bindData; each new row overwrites it with the same
        // parent's context.
        context = parent.getContext();
        ItemRcvMyScoreHfBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_rcv_my_score_hf, parent, false);
        return new MyViewHolder(binding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemRcvMyScoreHfBinding binding;
        public MyViewHolder(@NonNull ItemRcvMyScoreHfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ScoreTermModel item, OnClick listener, int position) {
            binding.setBean(item);
            binding.setPresenter(listener);
            // The total is written straight to the label after a fixed prefix, since the term
            // model does not notify when the total changes.
            binding.tvRcvMyScoreHfTotalScore.setText ( "总成绩: "+item.getTotalStudentScore ( ) );
            // A new three-column manager and a new nested adapter are built on every bind,
            // including rebinds of recycled rows, so nothing from a row's previous term carries
            // over.
            GridLayoutManager gm = new GridLayoutManager ( context, 3);
            binding.setLayoutManager(gm);
            ScoreAdapter adapter = new ScoreAdapter (  );
            binding.setAdapter ( adapter );
            // Filled after it is attached, so the nested grid draws this term's items.
            adapter.refresh ( item.getList () );
        }
    }

    public interface OnClick {
        void onClick(View view, ScoreTermModel item);
    }
}
