/*
 * Feeds the course list of SignInCountActivity with TermCourseBean rows from item_term_course.
 * Each bind hands the bean and the shared OnClick listener to the layout, then sets the course
 * title and an HTML-styled sign-in count in code. The activity calls refresh on each response,
 * which replaces the whole list.
 */
package com.elnenix.tiyu.module.signin.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.databinding.ItemTermCourseBinding;

import java.util.ArrayList;
import java.util.List;

public class TermCourseAdapter extends RecyclerView.Adapter<TermCourseAdapter.MyViewHolder> {
    private OnClick listener;
    private ArrayList<TermCourseBean> items = new ArrayList<>();
    private Context context;
    public TermCourseAdapter(OnClick listener) {
        this.listener = listener;
    }

    public void addData(List<TermCourseBean> list) {
        // Here the start is the size before adding. For example, 8 existing plus 3 new gives
        // notifyItemRangeInserted(8, 3).
        int dataStart = items.size();
        items.addAll(list);
        notifyItemRangeInserted(dataStart, list.size());
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<TermCourseBean> list) {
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
        context=parent.getContext();
        ItemTermCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_term_course, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemTermCourseBinding binding;

        public MyViewHolder(@NonNull ItemTermCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(TermCourseBean termCourseBean, OnClick listener) {
            binding.setBean(termCourseBean);
            binding.setPresenter(listener);
            // The title is the class name, a dash, then the weekday and lesson joined with no
            // space, then 节. For example, "Swim", "Mon" and "2" give "Swim-Mon2节".
            binding.tvCourseName.setText(termCourseBean.getClassName()+"-"+termCourseBean.getClassWeekDay()+termCourseBean.getClassLesson()+"节");
            // The formatted course_sign_cnt template is parsed as HTML, so any markup in that
            // resource shows as styling rather than as text.
            binding.tvSignCnt.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.course_sign_cnt),termCourseBean.getSignCount())));
        }
    }

    public interface OnClick {
        void onClick(View view, TermCourseBean bean);
    }
}
