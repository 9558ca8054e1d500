/*
 * Backs a RecyclerView list of special courses. Each row gets its course model and the click
 * listener as binding variables, then a course image, an attendance time and two student counts
 * formatted from string resources. Data changes go through addData, clearData and refresh, each
 * with the matching adapter notification.
 */
package com.elnenix.tiyu.module.scoremange.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.databinding.ItemSpecialClassBinding;
import com.elnenix.tiyu.module.scoremange.model.SpecialCourseModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassAdapter  extends RecyclerView.Adapter<SpecialClassAdapter.MyViewHolder> {
    public ArrayList<SpecialCourseModel> items = new ArrayList<>();
    public OnClick clickListener;
    /**
     * Assigned from the parent in onCreateViewHolder, which runs before any bind, and used by
     * bindData for Glide and string formatting.
     */
    public Context context;



    public SpecialClassAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    public void addData(List<SpecialCourseModel> datas) {
        int len = datas.size();
        items.addAll(datas);
        // getItemCount after addAll, minus the added length, is the first new position. With 5
        // rows and 2 added, positions 5 and 6 are reported inserted.
        notifyItemRangeInserted(getItemCount() - len, len);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<SpecialCourseModel> data) {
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
        ItemSpecialClassBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_special_class, parent, false);
        return new MyViewHolder(binding);
    }

    public interface OnClick {
        void onClick(View view, SpecialCourseModel bean);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ItemSpecialClassBinding binding;

        public MyViewHolder(@NonNull ItemSpecialClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(SpecialCourseModel bean, OnClick clickListener) {
            binding.setBean(bean);
            binding.setPresenter(clickListener);
            String imgUrl = bean.getClassImg();
            // The URL is passed to Glide as given, with the shared request options and no separate
            // default for an empty value.
            Glide.with(context).load(imgUrl).apply(MyApplication.getRequestOptions()).into(binding.ivClass);
            // Week day and lesson fill the class_attend_time template in that order. The result is
            // then parsed as HTML, so markup in the resource is rendered rather than shown as
            // text.
            String time = String.format(context.getString(R.string.class_attend_time),
                    bean.getClassWeekDay(),
                    bean.getClassLesson()
            );
            binding.tvClassTime.setText(Html.fromHtml(time));
            binding.tvSelectStuNum.setText(String.format(context.getString(R.string.select_class_stu_cnt), bean.getStudSelCourse()));
            // The scored count goes in first and the selected count second, so the template's
            // placeholders must follow that order.
            binding.tvInputedCnt.setText(String.format(context.getString(R.string.inputed_stu_cnt), bean.getStudScoreCourse(), bean.getStudSelCourse()));
        }

    }
}
