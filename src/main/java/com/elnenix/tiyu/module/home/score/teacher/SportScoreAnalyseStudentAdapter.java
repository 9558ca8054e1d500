/*
 * Fills each row of the score analysis list with the student's name, student id, askSum count and
 * total score, all read from the student item.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportScoreAnalyseInfoBean;

import java.util.List;

public class SportScoreAnalyseStudentAdapter extends BaseQuickAdapter<SportScoreAnalyseInfoBean.StudListBean, BaseViewHolder> {
    public SportScoreAnalyseStudentAdapter(int layoutResId, @Nullable List<SportScoreAnalyseInfoBean.StudListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SportScoreAnalyseInfoBean.StudListBean data) {
        // A null item leaves the row showing whatever was bound to it before.
        if(data != null) {
            // A null name is shown as empty text. The two numbers are joined to an empty string so
            // they are passed as text.
            helper.setText(R.id.tv_rcv_score_analyse_name, data.getName() == null ? "" : data.getName())
                    .setText(R.id.tv_rcv_score_analyse_code, data.getStudentId())
                    .setText(R.id.tv_rcv_score_analyse_qjcs, "" + data.getAskSum())
                    .setText(R.id.tv_rcv_score_analyse_score, "" + data.getTotalScore());
        }
    }
}
