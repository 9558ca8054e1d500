/*
 * Draws one answer-sheet cell per question: its 1-based number, with a background and text colour
 * chosen by whether the question's que_state marks it as answered.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.StartExamBean;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<StartExamBean.QuestionListBean, BaseViewHolder> {

    public AnswerSheetAdapter(int layoutResId, @Nullable List<StartExamBean.QuestionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StartExamBean.QuestionListBean item) {
        TextView tvRcvAnswerSheetName = helper.getView(R.id.tv_rcv_answer_sheet_name);
        // getPosition is zero-based, so the first cell reads 1. The empty-string prefix turns the
        // number into text, which avoids the setText overload that takes a resource id.
        tvRcvAnswerSheetName.setText("" + (helper.getPosition() + 1));
        // Only state 1 gets the answered look. A state of 0, or any other value, gets the
        // unanswered style, which matches how AnswerSheetActivity counts answered questions.
        if (item.getQue_state() == 1) {
            tvRcvAnswerSheetName.setBackgroundResource(R.mipmap.icon_start_exam_question_sel);
            tvRcvAnswerSheetName.setTextColor(Color.WHITE);
        }else {
            tvRcvAnswerSheetName.setBackgroundResource(R.mipmap.icon_start_exam_question_unsel);
            tvRcvAnswerSheetName.setTextColor(0xff434343);
        }

    }
}
