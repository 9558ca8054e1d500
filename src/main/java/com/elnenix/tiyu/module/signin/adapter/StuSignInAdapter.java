/*
 * Feeds a RecyclerView with StuSigninBean rows from item_stu_signin. Each bind hands the bean and
 * the shared OnClick listener to the layout. It also loads the avatar with Glide, picks a sex
 * icon, and formats the two count texts from string templates. These loads and templates use the
 * context captured when a holder is created.
 */
package com.elnenix.tiyu.module.signin.adapter;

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
import com.elnenix.tiyu.bean.StuSigninBean;
import com.elnenix.tiyu.databinding.ItemStuSigninBinding;

import java.util.ArrayList;
import java.util.List;

public class StuSignInAdapter extends RecyclerView.Adapter<StuSignInAdapter.MyViewHolder> {
    private OnClick listener;
    private ArrayList<StuSigninBean> items = new ArrayList<>();
    private Context context;
    public StuSignInAdapter(OnClick listener) {
        this.listener = listener;
    }

    public void addData(List<StuSigninBean> list) {
        // Counts the new items; after addAll, the first inserted position is the total minus that
        // count. For example, 3 existing and 4 new give 7 - 4 = 3.
        int dataStart = list.size();
        items.addAll(list);
        notifyItemRangeInserted(getItemCount() - dataStart, dataStart);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<StuSigninBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // bindData needs this context for Glide and for string resources. RecyclerView creates a
        // holder before binding it, so the context is set by then.
        context=parent.getContext();
        ItemStuSigninBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_stu_signin, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemStuSigninBinding binding;

        public MyViewHolder(@NonNull ItemStuSigninBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(StuSigninBean classSignInBean, OnClick listener) {
            binding.setBean(classSignInBean);
            binding.setPresenter(listener);
            String headUrl = classSignInBean.getAvatarUrl();
            // Both branches load into ivHead, so a recycled row never keeps the avatar of the
            // student it showed before. An empty or null URL gives the default photo.
            if(!TextUtils.isEmpty(headUrl)){
                Glide.with(context).load(headUrl).apply(MyApplication.getRequestOptions()).into(binding.ivHead);
            }else{
                Glide.with(context).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into( binding.ivHead);
            }
            String gender = classSignInBean.getSex();
            // Only the string "1" selects the man icon; any other value, null included, shows the
            // women icon.
            if (TextUtils.equals("1", gender)) {
                binding.ivSex.setBackgroundResource( R.mipmap.icon_check_in_bluebooth_man);
            } else {
                binding.ivSex.setBackgroundResource( R.mipmap.icon_check_in_bluebooth_women);
            }
            // Each count goes through String.format with a template from resources, so the wording
            // and the position of the number are set in the strings file.
            binding.tvSigninCnt.setText(String.format(context.getString(R.string.signin_cnt),classSignInBean.getSignCount()));
            binding.tvShouldSigninCnt.setText(String.format(context.getString(R.string.should_signin_cnt),classSignInBean.getShouldSignCount()) );
        }
    }

    public interface OnClick {
        void onClick(View view, StuSigninBean bean);
    }
}
