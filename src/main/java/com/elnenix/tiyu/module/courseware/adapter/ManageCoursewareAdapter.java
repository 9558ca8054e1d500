/*
 * Shows CoursewareInfoBean rows in a RecyclerView through item_manage_courseware. Rows are
 * appended, replaced or cleared with the matching RecyclerView notification. Binding passes the
 * bean and the constructor's OnClick into the layout, then sets the upload time, a type label with
 * a length field chosen by type code, the teacher full mark, and a status look. bindData reads the
 * Context field that onCreateViewHolder assigns, so each holder must be created there before it is
 * bound.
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
import com.elnenix.tiyu.databinding.ItemManageCoursewareBinding;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ManageCoursewareAdapter extends RecyclerView.Adapter<ManageCoursewareAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<CoursewareInfoBean> items = new ArrayList<>();
    public OnClick listener;

    public ManageCoursewareAdapter(OnClick listener) {
        this.listener = listener;
    }

    /**
     * Reports only the new range: 6 rows present plus 2 added inserts positions 6 and 7; an empty
     * list reports nothing new.
     */
    public void addData (List<CoursewareInfoBean> data) {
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
     * Clears and refills, then redraws everything, because no old position corresponds to a new
     * row.
     */
    public void refresh(List<CoursewareInfoBean> datas) {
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
        // Assigned before any holder exists and shared by all of them; bindData needs it for the
        // format string.
        context = viewGroup.getContext();
        ItemManageCoursewareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_manage_courseware,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemManageCoursewareBinding binding;

        public MyViewHolder(@NonNull ItemManageCoursewareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The layout gets the bean and the listener as presenter; the remaining views are filled
         * in code below and overwrite any values from a previous row.
         */
        public void bindData(CoursewareInfoBean bean, OnClick listener) {
            binding.setBean(bean);
            binding.setPresenter(listener);

            // Puts the create time into the upload_time format string taken from resources.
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
                // Null or unknown type codes show dashes in both fields, so stale text from a
                // recycled row is replaced.
                default:
                    binding.tvType.setText("类型：---");
                    binding.tvFileCnt.setText("时长：---");
                    break;
            }

            // Unlike the plain courseware list, the full mark shown here comes from
            // getFullMarkTeacher.
            binding.tvFullMark.setText("满分：" + bean.getFullMarkTeacher());

            // Null-tolerant comparison: only "Y" shows the green icon and arrow and hides the tag
            // and status view; null or any other value shows the red icon, tag and status view and
            // hides the arrow.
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
        void onClick(View view, CoursewareInfoBean bean);
    }
}
