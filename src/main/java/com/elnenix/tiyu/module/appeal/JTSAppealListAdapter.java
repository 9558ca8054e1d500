/*
 * A RecyclerView adapter over an in-memory list of appeal summaries. refresh replaces the list,
 * addData appends to it with a range-insert notice, and clearData empties it. Each row's binding
 * gets its bean, the OnClick listener as presenter and the showUserPic flag. The holder then sets
 * the state badge and the labelled text lines by hand, and row clicks reach the host through
 * OnClick.
 */
package com.elnenix.tiyu.module.appeal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSAppealListBean;
import com.elnenix.tiyu.databinding.ItemAppealListBinding;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：申诉列表适配器
 */
public class JTSAppealListAdapter extends RecyclerView.Adapter<JTSAppealListAdapter.MyViewHolder> {

    /**
     * The only backing store; item counts and bound positions both index into this list.
     */
    private ArrayList<JTSAppealListBean> items = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind. Holders use it to
     * read resources and the stored real name.
     */
    private Context context;
    private OnClick listener;
    /**
     * Stays false unless the two-argument constructor is used.
     */
    private boolean showUserPic;

    public JTSAppealListAdapter(OnClick listener) {
        this.listener = listener;
    }

    public JTSAppealListAdapter(OnClick listener, boolean showUserPic) {
        this.listener = listener;
        this.showUserPic = showUserPic;
    }

    public void addData(List<JTSAppealListBean> team) {
        // The start is taken before appending. For example, with 10 rows and 5 new ones, positions
        // 10 to 14 are reported as inserted.
        int startPos = items.size();
        items.addAll(team);
        notifyItemRangeInserted(startPos, team.size());
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row and reports a full data change.
     */
    public void refresh(List<JTSAppealListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JTSAppealListBean bean = items.get(position);
        holder.bindData(bean, listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemAppealListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_appeal_list, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemAppealListBinding binding;

        public MyViewHolder(@NonNull ItemAppealListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each branch sets the badge's visibility, so a recycled row never keeps the previous
         * row's badge. State "0" gives an orange pending badge, "1" gives a green handled badge,
         * and any other value hides it.
         */
        public void bindData(JTSAppealListBean bean, OnClick listener) {
            binding.setShowUserPic(showUserPic);
            binding.setBean(bean);
            binding.setPresenter(listener);
            binding.tvTittle.setText("投诉人："+Utils.getString(context,"REAL_NAME"));
            String state = bean.getState();
            if (TextUtils.equals("0", state)){
                binding.tvStatus.setBackgroundResource(R.drawable.lib_bg_light_orange_4radiu);
                binding.tvStatus.setText("待办理");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.orange));
                binding.tvStatus.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals("1", state)){
                binding.tvStatus.setBackgroundResource(R.drawable.lib_bg_light_green_4radiu);
                binding.tvStatus.setText("已办理");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.green));
                binding.tvStatus.setVisibility(View.VISIBLE);
            }else {
                binding.tvStatus.setVisibility(View.GONE);
            }
            binding.tvVenueName.setText("投诉类型："+bean.getTypeName());
            binding.tvPlaceName.setText("投诉时间："+bean.getCreateTime());
            binding.tvAppointmentTime.setText("投诉详情："+bean.getDesc());
        }
    }

    /**
     * Implemented by the host and passed to the layout as presenter. It receives the clicked view
     * and the row's bean.
     */
    public interface OnClick {
        void onClick(View v, JTSAppealListBean bean);
    }
}
