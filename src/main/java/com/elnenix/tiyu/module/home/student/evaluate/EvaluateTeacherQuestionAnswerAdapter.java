/*
 * Renders one answer option per row: its text and a single-choice icon whose background follows
 * the option's select flag. The adapter only reads the flag. Changing which option is selected is
 * left to the caller, which then refreshes this adapter.
 */
package com.elnenix.tiyu.module.home.student.evaluate;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.EvaluateTeacherQuestionListBean;

import java.util.List;

public class EvaluateTeacherQuestionAnswerAdapter extends BaseQuickAdapter<EvaluateTeacherQuestionListBean.OptionsListBean, BaseViewHolder> {

    public EvaluateTeacherQuestionAnswerAdapter(int layoutResId, @Nullable List<EvaluateTeacherQuestionListBean.OptionsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EvaluateTeacherQuestionListBean.OptionsListBean item) {
        helper
                .setText(R.id.tv_rcv_evaluate_teacher_question_answer_title, item.getOptionsContent());
        ImageView imageView = helper.getView(R.id.iv_rcv_evaluate_teacher_question_answer);
        // Every bind sets one of the two backgrounds, so a recycled row never keeps the icon of an
        // option it showed earlier.
        if (item.isSelect()) {
            imageView.setBackgroundResource(R.mipmap.icon_answer_single_sel);
        }else {
            imageView.setBackgroundResource(R.mipmap.icon_answer_single_unsel);
        }
    }
}
