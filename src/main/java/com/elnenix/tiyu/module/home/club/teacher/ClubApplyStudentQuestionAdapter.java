/*
 * Renders each question of an application as a title with a nested list of its options. convert
 * appends a suffix chosen by questionsType to the title. It copies each option into a new
 * OptionListBean that also carries the question's type, and it gives the inner RecyclerView a
 * fresh ClubApplyStudentQuestionAnswerAdapter over those copies.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;
import com.elnenix.tiyu.module.home.club.student.AnswerMultipleEntity;

import java.util.ArrayList;
import java.util.List;

public class ClubApplyStudentQuestionAdapter extends BaseQuickAdapter<ClubApplyStudentInfoBean.CcqbVoListBean, BaseViewHolder> {
    public ArrayList<AnswerMultipleEntity> answers=null;
    public ClubApplyStudentQuestionAdapter(int layoutResId, @Nullable List<ClubApplyStudentInfoBean.CcqbVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ClubApplyStudentInfoBean.CcqbVoListBean item) {
        // Rows are not recycled, so each row keeps the nested adapter it was bound with.
        holder.setIsRecyclable(false);
        RecyclerView rcvAnswer = holder.getView(R.id.rcv_rcv_join_club_question_answer);
        TextView tvName = holder.getView(R.id.tv_rcv_join_club_question_name);
        String questionsType = item.getQuestionsType();
        // Types "2" and "4" share the single-choice suffix; a type outside "1" to "5" sets no
        // title text here.
        if (TextUtils.equals("2", questionsType)||TextUtils.equals("4", questionsType)) {
            tvName.setText(item.getTopicContent()+"(单选题)");
        } else if (TextUtils.equals("3", questionsType)) {
            tvName.setText(item.getTopicContent()+"(多选题)");
        }else if (TextUtils.equals("1", questionsType)) {
            tvName.setText(item.getTopicContent()+"(判断题)");
        }else if (TextUtils.equals("5", questionsType)) {
            tvName.setText(item.getTopicContent()+"(简答题)");
        }
        List<ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean> optionList = item.getOptionList();
        ArrayList<ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean> options=new ArrayList<>();
        options.clear();
        for (ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean bean:optionList) {
            options.add(new ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean(bean.getOptionsName(),bean.getOptionsContent(),bean.getSelect(),questionsType));
        }
        // A new inner adapter is made on each bind; no layout manager is set here, so the inner
        // RecyclerView has to get one from its layout.
        rcvAnswer.setAdapter(new ClubApplyStudentQuestionAnswerAdapter(options));
    }
}
