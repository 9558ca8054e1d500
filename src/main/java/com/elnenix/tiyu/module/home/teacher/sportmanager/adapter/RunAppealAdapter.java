/*
 * Lists run appeals on the teacher side in a RecyclerView through data binding. The adapter keeps
 * its own list: refresh replaces it, clearData empties it, and addData appends to it while
 * notifying only the inserted range. Each row binds its bean and click listener into the layout.
 * It then sets the status tag, refusal reason and action button from the appeal status code, fills
 * the formatted reason and time texts, loads the avatar with Glide and picks a gender icon. The
 * context is captured in onCreateViewHolder and read in bindData, so binding relies on a holder
 * having been created first.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager.adapter;

import android.content.Context;
import android.text.Html;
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
import com.elnenix.tiyu.bean.TeacherRunAppealBean;
import com.elnenix.tiyu.databinding.ItemRunAppealTeacherBinding;

import java.util.ArrayList;
import java.util.List;

public class RunAppealAdapter extends RecyclerView.Adapter<RunAppealAdapter.MyViewHolder> {

    /**
     * Backing list for all rows; code that changes it directly must also send the matching notify
     * call itself.
     */
    public ArrayList<TeacherRunAppealBean> data = new ArrayList<>();

    /**
     * Handed to every row's binding as its presenter.
     */
    public OnClick clickListener;
    /**
     * Set from the parent view in onCreateViewHolder and shared by all holders for resources and
     * Glide.
     */
    public Context context;

    public RunAppealAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter; a null list makes addAll throw.
     */
    public void refresh(List<TeacherRunAppealBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * start is the size before appending. For example, 20 rows plus 10 new ones notify the range
     * 20 to 29, so existing rows are not rebound.
     */
    public void addData(List<TeacherRunAppealBean> moreData) {
        int start = data.size();
        data.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(data.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRunAppealTeacherBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_run_appeal_teacher, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemRunAppealTeacherBinding binding;

        public MyViewHolder(@NonNull ItemRunAppealTeacherBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * Every status branch sets the visibility of the tag, refusal reason and action button
         * explicitly because holders are recycled; otherwise a view hidden for one item would stay
         * hidden for the next item bound to the same holder.
         */
        public void bindData(TeacherRunAppealBean bean, OnClick clickListener) {
            binding.setBean(bean);
            binding.setPresenter(clickListener);

            String auditStatus = bean.getAppealStatus();
            if (TextUtils.equals("R3", auditStatus)) {//待审核
                binding.tvType.setBackgroundResource(
                        R.drawable.lib_bg_light_orange_4radiu);
                binding.tvType.setText("待审核");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.orange));
                binding.tvType.setVisibility(View.VISIBLE);

                binding.tvRefuseReson.setVisibility(View.GONE);
                binding.tvAppeal.setText("审核");
                binding.tvAppeal.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_r6));
                binding.tvAppeal.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("R1", auditStatus)) {//已通过
                binding.tvType.setBackgroundResource(
                        R.drawable.lib_bg_light_green_4radiu);
                binding.tvType.setText("已通过");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.green));
                binding.tvType.setVisibility(View.VISIBLE);

                binding.tvRefuseReson.setVisibility(View.GONE);
                binding.tvAppeal.setText("重新审核");
                binding.tvAppeal.setBackground(context.getResources().getDrawable(R.drawable.bg_red_r6));
                binding.tvAppeal.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("R2", auditStatus)) {//已拒绝
                binding.tvType.setBackgroundResource(
                        R.drawable.lib_bg_light_red_4radiu);
                binding.tvType.setText("已拒绝");
                binding.tvType.setTextColor(context.getResources().getColor(R.color.red));
                binding.tvType.setVisibility(View.VISIBLE);

                // Only rejected appeals show a refusal line, built by filling the audit content
                // into the string resource's format.
                binding.tvRefuseReson.setText(String.format(context.getResources().getString(R.string.refuse_reson), bean.getAppealAuditContent()));
                binding.tvRefuseReson.setVisibility(View.VISIBLE);
                binding.tvAppeal.setText("重新审核");
                binding.tvAppeal.setBackground(context.getResources().getDrawable(R.drawable.bg_red_r6));
                binding.tvAppeal.setVisibility(View.VISIBLE);
            } else {
                binding.tvType.setVisibility(View.GONE);
                binding.tvRefuseReson.setVisibility(View.GONE);
                binding.tvAppeal.setVisibility(View.GONE);
            }

            // The formatted text goes through Html.fromHtml so that markup in the string resource
            // shows as styled text.
            String str = String.format(context.getString(R.string.unpass_reson), bean.getNoQualifiedReason());
            binding.tvUnpassReason.setText(Html.fromHtml(str));

            binding.tvAppealReason.setText(String.format(context.getResources().getString(R.string.appeal_reson), bean.getAppealContent()));
            binding.tvAppealTime.setText(String.format(context.getResources().getString(R.string.appeal_time), bean.getCreateTime()));

            //头像
            String picUrl = bean.getAvatarUrl();
            // An empty or null URL loads the default photo through the same request options, so it
            // gets the same styling as a real avatar.
            if (!TextUtils.isEmpty(picUrl)) {
                Glide.with(context)
                        .load(picUrl)
                        .apply(MyApplication.getRequestOptions())
                        .into(binding.ivHead);
            } else {
                Glide.with(context)
                        .load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into(binding.ivHead);
            }
            //性别：1 为男，其他为女
            if (TextUtils.equals("1", bean.getSex())) {
                // The icon goes into the right-hand slot with the other slots cleared, which
                // replaces any icon left over from a recycled row.
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
            }

        }

    }

    /**
     * Callback for a row action, given the tapped view and that row's bean.
     */
    public interface OnClick {

        void onClick(View view, TeacherRunAppealBean item);

    }

}
