/*
 * Fills one row of the stop-request list per JTSCourseStopApplyListBean: course, time, lesson,
 * place, phone and remark text, plus a status badge chosen from the change status. Rows use the
 * layout id passed to the constructor.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSCourseStopApplyListBean;

import java.util.List;

/**
 * 停课申请 适配器
 */
public class JTSCourseStopApplyListAdapter extends BaseQuickAdapter<JTSCourseStopApplyListBean, BaseViewHolder> {

    public JTSCourseStopApplyListAdapter(int layoutResId, @Nullable List<JTSCourseStopApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JTSCourseStopApplyListBean item) {
        // A null item leaves the row's views as they were.
        if (item != null) {
            // The setText calls chain because each one returns the holder.
            helper.setText(R.id.tv_rcv_course_adjust_apply_manager_name, "课程：" + item.getClassName())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_time, item.getStartTime())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_jc, item.getScheduleLesson() + "节")
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_address, item.getClassAddr())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_phone, item.getTelNum())
                    .setText(R.id.tv_rcv_course_adjust_apply_manager_remake, item.getRemake());
            String classStatus = item.getChangeStatus();
            ImageView imageView = helper.getView(R.id.iv_rcv_course_adjust_apply_manager_status);
            // Each of "S1", "S2" and "S3" picks a different badge image; any other value,
            // including null, sets no background in this method.
            if (TextUtils.equals("S1", classStatus)) {
                //已通过
                imageView.setBackgroundResource(R.mipmap.icon_no_run_info_yty);
            } else if (TextUtils.equals("S2", classStatus)) {
                //已拒绝
                imageView.setBackgroundResource(R.mipmap.icon_no_run_info_yjj);
            } else if (TextUtils.equals("S3", classStatus)) {
                //待审核
                imageView.setBackgroundResource(R.mipmap.icon_no_run_info_dsh);
            }
        }

    }
}
