/*
 * Backs a ranking list of scores built from AiScoreBean rows, where each row's layout gets its
 * bean, its position, the shared show flag and the click listener through data binding. The row
 * position chooses the rank badge: the first three rows get medal images and every later row gets
 * a numeric rank. The context used for image and drawable loading is taken from the parent in
 * onCreateViewHolder and read later by each holder's bindData, so holders rely on creation having
 * run first.
 */
package com.elnenix.tiyu.module.ai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.ItemAiTaskRankBinding;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;

import java.util.ArrayList;
import java.util.List;

public class AiTaskRankAdapter extends RecyclerView.Adapter<AiTaskRankAdapter.MyViewHolder> {
    /**
     * Captured from the RecyclerView parent on every onCreateViewHolder call; bindData uses it for
     * Glide requests and the gender drawables.
     */
    public Context context;
    public OnClick clickListener;
    public ArrayList<AiScoreBean> data = new ArrayList();
    /**
     * Handed unchanged to every row through setShow, so what it toggles is decided by the item
     * layout; it can only be set through the two-argument constructor.
     */
    public boolean show=false;

    public AiTaskRankAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }
    public AiTaskRankAdapter(OnClick clickListener,boolean show) {
        this.clickListener = clickListener;
        this.show=show;
    }

    /**
     * Appends without disturbing existing rows: start is read before addAll, so with 10 rows and 5
     * new ones the notified range is positions 10 to 14.
     */
    public void addData(List<AiScoreBean> newData) {
        int count = newData.size();
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, count);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the whole list and redraws everything, unlike addData which only announces the
     * appended range.
     */
    public void refresh(List<AiScoreBean> newData) {
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The adapter position is passed on because the rank badge and rank number are computed
        // from it, not from a field of the bean.
        holder.bindData(data.get(position), clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        ItemAiTaskRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_ai_task_rank,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemAiTaskRankBinding binding;

        public MyViewHolder(@NonNull ItemAiTaskRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AiScoreBean data, OnClick clickListener, int pos) {
            binding.setBean(data);
            binding.setShow(show);
            binding.setPos(pos);
            binding.setPresenter(clickListener);
            // The avatar request is made only when a URL is present; an empty or null URL skips
            // Glide entirely.
            if (!TextUtils.isEmpty(data.getAvatarUrl())) {
                Glide.with(context).load(data.getAvatarUrl())
                        .apply(MyApplication.getRequestOptions())
                        .into(binding.ivHeader);

            }
            // TextUtils.equals tolerates null, so only the exact string "1" picks the first icon
            // and any other value, null included, picks the second.
            if (TextUtils.equals("1",data.getStudentSex())) {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);

            } else {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
            }
            binding.tvScore.setText(data.getCount() + "个");
            // Positions 0 to 2 show a medal image and hide the number with INVISIBLE, which keeps
            // the text's layout space so the row does not shift.
            if (pos == 0) {
                Glide.with(context).load(R.mipmap.icon_rank1).apply(MyApplication.getRequestOptions()).into(binding.ivRank);
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.INVISIBLE);
            } else if (pos == 1) {
                Glide.with(context).load(R.mipmap.icon_rank2).apply(MyApplication.getRequestOptions()).into(binding.ivRank);
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.INVISIBLE);
            } else if (pos == 2) {
                Glide.with(context).load(R.mipmap.icon_rank3).apply(MyApplication.getRequestOptions()).into(binding.ivRank);
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.INVISIBLE);
            } else {
                // Evaluated left to right, so the integer sum comes first: position 3 becomes 4
                // and then the text "4", giving a 1-based rank.
                binding.tvRank.setText(pos + 1 + "");
                binding.ivRank.setVisibility(View.INVISIBLE);
                binding.tvRank.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnClick {

        public void onClick(View view, AiScoreBean data, int posotion);
    }
}
