/*
 * Binds a list of LaborBean items to item_labor rows through data binding, in one of two modes
 * chosen at construction. refresh replaces the whole list, clearData empties it, and addData
 * appends with a range-insert notification. onCreateViewHolder stores the parent's Context, which
 * each holder then uses for its Glide loads. In normal mode a row shows an approval-status tag and
 * bonus credits, and in reward mode it hides the tag and shows reward credits.
 */
package com.elnenix.tiyu.module.labor.adapter;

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
import com.elnenix.tiyu.databinding.ItemLaborBinding;
import com.elnenix.tiyu.module.labor.bean.LaborBean;

import java.util.ArrayList;
import java.util.List;

public class LaborListAdapter extends RecyclerView.Adapter<LaborListAdapter.MyViewHolder> {

    public ArrayList<LaborBean> items = new ArrayList<>();
    public OnClick clickListener;
    public Context context;
    /**
     * Defaults to false when the one-argument constructor is used.
     */
    public boolean rewardMode;


    public LaborListAdapter(OnClick listener) {
        this.clickListener = listener;

    }


    public LaborListAdapter(OnClick listener, boolean rewardMode) {
        this.clickListener = listener;
        this.rewardMode = rewardMode;
    }

    public void refresh(List<LaborBean> tests) {
        items.clear();
        items.addAll(tests);
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addData(List<LaborBean> datas) {
        // The start index is taken before appending. With 10 items and 5 new ones, positions 10 to
        // 14 are reported as inserted.
        int start = items.size();
        items.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set here so that bindData has a Context. Holders are always created before they are
        // bound.
        this.context = parent.getContext();
        ItemLaborBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_labor, parent, false);
        return new MyViewHolder(bannerBinding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemLaborBinding binding;

        public MyViewHolder(@NonNull ItemLaborBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(LaborBean bean, OnClick click) {
            binding.setBean(bean);
            // The click listener is handed to the binding layout rather than attached in code
            // here.
            binding.setPresenter(click);
            binding.tvTittle.setText(bean.getName());
            binding.tvTime.setText("活动时间：" + bean.getsTime());
            binding.tvJoinCnt.setText("招募人数：" + bean.getApplyCount() + "/" + bean.getHeadCount());
            Glide.with(context).load(bean.getLogoUrl1()).apply(MyApplication.getRequestOptions()).into(binding.ivPic);

            // Only "0", "1" and "2" pick an icon. Any other non-empty value leaves the tag's image
            // and visibility as the previous bind of this recycled view left them.
            String status = bean.getStuApprovalStatus();
            if (!rewardMode) {
                if (TextUtils.isEmpty(status)) {
                    binding.ivStatusTag.setVisibility(View.GONE);
                } else if ("0".equals(status)) {
                    Glide.with(context).load(R.mipmap.ic_state_check).into(binding.ivStatusTag);
                    binding.ivStatusTag.setVisibility(View.VISIBLE);
                } else if ("1".equals(status)) {
                    Glide.with(context).load(R.mipmap.ic_state_pass).into(binding.ivStatusTag);
                    binding.ivStatusTag.setVisibility(View.VISIBLE);
                } else if ("2".equals(status)) {
                    Glide.with(context).load(R.mipmap.ic_state_unpass).into(binding.ivStatusTag);
                    binding.ivStatusTag.setVisibility(View.VISIBLE);
                }
                binding.tvPoint.setText("学分：" + bean.getBonusCredits() + "分");
            } else {
                // The tag is hidden explicitly so a recycled view never shows a status icon in
                // reward mode.
                binding.ivStatusTag.setVisibility(View.GONE);
                binding.tvPoint.setText("奖励学分：" + bean.getStuRewardCredits() + "分");
            }
        }
    }


    public interface OnClick {
        // view 用来判断哪一个控件被点击了，bean 为被点击的item数据
        void onClick(View view, LaborBean bean);
    }


}
