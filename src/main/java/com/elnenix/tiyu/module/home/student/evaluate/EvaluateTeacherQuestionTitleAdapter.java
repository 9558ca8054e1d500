/*
 * Renders each evaluation question as a row holding its text and a nested list of its options.
 * Every bind builds a new option adapter for that question. The click handler edits the question's
 * own option list directly, so a selection lives in the option beans and is shown again when the
 * row is rebound.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.EvaluateTeacherQuestionListBean;

import java.util.List;

public class EvaluateTeacherQuestionTitleAdapter extends BaseQuickAdapter<EvaluateTeacherQuestionListBean, BaseViewHolder> {

    public EvaluateTeacherQuestionTitleAdapter(int layoutResId, @Nullable List<EvaluateTeacherQuestionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EvaluateTeacherQuestionListBean item) {
        helper
                .setText(R.id.tv_rcv_evaluate_teacher_question_title, item.getTopicContent());
        RecyclerView rcvRcvEvaluateTeacherQuestionTitleAnswer = helper.getView(R.id.rcv_rcv_evaluate_teacher_question_title_answer);
        final List<EvaluateTeacherQuestionListBean.OptionsListBean> optionsList = item.getOptionsList();
        // A fresh adapter is made on each bind, because a recycled row may now show a different
        // question with different options.
        EvaluateTeacherQuestionAnswerAdapter answerAdapter = new EvaluateTeacherQuestionAnswerAdapter(R.layout.item_rcv_evaluate_teacher_question_answer, optionsList);
        rcvRcvEvaluateTeacherQuestionTitleAnswer.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every option is cleared before the tapped one is marked, so at most one option
                // per question is selected. With options A, B, C and B selected, tapping C leaves
                // only C set.
                for (EvaluateTeacherQuestionListBean.OptionsListBean bean : optionsList) {
                    bean.setSelect(false);
                }
                optionsList.get(position).setSelect(true);
                // The whole option list is redrawn because two rows change: the old choice and the
                // new one.
                answerAdapter.notifyDataSetChanged();
            }
        });
    }
}
