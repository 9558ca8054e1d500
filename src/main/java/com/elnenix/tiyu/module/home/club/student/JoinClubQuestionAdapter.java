/*
 * Binds each question row: it shows the question text with a label for its type and fills a nested
 * list of options. Types "2" and "4" are labeled single choice, "3" multiple choice, "1"
 * true/false and "5" short answer. Each option is copied with its question's type attached, and a
 * new option adapter is made for every bind. When a single-choice or true/false option is tapped,
 * only that option is marked.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JoinClubQuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 【参加俱乐部】问题适配器
 */
public class JoinClubQuestionAdapter extends BaseQuickAdapter<JoinClubQuestionBean, BaseViewHolder> {


    public JoinClubQuestionAdapter(int layoutResId, @Nullable List<JoinClubQuestionBean> data) {
        super(layoutResId, data);
    }

    private ArrayList<AnswerMultipleEntity> answerList = null;


    @Override
    public void convert(@NonNull BaseViewHolder helper, JoinClubQuestionBean item) {
        // Rows are not recycled, so one question's nested option list is never reused for another
        // position.
        helper.setIsRecyclable(false);
        RecyclerView rv_answer = helper.getView(R.id.rcv_rcv_join_club_question_answer);
        TextView tv_name = helper.getView(R.id.tv_rcv_join_club_question_name);
        String type = item.getQuestionsType();
        // A type outside "1" to "5" leaves the name text as the layout inflated it.
        if (TextUtils.equals("2", type) || TextUtils.equals("4", type)) {
            tv_name.setText(item.getTopicContent() + "(单选题)");
        } else if (TextUtils.equals("3", type)) {
            tv_name.setText(item.getTopicContent() + "(多选题)");
        } else if (TextUtils.equals("1", type)) {
            tv_name.setText(item.getTopicContent() + "(判断题)");
        } else if (TextUtils.equals("5", type)) {
            tv_name.setText(item.getTopicContent() + "(简答题)");
        }

        // A fresh list is built for each bind, so the click handler below reads the options of
        // this question only.
        ArrayList<JoinClubQuestionBean.OptionListBean> list = new ArrayList<>();
        list.clear();
        List<JoinClubQuestionBean.OptionListBean> optionList = item.getOptionList();
        for (JoinClubQuestionBean.OptionListBean optionListBean : optionList) {
            // Each copy carries the question's type string, which the click handler reads back to
            // decide how selection works.
            JoinClubQuestionBean.OptionListBean listBean = new JoinClubQuestionBean.OptionListBean(optionListBean.getOptionsName(), optionListBean.getOptionsContent(), type);
            list.add(listBean);
        }

        // Because a new option adapter is made on every bind, any selection it stores is lost when
        // the row is bound again.
        JoinClubQuestionAnswerAdapter joinClubQuestionAnswerAdapter = new JoinClubQuestionAnswerAdapter(list);
        rv_answer.setAdapter(joinClubQuestionAnswerAdapter);
        joinClubQuestionAnswerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String questionsType = list.get(position).getQuestionsType();
                // The toast shows the question row and the option position, e.g. "0=====2" for the
                // third option of the first question.
                ToastUtils.showShort(helper.getPosition() + "=====" + position);
                // 单选题与判断题只允许选中一项
                if (TextUtils.equals("2", questionsType) || TextUtils.equals("4", questionsType)) {
                    joinClubQuestionAnswerAdapter.setSingleChecked(position);
                } else if (TextUtils.equals("1", questionsType)) {
                    // Types "3" and "5" match no branch, so a tap on those options changes nothing
                    // here.
                    joinClubQuestionAnswerAdapter.setSingleChecked(position);
                }
            }
        });


    }
}
