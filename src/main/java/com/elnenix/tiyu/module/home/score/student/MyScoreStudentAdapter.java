/*
 * Fills one course row of the score list from a MyScoreListBean: year and term, course name, total
 * score, course code, credits and a star count.
 */
package com.elnenix.tiyu.module.home.score.student;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyScoreListBean;

import java.util.List;

public class MyScoreStudentAdapter extends BaseQuickAdapter<MyScoreListBean, BaseViewHolder> {

    public MyScoreStudentAdapter(int layoutResId, @Nullable List<MyScoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyScoreListBean bean) {
        if (bean != null) {
            // Null strings become empty so the labels never show the word null; xq, the total
            // score and xf are concatenated without this check.
            String xnYear = bean.getXnYear() == null ? "" : bean.getXnYear();
            String courseName = bean.getCourseName() == null ? "" : bean.getCourseName();
            String code = bean.getCode() == null ? "" : bean.getCode();
            helper.setText(R.id.tv_rcv_my_score_year, xnYear + "第" + bean.getXq() + "学期")
                    .setText(R.id.tv_rcv_my_score_course, courseName)
                    .setText(R.id.tv_rcv_my_score_score, "" + bean.getTotalScore())
                    .setText(R.id.tv_rcv_my_score_course_code, "课程代码:" + code)
                    .setText(R.id.tv_rcv_my_score_xf, "学分: " + bean.getXf());
            ((ScaleRatingBar) helper.getView(R.id.simpleRatingBar_my_score)).setNumStars(bean.getXx());
        }
    }
}
