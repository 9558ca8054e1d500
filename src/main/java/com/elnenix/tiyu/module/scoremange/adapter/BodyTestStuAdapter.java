/*
 * Backs a RecyclerView list of students with their body-test results. Each row shows the avatar, a
 * gender icon beside the name, and the remark in a unit label whose suffix and color depend on the
 * result type. The list changes through addData, clearData and refresh. Taps on a row go to
 * clickListener, which callers assign directly because there is no constructor.
 */
package com.elnenix.tiyu.module.scoremange.adapter;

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
import com.elnenix.tiyu.databinding.ItemStuBodytestBinding;
import com.elnenix.tiyu.module.scoremange.model.TestStuModel;

import java.util.ArrayList;
import java.util.List;

public class BodyTestStuAdapter extends RecyclerView.Adapter<BodyTestStuAdapter.MyViewHolder>{
    public ArrayList<TestStuModel> items = new ArrayList<>();

    /**
     * May be null, and bindData then clears any click listener on the row root rather than
     * attaching one.
     */
    public OnClick clickListener;
    /**
     * Assigned in onCreateViewHolder and used by bindData for resources and Glide. RecyclerView
     * creates a holder before binding it, so this is set by the time any row is bound.
     */
    public Context context;

    public interface OnClick {

        void onClick(View view, TestStuModel bean);
    }

    public void addData(List<TestStuModel> datas) {
        // Taking the count before addAll makes preLen the first new position. With 4 rows and 3
        // added, positions 4 to 6 are reported.
        int preLen = getItemCount();
        items.addAll(datas);
        notifyItemRangeInserted(preLen,  datas.size());
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<TestStuModel> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemStuBodytestBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_stu_bodytest, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemStuBodytestBinding binding;

        public MyViewHolder(@NonNull ItemStuBodytestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(TestStuModel bean, OnClick clickListener) {
            binding.setBean(bean);
            // The lambda captures this row's bean, so rebinding a recycled view replaces the
            // listener and reports the newly bound student.
            binding.getRoot().setOnClickListener(clickListener == null ? null : v -> clickListener.onClick(v, bean));
            // TextUtils.equals treats a null sex as not equal, so any value other than "1",
            // including null, gets the other icon.
            if (TextUtils.equals("1", bean.getSex())) {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
            }

            binding.tvUnit.setText(bean.getRemark());
            String typeStr = bean.getType();
            // With an empty or null type the text color is not set here and stays as the view
            // already had it.
            if (!TextUtils.isEmpty(typeStr)) {
                // type P1: the remark is a score, shown with a unit
                if ("P1".equals(typeStr)) {
                    binding.tvUnit.setTextColor(context.getColor(R.color.app_refresh_black));
                    // Appends to the remark already placed in the label, so a remark of 85 shows
                    // as 85分.
                    binding.tvUnit.setText(binding.tvUnit.getText() + "分");
                } else if ("P2".equals(typeStr)) {
                    binding.tvUnit.setTextColor(context.getColor(R.color.red));
                } else if ("P3".equals(typeStr)) {
                    binding.tvUnit.setTextColor(context.getColor(R.color.green));
                } else {
                    binding.tvUnit.setTextColor(context.getColor(R.color.app_refresh_black));
                }
            }



            // An empty or null avatar URL loads the bundled default photo instead of making a
            // network request.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                Glide.with(context).load(bean.getAvatar()).apply(MyApplication.getRequestOptions()).into(binding.ivHeader);
            } else {
                Glide.with(context).load(R.mipmap.icon_default_photo).into(binding.ivHeader);
            }
        }
    }
}
