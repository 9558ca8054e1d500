/*
 * Binds each physical test score entry to a row, showing its year text and its total score
 * followed by 分. The activity supplies the entries through the constructor list and later through
 * setNewData after a response.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportScoreAnalyseStudentInfoBean;

import java.util.List;

/**
 *
 *
 * 体测成绩
 *
 *
 */
public class SportScoreAnalyseStudentInfoBodyTestAdapter extends BaseQuickAdapter<SportScoreAnalyseStudentInfoBean.PtScoreBean, BaseViewHolder> {
    public SportScoreAnalyseStudentInfoBodyTestAdapter(int layoutResId, @Nullable List<SportScoreAnalyseStudentInfoBean.PtScoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportScoreAnalyseStudentInfoBean.PtScoreBean item) {
        // Null fields become empty strings, so an entry with no score shows just "分" rather than
        // "null分"; a null item leaves the row as it was.
        if(item!=null){
           String xqYear = item.getXqYear() == null ? "" : item.getXqYear();
           String totalScore = item.getTotalScore() == null ? "" : item.getTotalScore();

            helper.setText(R.id.tv_rcv_score_analyse_body_test_time, xqYear);
            helper.setText(R.id.tv_rcv_score_analyse_body_test_score, totalScore+"分");
        }
    }
}
