/*
 * Renders one answer-sheet cell per question: the cell shows the question's 1-based number, and
 * its background and text color come from the question's falseTrue and stuAnswer values.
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

public class ExamResultAdapter extends BaseQuickAdapter<ExamResultBean.QuesListBean, BaseViewHolder> {

    public ExamResultAdapter(int layoutResId, @Nullable List<ExamResultBean.QuesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExamResultBean.QuesListBean item) {
        TextView tv_rcv_answer_sheet_name = helper.getView(R.id.tv_rcv_answer_sheet_name);
        // Cells are numbered from 1, so the item at adapter position 0 reads "1"; the empty-string
        // concatenation turns the int into text.
        tv_rcv_answer_sheet_name.setText((helper.getPosition() + 1) + "");
        String falseTrue = item.getFalseTrue();
        String stuAnswer = item.getStuAnswer();//我的答案
        // "1" takes the true icon; "2" takes the unsel icon when stuAnswer is empty and the false
        // icon otherwise; any other falseTrue value sets neither background nor text color here.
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
