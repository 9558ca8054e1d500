/*
 * Binds each leave record to a row, showing its creation time and its reason after the 请假原因 label.
 * The activity supplies the records from the student-info response through the constructor list
 * and setNewData.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportScoreAnalyseStudentInfoBean;

import java.util.List;

/**
 *
 *
 * 课堂考勤
 *
 *
 */
public class SportScoreAnalyseStudentInfoCheckOnWorkAdapter extends BaseQuickAdapter<SportScoreAnalyseStudentInfoBean.CourseKhListBean, BaseViewHolder> {
    public SportScoreAnalyseStudentInfoCheckOnWorkAdapter(int layoutResId, @Nullable List<SportScoreAnalyseStudentInfoBean.CourseKhListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportScoreAnalyseStudentInfoBean.CourseKhListBean item) {
        // A null item leaves the row's views as the layout or a recycled row left them. A null
        // time or reason shows as empty, so a missing reason gives "请假原因: " alone.
        if(item!=null){
            String time = item.getCreateTime() == null ? "" : item.getCreateTime();
            String reason = item.getReason() == null ? "" : item.getReason();

            helper.setText(R.id.tv_rcv_score_analyse_check_on_work_time, time);
            helper.setText(R.id.tv_rcv_score_analyse_check_on_work_reason, "请假原因: "+reason);
            TextView tvState = (TextView) helper.getView(R.id.tv_rcv_score_analyse_check_on_work_state);
            item.getStatus();
        }
    }
}
