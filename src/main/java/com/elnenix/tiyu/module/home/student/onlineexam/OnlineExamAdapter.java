/*
 * Binds each exam of the online exam list to a row: title, duration, total and pass score, and the
 * start and end time. timeType decides whether the start view is shown and which status icon sits
 * to the right of the title, and the start view is registered for child clicks that
 * OnlineExamActivity handles.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.OnLineExamListBean;

import java.util.List;

public class OnlineExamAdapter extends BaseQuickAdapter<OnLineExamListBean.ExamListBean, BaseViewHolder> {
    public OnlineExamAdapter(int layoutResId, @Nullable List<OnLineExamListBean.ExamListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OnLineExamListBean.ExamListBean item) {
        TextView title = helper.getView(R.id.tv_rcv_online_exam_title);
        TextView toTest = helper.getView(R.id.tv_rcv_online_exam_to_start);

        // Registering the start view here is what routes its taps to the activity's
        // OnItemChildClickListener; the time text joins start and end with " - ".
        helper.addOnClickListener(R.id.tv_rcv_online_exam_to_start)
                .setText(R.id.tv_rcv_online_exam_title, item.getPublishName())
                .setText(R.id.tv_rcv_online_exam_duration, "时长: " + item.getPublishTime() + "分钟")
                .setText(R.id.tv_rcv_online_exam_total_score, "总分: " + item.getTotalScore())
                .setText(R.id.tv_rcv_online_exam_pass_score, "及格分: " + item.getPassScore())
                .setText(R.id.tv_rcv_online_exam_time, item.getPublishStartTime() + " - " + item.getPublishEndTime());
        String timeType = item.getTimeType();
        // Only timeType "1" shows the start view; "2" and every other value, null included, hide
        // it and differ only in icon. Rows are recycled, so each branch sets visibility and the
        // icon explicitly to keep one row's state from carrying over to another.
        if (TextUtils.equals("1", timeType)) {
            toTest.setVisibility(View.VISIBLE);
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_online_exam_jxz), null);
        } else if (TextUtils.equals("2", timeType)) {
            toTest.setVisibility(View.GONE);
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_online_exam_wks), null);
        } else {
            toTest.setVisibility(View.GONE);
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.icon_online_exam_yjs), null);
        }
    }
}
