/*
 * Draws each answer-sheet cell for ExamResultAnswerSheetActivity: the cell shows the 1-based
 * question number, and the question's falseTrue and stuAnswer values pick the cell's background
 * and text color.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ExamResultBean;

import java.util.List;

public class ExamResultAnswerSheetAdapter extends BaseQuickAdapter<ExamResultBean.QuesListBean, BaseViewHolder> {


    public ExamResultAnswerSheetAdapter(int layoutResId, @Nullable List<ExamResultBean.QuesListBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExamResultBean.QuesListBean item) {
        TextView tv_rcv_answer_sheet_name = helper.getView(R.id.tv_rcv_answer_sheet_name);
        // Position 0 is shown as "1", position 9 as "10"; appending "" converts the int to text.
        tv_rcv_answer_sheet_name.setText((helper.getPosition() + 1) + "");
        String falseTrue = item.getFalseTrue();
        String stuAnswer = item.getStuAnswer();//我的答案
        // "1" gets the true icon. "2" gets the unsel icon when stuAnswer is empty and the false
        // icon when it holds an answer. Any other falseTrue value leaves background and text color
        // untouched.
        if (TextUtils.equals("1", falseTrue)) {
            tv_rcv_answer_sheet_name.setBackgroundResource(R.mipmap.icon_start_exam_question_true);
            tv_rcv_answer_sheet_name.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else if (TextUtils.equals("2", falseTrue)) {
            if (stuAnswer.isEmpty()) {
                tv_rcv_answer_sheet_name.setBackgroundResource(R.mipmap.icon_start_exam_question_unsel);
                tv_rcv_answer_sheet_name.setTextColor(Color.parseColor("#FF434343"));
            } else {
                tv_rcv_answer_sheet_name.setBackgroundResource(R.mipmap.icon_start_exam_question_false);
                tv_rcv_answer_sheet_name.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }

    }

}
