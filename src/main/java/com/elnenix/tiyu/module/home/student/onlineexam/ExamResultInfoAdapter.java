/*
 * Draws the options of one question and marks each option's label using two comma-separated
 * strings: the correct answer and the student's answer. Each option is checked against the correct
 * list first and then the student's list, and a later match overwrites the style an earlier one
 * set.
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

public class ExamResultInfoAdapter extends BaseQuickAdapter<ExamResultBean.QuesListBean.ListBean, BaseViewHolder> {
    /**
     * Comma-separated option names such as "A,C"; when null or empty, the correct-answer marking
     * is skipped.
     */
    public  String answer;  //正确答案
    public String myAnswer;   //我的答案


    public ExamResultInfoAdapter(int layoutResId, @Nullable List<ExamResultBean.QuesListBean.ListBean> data, String answer, String myAnswer) {
        super(layoutResId, data);
        this.answer = answer;
        this.myAnswer = myAnswer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExamResultBean.QuesListBean.ListBean item) {
        helper.setText(R.id.tv_rcv_start_exam_question_name, item.getOptionName())
                .setText(R.id.tv_rcv_start_exam_question_content, item.getOptionContent());
        TextView tv_rcv_start_exam_question_name = helper.getView(R.id.tv_rcv_start_exam_question_name);

        String optionName = item.getOptionName();

        // Example with answer "A,C" and myAnswer "A,B": A gets the standard icon, then false, then
        // true. B is only in myAnswer, so it ends on false. C is only in answer and keeps
        // standard. D matches neither and keeps the layout's look.
        if (!TextUtils.isEmpty(answer)) {
            String[] split = answer.split(",");
            for (int i = 0; i < split.length; i++) {
                if(TextUtils.equals(optionName,split[i])){
                    tv_rcv_start_exam_question_name.setBackgroundResource(R.mipmap.icon_start_exam_question_standard);
                    tv_rcv_start_exam_question_name.setTextColor(Color.parseColor("#FF434343"));
                }

            }
        }
        if (!TextUtils.isEmpty(myAnswer)) {
            String[] split1 = myAnswer.split(",");
            for (int i = 0; i < split1.length; i++) {
                if(TextUtils.equals(optionName,split1[i])){
                    tv_rcv_start_exam_question_name.setBackgroundResource(R.mipmap.icon_start_exam_question_false);
                    tv_rcv_start_exam_question_name.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
                // contains tests the whole answer string, so a chosen option whose name appears in
                // it turns true. This check runs after the false check for the same entry and
                // overrides it.
                if(answer != null && answer.contains(split1[i])&&TextUtils.equals(optionName,split1[i])){
                    tv_rcv_start_exam_question_name.setBackgroundResource(R.mipmap.icon_start_exam_question_true);
                    tv_rcv_start_exam_question_name.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            }
        }
    }
}
