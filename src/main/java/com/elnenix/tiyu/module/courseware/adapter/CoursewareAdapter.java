/*
 * Shows CoursewareBean rows in a RecyclerView through item_courseware, with the same append,
 * replace and clear operations as the other list adapters here. Each bind passes the bean and the
 * constructor's OnClick into the layout, then fills in the upload time, a type label with a
 * duration or page count chosen by the type code, the full mark, and a status look.
 * onCreateViewHolder stores the parent's Context in a field that bindData reads, so a holder must
 * be created there before it is bound.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemCoursewareBinding;
import com.elnenix.tiyu.module.courseware.bean.CoursewareBean;

import java.util.ArrayList;
import java.util.List;

public class CoursewareAdapter extends RecyclerView.Adapter<CoursewareAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<CoursewareBean> items = new ArrayList<>();
    public OnClick listener;

    public CoursewareAdapter(OnClick listener) {
        this.listener = listener;
    }

    /**
     * Reports just the appended range, starting at the old size: with 2 rows and 5 new ones,
     * positions 2 to 6.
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
     * Replaces every row and redraws the whole list, because old positions no longer map to the
     * new rows.
     */
    public void refresh(List<CoursewareBean> datas) {
        items.clear();
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Shared by all holders and read in bindData for the string resource, so it must be set
        // before any bind; the framework calls this method before binding a new holder.
        context = viewGroup.getContext();
        ItemCoursewareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_courseware,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemCoursewareBinding binding;

        public MyViewHolder(@NonNull ItemCoursewareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(CoursewareBean bean, OnClick listener) {
            binding.setBean(bean);
            binding.setPresenter(listener);

            // Fills the upload_time format string with the create time; this line is the reason
            // context must already be set.
            binding.tvUpTime.setText(String.format(context.getResources().getString(R.string.upload_time), bean.getCreateTime()));

            // A String switch calls hashCode, so a null type is switched as an empty string.
            switch (bean.getType() == null ? "" : bean.getType()) {
                case "P1":// 类型 P1是MP4 P2是PPT P3是PDF
                    binding.tvType.setText("类型：MP4");
                    binding.tvFileCnt.setText("时长：" + bean.getMinutes());
                    break;
                case "P2":
                    binding.tvType.setText("类型：PPT");
                    binding.tvFileCnt.setText("页数：" + bean.getPageCount());
                    break;
                case "P3":
                    binding.tvType.setText("类型：PDF");
                    binding.tvFileCnt.setText("页数：" + bean.getPageCount());
                    break;
                // Any code other than the three, including the empty string that stands in for a
                // null type, shows dashes for both the type and the length.
                default:
                    binding.tvType.setText("类型：---");
                    binding.tvFileCnt.setText("时长：---");
                    break;
            }

            // Built by string concatenation, so whatever getFullMark returns is shown as-is after
            // the label.
            binding.tvFullMark.setText("满分：" + bean.getFullMark());

            // The literal is on the left, so a null status does not throw and falls to the else
            // branch. "Y" shows the green icon and the arrow and hides the tag and status view;
            // every other value does the reverse.
            if ("Y".equals(bean.getStatus())) {
                binding.ivCourseState.setBackgroundResource(R.mipmap.ic_course_green);
                binding.tvTag.setVisibility(View.GONE);
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.viewStatus.setVisibility(View.GONE);
            } else {
                binding.ivCourseState.setBackgroundResource(R.mipmap.ic_course_red);
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.ivArrow.setVisibility(View.GONE);
                binding.viewStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnClick {
        void onClick(View view, CoursewareBean bean);
    }
}
