/*
 * Lists CoursewareBean rows through item_score_courseware, with no click listener. Each bind sets
 * the bean on the layout, then switches on the type code to choose an icon. It fills the total
 * length, a progress label and the progress value: minutes for the video code and pages for the
 * two document codes. Rows are appended, replaced or cleared with the matching RecyclerView
 * notification.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemScoreCoursewareBinding;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<CoursewareBean> items = new ArrayList<>();

    /**
     * Reports the appended range from the old size: 3 existing rows plus 4 new inserts positions 3
     * to 6.
     */
    public void addData (List<CoursewareBean> data) {
        int startPos = items.size();
        items.addAll(data);
        this.notifyItemRangeInserted(startPos, data.size());
    }

    public void clearData () {
        items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces all rows and redraws the whole list.
     */
    public void refresh(List<CoursewareBean> datas) {
        items.clear();
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        context = viewGroup.getContext();
        ItemScoreCoursewareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_score_courseware,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemScoreCoursewareBinding binding;

        public MyViewHolder(@NonNull ItemScoreCoursewareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(CoursewareBean bean) {
            binding.setBean(bean);

            // A String switch calls hashCode, so a null type is switched as an empty string.
            switch (bean.getType() == null ? "" : bean.getType()) {
                // Video code: video icon, total minutes, and watched minutes next to the
                // watch-time label.
                case "P1":// 类型 P1是MP4 P2是PPT P3是PDF
                    binding.ivCourseType.setBackgroundResource(R.mipmap.ic_courseware_video);
                    binding.tvTaskLength.setText("时长：" + bean.getMinutes());
                    binding.tvTaskDurationLable.setText("观看时长：");
                    binding.tvTaskDuration.setText(bean.getWatchedMinutes());
                    break;
                // The P3 and P2 branches do the same thing: document icon, page count and pages
                // the student reached, each with the 页 suffix. For example, 12 pages with 5
                // reached shows 12页 and 5页.
                case "P3":
                    binding.ivCourseType.setBackgroundResource(R.mipmap.ic_courseware_pdf);
                    binding.tvTaskLength.setText("页数：" + bean.getPageCount() + "页");
                    binding.tvTaskDurationLable.setText("观看页数：");
                    binding.tvTaskDuration.setText(bean.getPageNumStudent() + "页");
                    break;
                case "P2":
                    binding.ivCourseType.setBackgroundResource(R.mipmap.ic_courseware_pdf);
                    binding.tvTaskLength.setText("页数：" + bean.getPageCount() + "页");
                    binding.tvTaskDurationLable.setText("观看页数：");
                    binding.tvTaskDuration.setText(bean.getPageNumStudent() + "页");
                    break;
                // Unknown or null codes set only the video icon and write none of the three text
                // fields.
                default:
                    binding.ivCourseType.setBackgroundResource(R.mipmap.ic_courseware_video);
                    break;
            }
        }
    }
}
