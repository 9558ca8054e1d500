/*
 * Adapter for the body-test menu. It keeps its own copy of the entries and inflates each row with
 * data binding. Each row's title, icon and optional status label are filled from a
 * BodyTestMainBean. The listener given at construction is handed to each row binding as its
 * presenter together with the row position. Icons are looked up by name among the mipmap resources
 * at bind time.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestMainBean;
import com.elnenix.tiyu.databinding.ItemRcvBodyTestMainBinding;

import java.util.ArrayList;
import java.util.List;

public class BodyTestMainAdapter extends RecyclerView.Adapter<BodyTestMainAdapter.MyViewHolder>  {

    public OnClick listener;

    public ArrayList<BodyTestMainBean> items = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder, which always runs before a holder is bound, so bindData can
     * use it.
     */
    public Context context;

    public BodyTestMainAdapter(OnClick listener){
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRcvBodyTestMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rcv_body_test_main, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position),listener,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addData(List<BodyTestMainBean> list) {
        // index holds the number of new entries. For example, with 3 existing entries and 2 added,
        // it notifies an insertion starting at 3 with a count of 2.
        int index = list.size();
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, index);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into items, so later structural changes to the caller's list are not
     * shown until refresh is called again.
     */
    public void refresh(List<BodyTestMainBean> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemRcvBodyTestMainBinding binding;
        public MyViewHolder(@NonNull ItemRcvBodyTestMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(BodyTestMainBean bean, OnClick listener,int pos) {
            binding.setBean(bean);
            binding.setPos(pos);
            binding.setPresenter(listener);
            binding.title.setText(bean.getTitle());
            // getIdentifier returns 0 when no mipmap has that name; the icon is then left as it
            // was, either the layout's default or a recycled row's image.
            int resId = context.getResources().getIdentifier(bean.getIcon(), "mipmap", context.getPackageName());
            if (resId != 0) {
                binding.icon.setImageResource(resId);
            }
            if (TextUtils.isEmpty(bean.getState())) {
                // INVISIBLE rather than GONE keeps the label's space, so rows stay aligned whether
                // or not they carry a state.
                binding.state.setVisibility(View.INVISIBLE);
            } else {
                binding.state.setVisibility(View.VISIBLE);
                // A state outside "0" to "3" leaves the label visible with the text and colour of
                // its previous binding.
                switch (bean.getState()) {
                    case "0":
                        binding.state.setText("去认证");
                        binding.state.setTextColor(Color.parseColor("#3E84FE"));
                        break;
                    case "1":
                        binding.state.setText("已认证");
                        binding.state.setTextColor(Color.parseColor("#67B335"));
                        break;
                    case "2":
                        binding.state.setText("审核中");
                        binding.state.setTextColor(Color.parseColor("#F3B03D"));
                        break;
                    case "3":
                        binding.state.setText("认证失败，重新认证");
                        binding.state.setTextColor(Color.parseColor("#DC5E4F"));
                        break;
                }
            }
        }
    }

    public interface OnClick{
        void onClick(View view, BodyTestMainBean bodyTestMainBean, int position);
    }
}
