/*
 * Renders one course row per bean for the teacher's course list, showing the name, teacher,
 * enrolment count and time. A marker image or a full label is chosen from isSelect and the counts.
 */
package com.elnenix.tiyu.module.home.course;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SelectCourseTeacherCourseListBean;

import java.util.List;

public class SelectCourseNewAdapter extends BaseQuickAdapter<SelectCourseTeacherCourseListBean, BaseViewHolder> {

    public SelectCourseNewAdapter(int layoutResId, @Nullable List<SelectCourseTeacherCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseTeacherCourseListBean item) {
        if (item != null) {
            // Null text fields are shown as empty strings so the labels never print null.
            String courseName = item.getCourseName() == null ? "" : item.getCourseName();
            String teacherName = item.getTeacherName() == null ? "" : item.getTeacherName();
            String courseTime = item.getCourseTime() == null ? "" : item.getCourseTime();
            int sum = item.getSum();
            int quota = item.getQuota();
            helper.setText(R.id.tv_rcv_select_course_new_title, courseName)
                  .setText(R.id.tv_rcv_select_course_new_teacher, "授课老师: " + teacherName + "老师")
                  .setText(R.id.tv_rcv_select_course_new_num, Html.fromHtml("已选/总名额: <font color='#3E84FE'>" + sum + "/" + quota + "</font>"))
                  .setText(R.id.tv_rcv_select_course_new_time, "上课时间: " + courseTime);
            String isSelect = item.getIsSelect();
            ImageView imageType = helper.getView(R.id.iv_rcv_select_course_new_type);
            TextView tvFull = helper.getView(R.id.tv_rcv_select_course_new_num_full);
            // Value 1 shows the marker image. Value 2 shows the full label only when sum equals
            // quota, for example 40 of 40, and hides both views otherwise. Any other value leaves
            // both views with whatever visibility the recycled row last had.
            if(TextUtils.equals("1", isSelect)){
                imageType.setVisibility(View.VISIBLE);
                tvFull.setVisibility(View.GONE);
            }else if(TextUtils.equals("2", isSelect)){
                if(sum == quota){
                    imageType.setVisibility(View.GONE);
                    tvFull.setVisibility(View.VISIBLE);
                }else{
                    imageType.setVisibility(View.GONE);
                    tvFull.setVisibility(View.GONE);
                }
            }
        }
    }
}
