/*
 * Renders the answer options of one exam question in a list and styles each option's label to show
 * whether it is chosen. The selection flag is read from the option bean itself, so callers change
 * the flag and then refresh the adapter to update the look.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.StartExamBean;

import java.util.List;

public class StartExamQuestionAdapter extends BaseQuickAdapter<StartExamBean.QuestionListBean.ListBean, BaseViewHolder> {

    public StartExamQuestionAdapter(int layoutResId, @Nullable List<StartExamBean.QuestionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StartExamBean.QuestionListBean.ListBean list) {
        // setText returns the holder, so both texts are set in one chained call.
        helper.setText(R.id.tv_rcv_start_exam_question_name, list.getOptionName()).setText(R.id.tv_rcv_start_exam_question_content, list.getOptionContent());
        TextView questionName = helper.getView(R.id.tv_rcv_start_exam_question_name);
        // Only a state of exactly 0 counts as unchosen; any other value, not just 1, draws the
        // selected background and a contrasting text colour.
        if (list.ans_state == 0) {
            questionName.setBackgroundResource(R.mipmap.icon_start_exam_question_unsel);
            questionName.setTextColor(0xff434343);
        } else {
            questionName.setBackgroundResource(R.mipmap.icon_start_exam_question_sel);
            questionName.setTextColor(0xffffffff);
        }
    }
}
