/*
 * Adapts course items to a Banner. onCreateHolder inflates each page from a fixed layout and
 * caches its three text views in TopLineHolder, and onBindView copies a course's name, class date
 * and address into those views.
 */
package com.elnenix.tiyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TeacherHomeInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 老师首页"今日课程"竖向轮播：课程名、上课时间、地点
 */
public class TopLineAdapter extends BannerAdapter<TeacherHomeInfoBean.TodayCourseBean, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<TeacherHomeInfoBean.TodayCourseBean> datas) {
        super(datas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because the banner's RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top_line, parent, false);
        return new TopLineHolder(view);
    }

    @Override
    public void onBindView(TopLineHolder holder, TeacherHomeInfoBean.TodayCourseBean data, int position, int size) {
        // position and size are unused, so every page shows exactly the course it is given.
        holder.name.setText(data.getName());
        holder.time.setText(data.getClass_date());
        holder.address.setText(data.getAddress());
    }

    public static class TopLineHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView time;
        public TextView address;

        /**
         * Views are looked up once per holder, so rebinding does not search the view tree again.
         */
        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_top_line_name);
            time = itemView.findViewById(R.id.tv_top_line_time);
            address = itemView.findViewById(R.id.tv_top_line_address);
        }
    }
}
