/*
 * Renders each course row with its name and a status label chosen from the course's is_eva flag.
 * EvaluateActivity fills this adapter from its course list request.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.EvaluateCourseListBean;

import java.util.List;

public class EvaluateTeacherAdapter extends BaseQuickAdapter<EvaluateCourseListBean,BaseViewHolder> {

    public EvaluateTeacherAdapter(int layoutResId, @Nullable List<EvaluateCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EvaluateCourseListBean item) {
        holder.setText(R.id.tv_rcv_evaluate_club_name,item.getName());
        TextView textView = holder.getView(R.id.tv_rcv_evaluate_club_type);
        // Only the exact string "Y" gives the grey 0xFF999999 label; null or any other value gives
        // the blue 0xFF3E84FE label. This matches the check EvaluateActivity uses to block a
        // second evaluation. Both colours are ARGB with full alpha.
        if (TextUtils.equals("Y",item.getIs_eva())){
            textView.setText("已评价");
            textView.setTextColor(0xFF999999);
        }else {
            textView.setText("去评价");
            textView.setTextColor(0xFF3E84FE);
        }
    }
}
