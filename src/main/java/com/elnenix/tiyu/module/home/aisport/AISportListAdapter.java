/*
 * Backs a RecyclerView of AI sport records. It keeps its own items list and notifies the view
 * after each change. Each row binds the bean to its layout, builds a score line and toggles the
 * visibility of one text view.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AISportListBean;
import com.elnenix.tiyu.databinding.ItemAisportListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 运动列表 Adapter
 */
public class AISportListAdapter extends RecyclerView.Adapter<AISportListAdapter.MyViewHolder> {
    private Context context;
    private OnClick listener;
    private ArrayList<AISportListBean> items = new ArrayList<>();
    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rows and notifies only the inserted range. With 5 existing rows and 3 new ones, it
     * reports 3 items inserted starting at position 5.
     */
    public void addData(List<AISportListBean> list){
        int len =list.size();
        items.addAll(list);
        notifyItemRangeInserted(getItemCount()-len,len);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row and redraws the whole list.
     */
    public void refresh(List<AISportListBean> list){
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
        // context is refreshed from the parent each time a view is created.
        context = parent.getContext();
        ItemAisportListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_aisport_list, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemAisportListBinding binding;

        public MyViewHolder(@NonNull ItemAisportListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
        public void bindData(AISportListBean bean,OnClick clickListener){
            binding.setBean(bean);
            // The text is the fixed label followed by score and unit. For example, score 12 with
            // unit km gives the label then 12km.
            String score="最好成绩："+bean.getScore()+bean.getUnit();
            SpannableString sp = new SpannableString(score);
            // Only the first five characters, the label and its colon, are painted grey. Score and
            // unit keep the view's default color.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#767676")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvAisportScore.setText(sp);
            // Hides tvQx when getQxMileage is null or empty and shows it otherwise. Both branches
            // are needed because holders are reused across rows.
            if(TextUtils.isEmpty(bean.getQxMileage())){
                binding.tvQx.setVisibility(View.GONE);
            }
            else {
                binding.tvQx.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row click callback carrying the clicked view and a string value.
     */
    public interface OnClick{
        void onClick(View view, String item);
    }
}
