/*
 * RecyclerView adapter for ranking rows, each data-bound to an AISportRankBean showing name,
 * mileage, rank and avatar. The first three positions show a medal image in place of the rank
 * number, and later positions show the number as text. Avatars load through Glide with the
 * application's shared request options, falling back to a default picture when the bean has no
 * avatar URL. The list is replaced through refresh, appended through addData or emptied with
 * clearData, and each of these notifies RecyclerView.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.AISportRankBean;
import com.elnenix.tiyu.databinding.ItemRcvAisportRankBinding;

import java.util.ArrayList;
import java.util.List;

public class AISportRankAdapter extends RecyclerView.Adapter<AISportRankAdapter.MyViewHolder> {
    public ArrayList<AISportRankBean> items = new ArrayList<>();
    public OnClick clickListener;
    public Context context;
    public AISportRankAdapter(){
    }
    /**
     * The inserted range starts at the new count minus the added size, so 10 items plus 4 new ones
     * notify positions 10 to 13.
     */
    public void addData(List<AISportRankBean> datas) {
        final int size = datas.size();
        items.addAll(datas);
        notifyItemRangeInserted(getItemCount() - size, size);
    }
    public void clearData() {
        items.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<AISportRankBean> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.bindData(items.get(position), clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for Glide in bindData, so it has to be set before any row is bound, which
        // onCreateViewHolder ensures.
        context = parent.getContext();
        ItemRcvAisportRankBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_rcv_aisport_rank, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemRcvAisportRankBinding binding;
        public MyViewHolder(@NonNull ItemRcvAisportRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AISportRankBean s, OnClick clickListener, int position) {
            //绑定数据到布局上
            binding.setBean(s);
            ImageView ivRcvRunkRank = binding.ivRcvRunkRank;
            TextView tvRcvRunkRank = binding.tvRcvRunkRank;
            // The choice goes by adapter position, not by getRank: positions 0, 1 and 2 get
            // icon_rank1, icon_rank2 and icon_rank3. Every branch sets both views' visibility, so
            // a recycled row never keeps the other state.
            if (position == 0) {
                ivRcvRunkRank.setVisibility(View.VISIBLE);
                tvRcvRunkRank.setVisibility(View.GONE);
                ivRcvRunkRank.setImageResource(R.mipmap.icon_rank1);
            } else if (position == 1) {
                ivRcvRunkRank.setVisibility(View.VISIBLE);
                tvRcvRunkRank.setVisibility(View.GONE);
                ivRcvRunkRank.setImageResource(R.mipmap.icon_rank2);
            } else if (position == 2) {
                ivRcvRunkRank.setVisibility(View.VISIBLE);
                tvRcvRunkRank.setVisibility(View.GONE);
                ivRcvRunkRank.setImageResource(R.mipmap.icon_rank3);
            } else {
                ivRcvRunkRank.setVisibility(View.GONE);
                tvRcvRunkRank.setVisibility(View.VISIBLE);
            }

            String head_pic = s.getAvatar();
            binding.tvRcvRunkDistance.setText(s.getMileage());
            binding.tvRcvRunkName.setText(s.getStudentName());
            // Concatenating with an empty string turns the rank into a String for setText.
            binding.tvRcvRunkRank.setText(s.getRank() + "");
            // Both branches load into the same view, so a recycled row always gets its previous
            // avatar replaced.
            if (!TextUtils.isEmpty(head_pic)) {
                Glide.with(context).load(head_pic).apply(MyApplication.getRequestOptions()).into(binding.ivRcvRankPhoto);
            } else {
                Glide.with(context).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(binding.ivRcvRankPhoto);
            }
        }
    }

    /**
     * Carries the clicked view and a text value.
     */
    public interface OnClick {
        void onClick(View view, String content);
    }
}
